/*
 * Ties each ad slot to its integer code. fromValue scans values() in declaration order and returns
 * the constant with that code, or null when none has it.
 */
package com.android.photo.magic.enums;

// 广告位类型 (adv_space_type)
public enum EnumAdShowType {

    开屏(1),
    热启动开屏(2),
    开屏插屏(3),
    功能使用流程插屏(4),
    创作页插屏(5),
    相册页面插屏广告(6),
    解锁功能激励视频(7),
    积分激励视频(8),
    保存相册激励视频(9),
    详情页激励视频(10),
    非中介组信息流(11),
    搜索页信息流(12),
    生成页底部banner(13),
    作品顶部banner(14),
    相册顶部banner(15),

    ;

    private final int value;

    public int getValue() {
        return this.value;
    }

    EnumAdShowType(int a_iValue) {
        this.value = a_iValue;
    }

    public static EnumAdShowType fromValue(int value) {
        for (EnumAdShowType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Any code outside 1 to 15 matches nothing, so callers must check for null.
        return null;
    }

}
