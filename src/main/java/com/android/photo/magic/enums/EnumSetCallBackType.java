/*
 * Integer codes 1 to 3, one for each kind of settings callback, read through getValue.
 */
package com.android.photo.magic.enums;

// 设置回调类型
public enum EnumSetCallBackType {

    ShowAdTip(1),
    HandleClick(2),
    OnLimit(3),

    ;

    private final int value;

    public int getValue() {
        return this.value;
    }

    EnumSetCallBackType(int a_iValue) {
        this.value = a_iValue;
    }

}
