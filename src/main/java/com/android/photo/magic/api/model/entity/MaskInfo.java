/*
 * Mask option with a string id and name, a resource id and a signed URL. The selected flag is its
 * only writable field, so a list can mark which mask is chosen.
 */
package com.android.photo.magic.api.model.entity;

public class MaskInfo {

    private String maskId;
    private String maskName;
    private int resourceId;
    private String signedUrl;
    private boolean selected;

    public String getMaskId() {
        return maskId;
    }

    public String getMaskName() {
        return maskName;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getSignedUrl() {
        return signedUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
