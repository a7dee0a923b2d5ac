package com.android.photo.magic.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.util2.ImageUtils;

import java.io.File;
import java.util.List;

/**
 * Horizontal strip with one ImageView per file path in a LinearLayout. orientation and imageSize
 * fix one side of each image.
 */
public class PuzzleView extends HorizontalScrollView {

    public interface OnImageClickListener {
    }

    private List<String> imagePaths;
    private LinearLayout container;
    private Context context;
    private int orientation;
    private int imageSize;

    protected PuzzleView() {
        super(null);
    }

    /**
     * Replaces the list contents, then rebuilds every child.
     */
    public void setImages(List<String> paths) {
        imagePaths.clear();
        imagePaths.addAll(paths);
        rebuildViews();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
    }

    private void rebuildViews() {
        // Clears old children first so the strip shows only the current list.
        container.removeAllViews();
        for (String path : imagePaths) {
            ImageView img = new ImageView(context);
            img.setLayoutParams(getImageLayoutParams());
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Glide loads at the computed size. computeImageSize runs twice here, reading the file
            // header each time.
            Glide.with(context)
                    .load(new File(path))
                    .apply(new RequestOptions()
                            .override(computeImageSize(path)[0], computeImageSize(path)[1]))
                    .into(img);

            // 单击与双击手势
            img.setOnTouchListener(new View.OnTouchListener() {
                // One detector per ImageView, kept across events so it can track a double tap.
                private final GestureDetector gestureDetector = new GestureDetector(context,
                        new GestureDetector.SimpleOnGestureListener() {
                            @Override
                            public boolean onDown(MotionEvent e) {
                                // Returning true from onDown lets the detector see the rest of the
                                // gesture.
                                return true;
                            }

                            @Override
                            public boolean onDoubleTap(MotionEvent e) {
                                return true;
                            }
                        });

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Falls back to performClick when the detector does not consume the event.
                    return gestureDetector.onTouchEvent(event) || v.performClick();
                }
            });

            container.addView(img);
        }
    }

    /**
     * 计算图片目标显示尺寸（固定高度/宽度，保持宽高比）
     */
    private int[] computeImageSize(String path) {
        // Bounds-only decode reads the dimensions without allocating pixels. An unreadable file
        // leaves outWidth/outHeight at -1.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;

        int rotation = ImageUtils.getExifRotation(path);
        // For 90 or 270 degree EXIF rotation the stored sides are swapped, e.g. 4000x3000 stored
        // rotated 90 → ratio 0.75.
        float aspectRatio = (rotation == 90 || rotation == 270) ? (float) height / width : (float) width / height;

        // Horizontal fixes the height: imageSize 300 at ratio 0.75 → 225x300. Vertical fixes the
        // width: 300 / 0.75 → 300x400. Casts truncate.
        if (orientation == LinearLayout.HORIZONTAL) {
            int targetHeight = imageSize;
            int targetWidth = (int) (targetHeight * aspectRatio);
            return new int[]{targetWidth, targetHeight};
        } else {
            int targetWidth = imageSize;
            int targetHeight = (int) (targetWidth / aspectRatio);
            return new int[]{targetWidth, targetHeight};
        }
    }

    /**
     * 控制图片尺寸（横向限制高度，纵向限制宽度）
     */
    private ViewGroup.LayoutParams getImageLayoutParams() {
        // Mirrors computeImageSize: imageSize on the fixed side, wrap_content on the other.
        if (orientation == LinearLayout.HORIZONTAL) {
            return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, imageSize);
        } else {
            return new LinearLayout.LayoutParams(imageSize, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
