/*
 * Read-only pair tying an ability type to an integer point count; both read 0 when unset.
 */
package com.android.photo.magic.api.model.entity;

public class AbilityPointInfo {

    private int abilityType;
    private int points;

    public int getAbilityType() {
        return abilityType;
    }

    public int getPoints() {
        return points;
    }
}
