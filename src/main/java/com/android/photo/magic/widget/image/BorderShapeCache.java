package com.android.photo.magic.widget.image;

import android.graphics.Path;

import com.zenmenix.photo.magic.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide cache of border shapes keyed by drawable id.
 */
public class BorderShapeCache {

    private static BorderShapeCache instance;

    private Map shapes = new HashMap<>();



    /**
     * Synchronized so that concurrent first calls create only one instance. The map itself is not
     * synchronized.
     */
    public static synchronized BorderShapeCache getInstance() {

        if (instance == null) {

            instance = new BorderShapeCache();

        }

        return instance;

    }



    /**
     * A 100x100 square in its own units. Scaled to the frame, it covers the whole frame, so
     * nothing inside the frame is masked.
     */
    private CachedShape createDefaultShape() {

        Path defaultPath = new Path();

        defaultPath.moveTo(0, 0);

        defaultPath.lineTo(100, 0);

        defaultPath.lineTo(100, 100);

        defaultPath.lineTo(0, 100);

        defaultPath.lineTo(0, 0);

        defaultPath.close();



        CachedShape cachedShape = new CachedShape();

        cachedShape.width = 100;

        cachedShape.height = 100;

        cachedShape.path = defaultPath;



        return cachedShape;

    }



    //将形状放入缓存

    public void putShape(int shapeId, CachedShape cachedShape) {

        shapes.put(shapeId, cachedShape);

    }



    public CachedShape getShape(int shapeId) {

        CachedShape cachedShape = (CachedShape)shapes.get(shapeId);



        // Only yangjiaoluo_bg gets a default. Any other missing id returns null.
        if (cachedShape == null && shapeId == R.drawable.yangjiaoluo_bg) {

            cachedShape = createDefaultShape();

            putShape(shapeId, cachedShape);

        }



        return cachedShape;

    }



    public static class CachedShape {

        public int width;

        public int height;

        public Path path;

    }

}
