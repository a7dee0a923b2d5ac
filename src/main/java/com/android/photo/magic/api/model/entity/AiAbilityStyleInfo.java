/*
 * Serializable pair tying a style id to the ability it belongs to. Both values are fixed at
 * construction because the class has no setters.
 */
package com.android.photo.magic.api.model.entity;

import java.io.Serializable;

public class AiAbilityStyleInfo implements Serializable {

    private int abilityId;
    private int id;

    public AiAbilityStyleInfo(int abilityId, int id) {
        this.abilityId = abilityId;
        this.id = id;
    }

    public int getAbilityId() {
        return abilityId;
    }

    public int getId() {
        return id;
    }
}
