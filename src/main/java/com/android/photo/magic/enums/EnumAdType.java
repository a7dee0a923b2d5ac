package com.android.photo.magic.enums;

// 广告平台 (adv_plat_type); the names are the platform names valueOf receives
public enum EnumAdType {

    Admob(1),
    TopOn(2),

    ;

    private final int value;

    public int getValue() {
        return this.value;
    }

    EnumAdType(int a_iValue) {
        this.value = a_iValue;
    }

}
