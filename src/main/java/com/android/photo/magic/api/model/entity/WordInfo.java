/*
 * Read-only keyword entry holding the keyword text, its int id, an int abilityType code and an int
 * type code, all returned as stored.
 */
package com.android.photo.magic.api.model.entity;

public class WordInfo {

    private int abilityType;
    private String keyword;
    private int keywordId;
    private int type;

    public int getAbilityType() {
        return abilityType;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getKeywordId() {
        return keywordId;
    }

    public int getType() {
        return type;
    }
}
