/*
 * Read-only key and value strings of one client configuration entry; both are null when unset.
 */
package com.android.photo.magic.api.model.entity;

public class ClientCustomConfig {

    private String config_key;
    private String config_value;

    public String getConfig_key() {
        return config_key;
    }

    public String getConfig_value() {
        return config_value;
    }
}
