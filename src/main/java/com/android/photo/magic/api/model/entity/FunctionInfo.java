/*
 * Serializable description of one app function entry: ability type, collection id, jump and tab
 * types, name, description, and image, webp and footer URLs, all read-only.
 */
package com.android.photo.magic.api.model.entity;

import java.io.Serializable;
import java.util.List;

public class FunctionInfo implements Serializable {

    private int abilityType;
    private int collectionId;
    /**
     * Nests further FunctionInfo entries, so entries form a tree. Serializing one entry serializes
     * its whole subtree, which requires each runtime list to be serializable. The list may be null
     * when there are no children.
     */
    private List<FunctionInfo> createList;
    private String description;
    private String footUrl;
    private int id;
    private String imageUrl;
    private int jumpType;
    private String name;
    private int tabType;
    private String webpUrl;
    private boolean hasColumn;

    public int getAbilityType() {
        return abilityType;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public List<FunctionInfo> getCreateList() {
        return createList;
    }

    public String getDescription() {
        return description;
    }

    public String getFootUrl() {
        return footUrl;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getName() {
        return name;
    }

    public int getTabType() {
        return tabType;
    }

    public String getWebpUrl() {
        return webpUrl;
    }

    public boolean isHasColumn() {
        return hasColumn;
    }
}
