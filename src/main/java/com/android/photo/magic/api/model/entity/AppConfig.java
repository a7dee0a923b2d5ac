/*
 * Read-only application configuration: per-ability point costs, FAQ tab text, the VIP-only image
 * abilities string, a tab image URL, uid and version, feature flags and advertising entries. Unset
 * booleans read false, so each feature flag is off unless the source sets it.
 */
package com.android.photo.magic.api.model.entity;

import java.util.List;

public class AppConfig {

    /**
     * May be null when absent, so check it before iterating.
     */
    private List<AbilityPointInfo> ability_points;
    private String faq_tabs;
    /**
     * Kept as one string rather than a list; it is the kind of value AbilityManager's setter
     * takes.
     */
    private String only_vip_ability_for_image;
    private String tab_img_url;
    private String uid;
    private String version;
    private boolean enable_diversion;
    private boolean show_like_enter_page;
    private boolean show_splash_ad_first;
    private boolean show_vip;
    private boolean show_vrbt_moulde;
    private boolean show_widgets;
    private boolean verified;
    /**
     * This is the list that AdvertisConfig's constructor keeps by reference.
     */
    private List<AdvertisConfigInfo> advertis_configs;

    public List<AbilityPointInfo> getAbility_points() {
        return ability_points;
    }

    public String getFaq_tabs() {
        return faq_tabs;
    }

    public String getOnly_vip_ability_for_image() {
        return only_vip_ability_for_image;
    }

    public String getTab_img_url() {
        return tab_img_url;
    }

    public String getUid() {
        return uid;
    }

    public String getVersion() {
        return version;
    }

    public boolean isEnable_diversion() {
        return enable_diversion;
    }

    public boolean isShow_like_enter_page() {
        return show_like_enter_page;
    }

    public boolean isShow_splash_ad_first() {
        return show_splash_ad_first;
    }

    public boolean isShow_vip() {
        return show_vip;
    }

    public boolean isShow_vrbt_moulde() {
        return show_vrbt_moulde;
    }

    public boolean isShow_widgets() {
        return show_widgets;
    }

    public boolean isVerified() {
        return verified;
    }

    public List<AdvertisConfigInfo> getAdvertis_configs() {
        return advertis_configs;
    }
}
