/*
 * Mutable state of one image inside a combined layout: the bitmap, its transform (position, scale,
 * rotation, matrix) and the area it must fill. reset is the only logic, and it recomputes position
 * and scale from drawArea.
 */
package com.android.photo.magic.api.model.entity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public class CombineImageItem {

    public Bitmap bitmap;
    public Matrix currentMatrix;
    public RectF drawArea;
    public int height;
    public int id;
    public float rotation;
    public float scale;
    public int width;
    public float x;
    public float y;

    // Shows the bitmap centred in drawArea, scaled to cover it, unrotated.
    public void reset(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.rotation = 0;
        // Takes the larger of the two ratios so the bitmap covers the area on both axes. Example:
        // for a 300x200 area and a 600x100 bitmap the ratios are 0.5 and 2, so scale becomes 2 and
        // the bitmap draws at 1200x200. drawArea must be non-null. A zero-size bitmap gives an
        // infinite ratio, because float division by zero does not throw.
        this.scale = Math.max(drawArea.width() / bitmap.getWidth(), drawArea.height() / bitmap.getHeight());
        // currentMatrix, width and height are not touched here, so callers must refresh them on
        // their own.
        this.x = drawArea.centerX();
        this.y = drawArea.centerY();
    }

}
