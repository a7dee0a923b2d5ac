/*
 * Read-only points history row: title, integer points and type, with createTime kept as a string
 * rather than a number.
 */
package com.android.photo.magic.api.model.entity;

public class PointRecord {

    private String createTime;
    private int points;
    private String title;
    private int type;

    public String getCreateTime() {
        return createTime;
    }

    public int getPoints() {
        return points;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
