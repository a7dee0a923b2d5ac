package com.android.photo.magic.api.model.entity;

public class FaqTab {

    private int id;
    private String name;

    public FaqTab(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
