package com.android.photo.magic.api.model.entity;

/**
 * A column tab (id, name from ItabData); its tab page lists the column's collection.
 */
public class HomeCategory extends ItabData {

    private int collectionId;
    private boolean select;

    public int getCollectionId() {
        return collectionId;
    }

    @Override
    public int getOtherId() {
        return collectionId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
