/*
 * Maps each AI ability type to a fixed integer code, 1 through 36 in declaration order; getValue
 * returns that code.
 */
package com.android.photo.magic.enums;

// AI 功能类型 (ability_type)
public enum EnumAIAbilityType {

    自定义舞蹈(1),
    GLOW_UP(2),
    超清画质(3),
    自定义图生视频(4),
    自定义图文生图(5),
    魔法消除(6),
    自定义GLOW_UP(7),
    智能美颜(8),
    人生短片(9),
    双人舞(10),
    图片超清(11),
    一键生成视频(12),
    二创(13),
    文生图(14),
    Agent(15),
    视频滤镜(16),
    文生视频(17),
    魔法换装(18),
    自定义首尾帧生视频(19),
    拼图(20),
    设壁纸(21),
    图文生图(22),
    换脸跳舞(23),
    AI写真(24),
    AI发型(25),
    文本翻译(26),
    AI提示词(27),
    AI润色(28),
    真人跳舞(29),
    卡通滤镜(30),
    照片说唱(31),
    图片转视频(32),
    Q版手办(33),
    特效模板(34),
    转场视频(35),
    图文生图生视频(36),

    ;

    /**
     * No lookup from a code back to its constant is defined here, so callers compare ints through
     * getValue.
     */
    private final int value;

    public int getValue() {
        return this.value;
    }

    EnumAIAbilityType(int a_iValue) {
        this.value = a_iValue;
    }

}
