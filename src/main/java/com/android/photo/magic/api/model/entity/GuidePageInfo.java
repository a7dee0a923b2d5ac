/*
 * Read-only guide page content: page and button descriptions, icons, a guide type kept as a
 * string, an m3u8 (HLS playlist) URL and a free flag.
 */
package com.android.photo.magic.api.model.entity;

public class GuidePageInfo {

    private String buttonDesc;
    private String buttonIconUrl;
    private String guidePageDesc;
    private String guideType;
    private String iconUrl;
    private int id;
    private String m3u8Url;
    /**
     * The nested resource may be null when the page has none, so check it before reading from it.
     */
    private ResourceInfo resourceInfo;
    private boolean free;

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getButtonIconUrl() {
        return buttonIconUrl;
    }

    public String getGuidePageDesc() {
        return guidePageDesc;
    }

    public String getGuideType() {
        return guideType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getM3u8Url() {
        return m3u8Url;
    }

    public ResourceInfo getResourceInfo() {
        return resourceInfo;
    }

    public boolean isFree() {
        return free;
    }
}
