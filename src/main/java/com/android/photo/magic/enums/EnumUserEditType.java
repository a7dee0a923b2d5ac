package com.android.photo.magic.enums;

import android.util.SparseArray;

/**
 * 用户修改记录
 */
public enum EnumUserEditType {


    昵称(1),
    简介(2),
    头像(3),
    性别(4),
    出生日期(5),

    ;



    private final int value;

    public int getValue() {
        return this.value;
    }

    EnumUserEditType(int a_iValue) {

        this.value = a_iValue;
    }

    /**
     * Returns the number, e.g. "3" for 头像, not the name.
     */
    public String toString() {
        return String.valueOf(this.value);
    }

    private final static SparseArray valueMap = new SparseArray();

    static {
        EnumUserEditType[] types = values();
        int count = types.length;

        for(int i = 0; i < count; ++i) {
            EnumUserEditType type = types[i];
            valueMap.put(type.value, type);
        }

    }

}
