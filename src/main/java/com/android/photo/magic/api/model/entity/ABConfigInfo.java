/*
 * Read-only pair of a named field and its integer value; unset fields read as null and 0.
 */
package com.android.photo.magic.api.model.entity;

public class ABConfigInfo {

    private String field_name;
    private int value;

    public String getField_name() {
        return field_name;
    }

    public int getValue() {
        return value;
    }
}
