package com.android.photo.magic.enums;

// 套餐类型 (meal_version), 精华版 and 尊享版 as in EnumVipType
public enum EnumMealType {

    精华版(2),
    尊享版(3),
    积分包(4),

    ;

    private final int value;

    public int getValue() {
        return this.value;
    }

    EnumMealType(int a_iValue) {
        this.value = a_iValue;
    }

}
