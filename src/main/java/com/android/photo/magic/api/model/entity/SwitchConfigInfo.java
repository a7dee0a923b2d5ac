/*
 * Wraps a single list of ClientCustomConfig entries, and the getter hands back that same list
 * reference, or null if none was assigned.
 */
package com.android.photo.magic.api.model.entity;

import java.util.List;

public class SwitchConfigInfo {

    private List<ClientCustomConfig> clientSwitchStatusList;

    public List<ClientCustomConfig> getClientSwitchStatusList() {
        return clientSwitchStatusList;
    }
}
