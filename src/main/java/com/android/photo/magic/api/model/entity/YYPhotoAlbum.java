/*
 * Album that groups YYMediaItem entries under a name and an image path, with two write-only flags,
 * currentChoice and total. Items are appended in call order through addPhotoItem into a list the
 * album owns from construction.
 */
package com.android.photo.magic.api.model.entity;

import java.util.ArrayList;
import java.util.List;

public class YYPhotoAlbum {

    private String name;
    private String imageFilePath;
    /**
     * Created eagerly, so addPhotoItem and getPhotoList work with either constructor and the list
     * starts empty rather than null.
     */
    private List<YYMediaItem> photoList = new ArrayList<>();
    private boolean currentChoice;
    private boolean total;

    public YYPhotoAlbum() {
    }

    public YYPhotoAlbum(String name, String imageFilePath) {
        this.name = name;
        this.imageFilePath = imageFilePath;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live list, not a copy, so a caller that adds or removes items changes the album
     * itself.
     */
    public List<YYMediaItem> getPhotoList() {
        return photoList;
    }

    public void setCurrentChoice(boolean currentChoice) {
        this.currentChoice = currentChoice;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public void setTotal(boolean total) {
        this.total = total;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addPhotoItem(YYMediaItem item) {
        photoList.add(item);
    }

}
