package com.android.photo.magic.api.model.entity;

public class HomeCategory {

    private int collectionId;
    private int id;
    private String name;
    private boolean select;

    public int getCollectionId() {
        return collectionId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
