/*
 * Read-only holder for a subscription-restore result: a content code, a content id, a meal version
 * and a restore flag, each returned by a getter with no setters.
 */
package com.android.photo.magic.api.model.entity;

public class RestoreSubscriptionInfo {

    private String contentCode;
    private int contentId;
    private int mealVersion;
    private boolean restore;

    public String getContentCode() {
        return contentCode;
    }

    public int getContentId() {
        return contentId;
    }

    public int getMealVersion() {
        return mealVersion;
    }

    public boolean isRestore() {
        return restore;
    }
}
