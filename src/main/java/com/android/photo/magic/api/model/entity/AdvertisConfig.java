/*
 * Wraps the advertising entries taken from an AppConfig at construction. The list is kept by
 * reference and not copied, so it shares the config's entries.
 */
package com.android.photo.magic.api.model.entity;

import java.util.List;

public class AdvertisConfig {

    private List<AdvertisConfigInfo> advertisConfigs;

    public AdvertisConfig(AppConfig appConfig) {
        // A null appConfig throws NullPointerException here.
        this.advertisConfigs = appConfig.getAdvertis_configs();
    }

    public List<AdvertisConfigInfo> getAdvertisConfigs() {
        return advertisConfigs;
    }
}
