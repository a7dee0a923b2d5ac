/*
 * Integer codes for order outcomes; only code 1 is defined.
 */
package com.android.photo.magic.enums;

// 订购结果
public enum EnumOrderResult {

    直接设置(1),

    ;

    private final int value;

    public int getValue() {
        return this.value;
    }

    EnumOrderResult(int a_iValue) {
        this.value = a_iValue;
    }

}
