package com.android.photo.magic.enums;

import android.util.SparseArray;

public enum EnumVipType {

    //1	基础版 2	精华版 3	尊享版

    基础版(1),
    精华版(2),
    尊享版(3),

    ;


    private final int value;

    public int getValue() {
        return this.value;
    }

    EnumVipType(int a_iValue) {

        this.value = a_iValue;
    }

    /**
     * Returns the number, e.g. "1" for 基础版, not the name.
     */
    public String toString() {
        return String.valueOf(this.value);
    }

    private final static SparseArray valueMap = new SparseArray();

    static {
        EnumVipType[] types = values();
        int count = types.length;

        for(int i = 0; i < count; ++i) {
            EnumVipType type = types[i];
            valueMap.put(type.value, type);
        }

    }

}
