/*
 * Read-only ad placement entry: an integer show type, a string value and two flags. Fields that
 * were never filled read as 0, null and false.
 */
package com.android.photo.magic.api.model.entity;

public class AdvertisConfigInfo {

    private int show_type;
    private String value;
    private boolean show_confirm;
    private boolean show_custom;

    public int getShow_type() {
        return show_type;
    }

    public String getValue() {
        return value;
    }

    public boolean isShow_confirm() {
        return show_confirm;
    }

    public boolean isShow_custom() {
        return show_custom;
    }
}
