/*
 * Mutable placement of a bitmap on a canvas: position, scale, rotation and size, plus flags for
 * whether it can move and whether it is the background.
 */
package com.android.photo.magic.api.model.entity;

import android.graphics.Bitmap;

public class ImageItem {

    public Bitmap bitmap;
    public boolean enableMove;
    public int height;
    public boolean isBackground;
    public float rotation;
    public float scale;
    public int width;
    public float x;
    public float y;

    /**
     * There is no matching getter; read the public isBackground field directly.
     */
    public void setBackground(boolean background) {
        this.isBackground = background;
    }

}
