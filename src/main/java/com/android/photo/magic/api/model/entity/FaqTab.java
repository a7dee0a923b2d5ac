/*
 * Tab entry built directly from an id and name. It overrides ItabData's id and name getters to
 * return its own fields, while getImageUrl and getOtherId still come from ItabData.
 */
package com.android.photo.magic.api.model.entity;

public class FaqTab extends ItabData {

    private int id;
    private String name;

    public FaqTab(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
