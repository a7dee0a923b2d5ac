package com.android.photo.magic.enums;

import android.util.SparseArray;

/**
 * 设置点击类型枚举
 */
public enum EnumSetClickType {
    /**
     * Negative values mark states rather than actions. Each value must stay unique, because
     * valueMap keeps only one constant per key.
     */
    视频失效(-1),
    下载(-2),
    设来电秀(1),
    设壁纸(2),
    设铃声(3),
    指定联系人(4),
    本地视频创作(5),
    设锁屏(6),
    指定联系人设铃声(7),
    设闹铃(8),
    保存相册(9),
    设微信来电(10),
    设充电视频(11),
    自动换(12),
    设微信皮肤(13),
    设QQ皮肤(14),
    设小组件(15),
    设视频彩铃(16),
    设文字锁屏(17),
    设动态昵称(18),
    设微信朋友圈(19),
    设键盘皮肤(20),
    设主题(21),
    设息屏显示(22),
    充电特效(23),
    换图片(24),
    跑马灯(25),
    红包二维码弹窗(26),
    设置桌面宠物(27),
    皮肤套装(28),

        ;

    ;


    private final int value;

    public int getValue() {
        return this.value;
    }

    EnumSetClickType(int a_iValue) {

        this.value = a_iValue;
    }

    /**
     * Returns the number, e.g. "-2" for 下载. Use name() to get the constant name.
     */
    public String toString() {
        return String.valueOf(this.value);
    }

    private final static SparseArray valueMap = new SparseArray();

    static {
        EnumSetClickType[] types = values();
        int count = types.length;

        for (int i = 0; i < count; ++i) {
            EnumSetClickType type = types[i];
            valueMap.put(type.value, type);
        }

    }

}
