package com.android.photo.magic.enums;

public enum RechargeTypeEnum {

    SUB(1),
    INAPP(2),


    ;

    private final int value;

    public int getValue() {

        return this.value;
    }

    RechargeTypeEnum(int a_iValue) {

        this.value = a_iValue;
    }

    /**
     * Gives "1" for SUB and "2" for INAPP, not the name.
     */
    public String toString() {
        return String.valueOf(this.value);
    }

}
