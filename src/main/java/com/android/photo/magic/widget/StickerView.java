package com.android.photo.magic.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.util2.DisplayUtils;
import app.util2.LogUtils;

import com.android.photo.magic.api.model.entity.ImageItem;
import com.zenmenix.photo.magic.R;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private List<ImageItem> items = new ArrayList<>();
    private ImageItem selectedItem;
    private Paint borderPaint = new Paint();
    private float handleRadius;

    private ImageItem backgroundItem;

    private int touchMode = 0; // 0=空闲,1=拖动,2=双指缩放旋转,3=按钮缩放旋转
    private PointF lastTouch = new PointF();
    private float touchSlop; // 拖动阈值

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaintAndSizes();
    }

    // 初始化
    private void initPaintAndSizes() {
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(6f);
        handleRadius = dpToPx(10);
        touchSlop = dpToPx(3);
    }


    // 设置背景图片
    public void setBackgroundItem(@Nullable ImageItem backgroundItem) {
        if (backgroundItem != null) {
            // This flag sends drags and pinches on this item to all items. Passing null removes
            // the background and its clip.
            backgroundItem.setBackground(true);
        }
        this.backgroundItem = backgroundItem;
        invalidate();
    }

    public ImageItem getBackgroundItem() {
        return backgroundItem;
    }

    public void selectItem(ImageItem item) {
        LogUtils.logDebug("StickerView", " -> selectItem");
        // Items with enableMove false clear the selection instead, so they can be neither dragged
        // nor scaled.
        if (item.enableMove) {
            this.selectedItem = item;
        } else {
            // 不可操作
            this.selectedItem = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (backgroundItem != null) {
            drawImageItem(canvas, backgroundItem);

            float rWidth = backgroundItem.width * backgroundItem.scale;
            float rHeight = backgroundItem.height * backgroundItem.scale;//防止图片照片旋转，照片的有效区域也旋转时
            float rLeft = backgroundItem.x - rWidth / 2;
            float rTop = backgroundItem.y - rHeight / 2;
            float rRight = backgroundItem.x + rWidth / 2;
            float rBottom = backgroundItem.y + rHeight / 2;
            // Stickers drawn after this are clipped to the background's scaled bounds. The clip is
            // axis-aligned and ignores the background's rotation.
            canvas.clipRect(rLeft, rTop, rRight, rBottom);
        }

        for (ImageItem item : items) {
            drawImageItem(canvas, item);
        }
        // Only stickers get a border and buttons. A selected background has neither.
        if (null != selectedItem && selectedItem.enableMove && !selectedItem.isBackground) {
            drawSelection(canvas, selectedItem);
        }
    }


    private void drawImageItem(Canvas canvas, ImageItem item) {
        LogUtils.logDebug("StickerView", " -> drawImageItem");
        try {
            canvas.save();
            canvas.translate(item.x, item.y);
            canvas.rotate(item.rotation);
            canvas.scale(item.scale, item.scale);
            // The bitmap is centred on (x, y), matching the centre-based geometry in
            // computeCorners and findItemAt.
            canvas.drawBitmap(item.bitmap,
                    -item.bitmap.getWidth() / 2f,
                    -item.bitmap.getHeight() / 2f,
                    null
            );
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 绘制边框和按钮
    private void drawSelection(Canvas canvas, ImageItem item) {
        LogUtils.logDebug("StickerView", " -> drawSelection");
        float[] corners = computeCorners(item);
        // 绘制边框
        Path path = new Path();
        path.moveTo(corners[0], corners[1]);
        for (int i = 2; i < corners.length; i += 2) {
            path.lineTo(corners[i], corners[i + 1]);
        }
        path.close();
        canvas.drawPath(path, borderPaint);
        // 绘制按钮（使用位图）
        drawIcon(canvas, corners[0], corners[1], R.drawable.icon_picture_close);
        drawIcon(canvas, corners[4], corners[5], R.drawable.icon_picture_scale);
    }


    // 触摸事件处理
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtils.logDebug("StickerView", " -> onTouchEvent : " + event.getActionMasked());
        int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN: //第一个手指按下
                handleDown(event);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN: //第二个手指按下
                // Only the second finger starts a two-finger gesture, and later fingers are
                // ignored.
                if (event.getPointerCount() == 2) {
                    handleSecondPointerDown(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                handleMove(event);
                return true;
            }
            case MotionEvent.ACTION_UP:   //最后一个手指抬起
            // Lifting any finger ends the gesture. The remaining finger does nothing until a new
            // ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void handleDown(MotionEvent event) {
        LogUtils.logDebug("StickerView", " -> handleDownEvent");
        float touchDownX = event.getX();
        float touchDownY = event.getY();

        // 检查是否点击操作按钮
        if (selectedItem != null && !selectedItem.isBackground) {
            // Buttons are tested before the item hit test, so a tap on a button that overlaps
            // another sticker acts on the button.
            float[] corners = computeCorners(selectedItem);
            // 关闭按钮
            if (isNearPoint(touchDownX, touchDownY, corners[0], corners[1], 2)) {
                // The close button removes the sticker from the list and clears the selection.
                items.remove(selectedItem);
                selectedItem = null;
                invalidate();
                return;
            }
            // 缩放旋转按钮
            if (isNearPoint(touchDownX, touchDownY, corners[4], corners[5], 2)) {
                // Handle mode pivots on the item centre. Scale follows the finger's distance from
                // it, and rotation follows its angle.
                touchMode = 3;
                startDistance = (float) Math.sqrt(
                        (touchDownX - selectedItem.x) * (touchDownX - selectedItem.x) +
                                (touchDownY - selectedItem.y) * (touchDownY - selectedItem.y)
                );
                startAngle = (float) Math.toDegrees(Math.atan2(
                        touchDownY - selectedItem.y,
                        touchDownX - selectedItem.x
                ));
                startRotation = selectedItem.rotation;
                startScale = selectedItem.scale;
                return;
            }
        }

        // 点击图片
        ImageItem clickedItem = findItemAt(touchDownX, touchDownY);
        if (clickedItem != null) {
            selectItem(clickedItem);
            touchMode = 1;
            lastTouch.set(touchDownX, touchDownY);
            return;
        } else {
            if (null != selectedItem) {
                // 取消选中
                selectedItem = null;
            }
        }
        invalidate();
    }

    private float startDistance;
    private float startAngle;
    private float startRotation;
    private float startScale;

    private void handleSecondPointerDown(MotionEvent event) {
        LogUtils.logDebug("StickerView", " -> handleTwoFingerDown");
        if (selectedItem == null) return;
        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);

        startDistance = (float) Math.hypot(x2 - x1, y2 - y1);
        startAngle = (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
        startScale = selectedItem.scale;
        startRotation = selectedItem.rotation;
        touchMode = 2;
    }


    private void handleMove(MotionEvent event) {
        LogUtils.logDebug("StickerView", " -> handleMoveEvent");
        if (selectedItem == null) return;
        LogUtils.logDebug("StickerView", " -> handleMoveEvent touchMode : " + touchMode);
        if (touchMode == 1) {
            if (selectedItem.isBackground) {
                dragAllItems(event);
            } else {
                dragSelectedItem(event);
            }
        } else if (touchMode == 2) {
            if (selectedItem.isBackground) {
                scaleAllItems(event);
            } else {
                scaleRotateWithTwoFingers(event);
            }
        } else if (touchMode == 3) {
            // Handle mode has no effect on the background.
            if (!selectedItem.isBackground) {
                scaleRotateWithHandle(event);
            }
        }
    }

    private void dragSelectedItem(MotionEvent event) {
        float dx = event.getX() - lastTouch.x;
        float dy = event.getY() - lastTouch.y;
        // Movement under touchSlop (3 dp) is ignored and lastTouch is kept, so slow moves
        // accumulate until they pass it.
        if (Math.hypot(dx, dy) > touchSlop) {
            selectedItem.x += dx;
            selectedItem.y += dy;
            lastTouch.set(event.getX(), event.getY());
            invalidate();
        }
    }

    private void dragAllItems(MotionEvent event) {
        float dx = event.getX() - lastTouch.x;
        float dy = event.getY() - lastTouch.y;
        if (Math.hypot(dx, dy) > touchSlop) {
            // The background and every sticker move by the same delta, which keeps their relative
            // positions.
            selectedItem.x += dx;
            selectedItem.y += dy;
            for (int i = items.size() - 1; i >= 0; i--) {
                ImageItem item = items.get(i);
                // 移动贴纸（照片）
                item.x += dx;
                item.y += dy;
            }
            lastTouch.set(event.getX(), event.getY());
            invalidate();
        }
    }

    private void scaleRotateWithTwoFingers(MotionEvent event) {
        LogUtils.logDebug("StickerView", " -> handleScaleRotate");
        if (selectedItem == null) return;
        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);

        float currentDistance = (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
        float currentAngle = (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
        float scaleFactor = currentDistance / startDistance;
        float newScale = startScale * scaleFactor;
        float deltaAngle = currentAngle - startAngle;
        // Changes under 0.02 in scale or 2 degrees are ignored. The start values are reset only
        // after an applied change, so small moves add up until they pass the threshold.
        if (Math.abs(newScale - selectedItem.scale) > 0.02f || Math.abs(deltaAngle) > 2) {
            // Scale stays within 0.2 to 3.0. Example: start distance 200, current 260 and start
            // scale 1.0 give 1.3.
            selectedItem.scale = Math.max(0.2f, Math.min(3.0f, newScale));
            // 旋转贴纸（照片）
            selectedItem.rotation = startRotation + deltaAngle;
            // Rebase so the next move is measured from this state, not from the start of the
            // gesture.
            startDistance = currentDistance;
            startAngle = currentAngle;
            startScale = selectedItem.scale;
            startRotation = selectedItem.rotation;
            invalidate();
        }
    }

    private void scaleAllItems(MotionEvent event) {
        LogUtils.logDebug("StickerView", " -> handleScaleRotate");
        if (selectedItem == null) return;
        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);

        float currentDistance = (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
        float scaleFactor = currentDistance / startDistance;
        float newScale = startScale * scaleFactor;
        if (Math.abs(newScale - selectedItem.scale) > 0.02f) {
            selectedItem.scale = Math.max(0.2f, Math.min(3.0f, newScale));
            // 缩放贴纸（照片）
            float scaleDelta = selectedItem.scale / startScale;
            // 相对前一次缩放倍率
            for (int i = items.size() - 1; i >= 0; i--) {
                ImageItem item = items.get(i);
                item.scale *= scaleDelta;

                // Each sticker's offset from the background centre is scaled by the same ratio, so
                // the layout stays fixed relative to the background. Example: background at
                // (200,200) and sticker at (300,200) with ratio 1.5 puts the sticker at x 350.
                float itemDx = item.x - selectedItem.x;
                float itemDy = item.y - selectedItem.y;
                item.x = selectedItem.x + itemDx * scaleDelta;
                item.y = selectedItem.y + itemDy * scaleDelta;

            }
            startDistance = currentDistance;
            startScale = selectedItem.scale;
            startRotation = selectedItem.rotation;
            invalidate();
        }
    }


    private void scaleRotateWithHandle(MotionEvent event) {
        if (selectedItem == null) return;
        float x = event.getX();
        float y = event.getY();

        float currentDistance = (float) Math.sqrt(
                (x - selectedItem.x) * (x - selectedItem.x) +
                        (y - selectedItem.y) * (y - selectedItem.y)
        );
        float currentAngle = (float) Math.toDegrees(Math.atan2(
                y - selectedItem.y,
                x - selectedItem.x
        ));
        float scaleFactor = currentDistance / startDistance;
        float newScale = startScale * scaleFactor;
        float deltaAngle = currentAngle - startAngle;
        if (Math.abs(newScale - selectedItem.scale) > 0.02f || Math.abs(deltaAngle) > 2) {
            selectedItem.scale = Math.max(0.2f, Math.min(3.0f, newScale));
            // 旋转贴纸（照片）
            selectedItem.rotation = startRotation + deltaAngle;
            startDistance = currentDistance;
            startAngle = currentAngle;
            startScale = selectedItem.scale;
            startRotation = selectedItem.rotation;
            invalidate();
        }
    }

    // 辅助方法
    private boolean isNearPoint(float x, float y, float px, float py, float radior) {
        // radior multiplies handleRadius. Callers pass 2, which gives a 20 dp hit radius.
        return Math.hypot(x - px, y - py) < handleRadius * radior;
    }

    private void drawIcon(Canvas canvas, float cx, float cy, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        canvas.drawBitmap(bitmap, cx - bitmap.getWidth() / 2, cy - bitmap.getHeight() / 2, null);
    }

    /**
     * Local corners in the order top-left, top-right, bottom-right, bottom-left, mapped by rotate,
     * then scale, then translate about the item centre. Example: width 100, height 60, scale 2, no
     * rotation and centre (200,150) give top-left (100,90) and bottom-right (300,210). Callers
     * read indices 0–1 as the close button and 4–5 as the scale handle.
     */
    private float[] computeCorners(ImageItem item) {
        float halfW = item.width / 2;
        float halfH = item.height / 2;
        Matrix matrix = new Matrix();
        matrix.postRotate(item.rotation);
        matrix.postScale(item.scale, item.scale);
        matrix.postTranslate(item.x, item.y);

        float[] points = new float[]{
                -halfW, -halfH,
                halfW, -halfH,
                halfW, halfH,
                -halfW, halfH
        };
        matrix.mapPoints(points);
        return points;
    }

    private ImageItem findItemAt(float x, float y) {
        Matrix inverse = new Matrix();
        // Searches from the end of the list, the last item drawn, so the topmost sticker under the
        // finger wins.
        for (int i = items.size() - 1; i >= 0; i--) {
            ImageItem item = items.get(i);
            // Maps the touch into the item's unrotated, unscaled frame so the box test can use
            // plain width and height.
            if (createItemMatrix(item).invert(inverse)) {
                float[] pts = new float[]{x, y};
                inverse.mapPoints(pts);
                if (containsPoint(pts[0], pts[1], item)) {
                    return item;
                }
            }
        }
        // A tap outside every sticker selects the background, so null is returned only when no
        // background is set.
        if (null != backgroundItem) {
            return backgroundItem;
        }
        return null;
    }

    private boolean containsPoint(float localX, float localY, ImageItem item) {
        LogUtils.logDebug("StickerView", " -> pointInItem");
        float halfW = item.width / 2;
        float halfH = item.height / 2;
        return localX >= -halfW && localX <= halfW &&
                localY >= -halfH && localY <= halfH;
    }

    private Matrix createItemMatrix(ImageItem item) {
        Matrix matrix = new Matrix();
        matrix.postRotate(item.rotation);
        matrix.postScale(item.scale, item.scale);
        matrix.postTranslate(item.x, item.y);
        return matrix;
    }

    private void drawImageItemOffset(Canvas canvas, ImageItem item, float xOffset, float yOffset) {
        try {
            canvas.save();
            canvas.translate(item.x - xOffset, item.y - yOffset);
            canvas.rotate(item.rotation);
            canvas.scale(item.scale, item.scale);
            canvas.drawBitmap(item.bitmap,
                    -item.bitmap.getWidth() / 2f,
                    -item.bitmap.getHeight() / 2f,
                    null
            );
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public Bitmap getBitmap() {
        // Fixed 343 x 458 dp canvas, drawn without the clip or the selection border.
        Bitmap bitmap = Bitmap.createBitmap(
                (int) dpToPx(343), (int) dpToPx(458), Bitmap.Config.ARGB_8888);//343x458 比例
        Canvas canvas = new Canvas(bitmap);
        if (backgroundItem != null) {
            drawImageItem(canvas, backgroundItem);
        }
        for (ImageItem item : items) {
            drawImageItem(canvas, item);
        }
        return bitmap;
    }

    /**
     * 将背景拟合到截取
     */
    public Bitmap getBitmapFitBackground() {
        // 需以背景贴纸为宽高基准点进行裁剪
        if (backgroundItem == null) {
            return null;
        }
        // Output size is the background's scaled bounds truncated to int, with rotation ignored.
        // Example: width 400 at scale 0.5 centred at x 171 gives 200 px wide with left edge 71.
        int width = (int) (backgroundItem.width * backgroundItem.scale);
        int height = (int) (backgroundItem.height * backgroundItem.scale);
        float left = backgroundItem.x - width / 2f;
        float top = backgroundItem.y - height / 2f;
        // Items are drawn shifted by (left, top), so the background's top-left lands at the bitmap
        // origin.
        return scaleItemsAndHandleOffset(left, top);
    }

    private Bitmap scaleItemsAndHandleOffset(float offsetX, float offsetY) {
        // 以背景的尺寸为边界
        int width = (int) (backgroundItem.width * backgroundItem.scale);
        int height = (int) (backgroundItem.height * backgroundItem.scale);
        // 创建一个新的 Bitmap 来容纳所有图片
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        drawImageItemOffset(canvas, backgroundItem, offsetX, offsetY);
        for (ImageItem item : items) {
            drawImageItemOffset(canvas, item, offsetX, offsetY);
        }
        return resultBitmap;
    }

    private float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * 缓存图片
     */
    public Bitmap getCacheBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(
                DisplayUtils.getScreenWidth(), DisplayUtils.getScreenWidth() * 4 / 3, Bitmap.Config.ARGB_8888);//3:4 比例
        // Factor from the 343 dp layout width to the screen width. Example: a 1080 px screen at
        // density 3 gives 1080 / 1029 ≈ 1.05.
        float scaleXY = DisplayUtils.getScreenWidth() / dpToPx(343);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is scaled instead of the items, so the view keeps its own geometry.
        canvas.scale(scaleXY, scaleXY);
        if (backgroundItem != null) {
            drawImageItem(canvas, backgroundItem);
        }

        for (ImageItem item : items) {
            drawImageItem(canvas, item);
        }
        return bitmap;
    }


}
