package com.android.photo.magic.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.android.photo.magic.api.model.entity.CombineImageItem;
import com.zenmenix.photo.magic.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.ImageUtils;
import app.util2.LogUtils;

/**
 * Draws image slots. The selected image can be dragged onto another slot to swap the two images,
 * or pinched to scale it.
 */
public class CombineView extends View {
    private List<CombineImageItem> items = new ArrayList<>();
    private CombineImageItem selectedItem;
    private CombineImageItem targetItem;
    private List<String> paths = new ArrayList<>();
    private Paint imagePaint = new Paint();
    private Paint selectionPaint = new Paint();
    private Paint selectedPaint = new Paint();
    private int touchMode = 0; // 0: none, 1: drag, 2: scale/rotate
    private PointF lastTouch = new PointF();
    private RectF selectionRect;
    private long lastTapTime = 0;
    private float baseDistance, baseScale;
    private int selectedId;
    private float baseAngle, baseRotation;
    private float touchSlop;
    private boolean moved;
    private boolean overlapping;

    public CombineView(Context context) {
        this(context, null);
    }

    public CombineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CombineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public void setCallBackListener(CallBackListener callBackListener) {
    }



    public interface CallBackListener {

    }

    private float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private void initPaints() {
        imagePaint.setColor(Color.WHITE);
        imagePaint.setStyle(Paint.Style.FILL);

        selectionPaint.setColor(getResources().getColor(R.color.color_83eefb));
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(8);

        selectedPaint.setAntiAlias(true);

        touchSlop = dpToPx(3);
    }

    private void drawImageItem(Canvas canvas, CombineImageItem item) {
        LogUtils.logDebug("dbg", " -> drawImageItem");
        int save = canvas.save();
        try {
            canvas.drawRect(item.drawArea, imagePaint);
            canvas.clipRect(item.drawArea);

            applyTransform(item);
            canvas.concat(item.currentMatrix);

            // Drawing the bitmap centred on the origin makes scale and rotation pivot on its
            // centre.
            canvas.drawBitmap(item.bitmap, -item.bitmap.getWidth() / 2f, -item.bitmap.getHeight() / 2f, null);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    private void drawSelectedItem(Canvas canvas, CombineImageItem item) {
        LogUtils.logDebug("dbg", " -> drawSelectItem");
        int save = canvas.save();
        try {
            // While over another slot, the dragged image is drawn unclipped at scale 0.5 and alpha
            // 178 (255 × 0.7), so it can float across slot borders. item.scale itself is
            // overwritten here.
            if (overlapping) {
                LogUtils.logDebug("dbg", " -> drawSelectItem 1");
                item.scale = 0.5f;
                applyTransform(item);
                canvas.concat(item.currentMatrix);
                selectedPaint.setAlpha((int) (255 * 0.7f));
            } else {
                LogUtils.logDebug("dbg", " -> drawSelectItem 2");
                canvas.drawRect(item.drawArea, imagePaint);
                canvas.clipRect(item.drawArea);
                applyTransform(item);
                canvas.concat(item.currentMatrix);
                selectedPaint.setAlpha(255);
            }

            canvas.drawBitmap(item.bitmap, -item.bitmap.getWidth() / 2f, -item.bitmap.getHeight() / 2f, selectedPaint);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    private void drawSelection(Canvas canvas, RectF rect) {
        LogUtils.logDebug("dbg", " -> drawSelection");
        canvas.drawRect(rect, selectionPaint);
    }

    private void selectItem(CombineImageItem item) {
        LogUtils.logDebug("dbg", " -> selectItem");
        // Tapping the selected item without dragging clears the selection. Any other tap selects
        // the tapped item.
        if (selectedItem != null && selectedItem.id == item.id && !moved) {
            selectedItem = null;
            selectionRect = null;
        } else {
            selectedItem = item;
            // selectionRect is the item's own drawArea object, not a copy.
            selectionRect = item.drawArea;
            selectedId = item.id;
        }
        invalidate();
    }

    private void applyTransform(CombineImageItem item) {
        item.currentMatrix.reset();
        // The order is scale, then rotate, then translate, so the image turns about its own centre
        // before being moved to x, y.
        item.currentMatrix.postScale(item.scale, item.scale);
        item.currentMatrix.postRotate(item.rotation);
        item.currentMatrix.postTranslate(item.x, item.y);
    }

    private CombineImageItem findItemAt(float x, float y) {
        // Searching from the end lets the last-listed item win where areas overlap.
        for (int i = items.size() - 1; i >= 0; i--) {
            CombineImageItem item = items.get(i);
            if (item.drawArea.contains(x, y)) {
                return item;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // Draw unselected items first
            for (CombineImageItem item : items) {
                // The selected item is skipped here and drawn after the loop, so it stays on top.
                if (selectedItem != null && selectedItem.id == item.id) continue;
                drawImageItem(canvas, item);
            }

            // Draw selected item last for top layer
            if (selectedItem != null) {
                drawSelectedItem(canvas, selectedItem);
            }

            // Draw selection border last
            if (selectionRect != null) {
                drawSelection(canvas, selectionRect);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void handleDownEvent(MotionEvent event) {
        LogUtils.logDebug("dbg", " -> handleDownEvent");
        float x = event.getX();
        float y = event.getY();
        if (selectedItem != null && selectedItem.drawArea.contains(x, y)) {
            touchMode = 1;
            lastTouch.set(x, y);
            moved = false;
        }
    }

    private void handleMoveEvent(MotionEvent event) {
        LogUtils.logDebug("dbg", " -> handleMoveEvent");
        if (selectedItem == null) return;

        LogUtils.logDebug("dbg", " -> handleMoveEvent touchMode : " + touchMode);
        if (touchMode == 1) {
            // Drag
            float dx = event.getX() - lastTouch.x;
            float dy = event.getY() - lastTouch.y;
            LogUtils.logDebug("dbg", " -> handleMoveEvent move : " + Math.hypot(dx, dy));
            // Steps under touchSlop (3 dp, 9 px at density 3) count as jitter, and single steps of
            // 200 px or more are dropped but still advance lastTouch. Jitter does not advance it,
            // so small moves add up until they pass the slop.
            if (Math.hypot(dx, dy) > touchSlop && Math.hypot(dx, dy) < 200) {
                moved = true;
                selectedItem.x += dx;
                selectedItem.y += dy;
                lastTouch.set(event.getX(), event.getY());
                targetItem = findItemAt(event.getX(), event.getY());
                if (targetItem != null) {
                    // overlapping turns on once the finger enters a slot other than the one
                    // currently bordered. It stays on until the finger lifts.
                    if (!targetItem.drawArea.equals(selectionRect)) {
                        overlapping = true;
                    }
                    selectionRect = targetItem.drawArea;
                }
                invalidate();
            } else if (Math.hypot(dx, dy) >= 200) {
                lastTouch.set(event.getX(), event.getY());
            }
        } else if (touchMode == 2) {
            // Scale/Rotate
            handleScaleRotate(event);
        }
    }

    private void handleScaleRotate(MotionEvent event) {
        LogUtils.logDebug("dbg", " -> handleScaleRotate");
        if (selectedItem == null || event.getPointerCount() < 2) return;

        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);

        float dx = x2 - x1;
        float dy = y2 - y1;
        float newDistance = (float) Math.sqrt(dx * dx + dy * dy);
        float newAngle = (float) Math.toDegrees(Math.atan2(dy, dx));

        // Example: fingers 100 px apart spreading to 150 px give a factor of 1.5, so a base scale
        // of 1.0 becomes 1.5.
        float scaleFactor = newDistance / baseDistance;
        float newScale = baseScale * scaleFactor;
        float newRotation = newAngle - baseAngle;

        // Only a scale change over 0.02 or a twist over 2 degrees is applied. The base values are
        // then reset here, so the next move is measured from this point. Scale is held to 0.2–2.0.
        if (Math.abs(newScale - selectedItem.scale) > 0.02f || Math.abs(newRotation) > 2.0f) {
            moved = true;
            selectedItem.scale = Math.max(0.2f, Math.min(2.0f, newScale)); // 限制缩放范围
            baseDistance = newDistance;
            baseAngle = newAngle;
            baseScale = selectedItem.scale;
            baseRotation = selectedItem.rotation;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtils.logDebug("dbg", " -> onTouchEvent : " + event.getActionMasked());
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                handleDownEvent(event);
                long currentTime = System.currentTimeMillis();
                // A second down within 300 ms resets lastTapTime to 0, so a third tap starts a new
                // pair. Nothing else reads lastTapTime.
                if (lastTapTime != 0 && (currentTime - lastTapTime) < 300) {
                    lastTapTime = 0;
                } else {
                    lastTapTime = currentTime;
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                handleMoveEvent(event);
                return true;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Pinch setup runs only when exactly the second finger goes down. A third finger
                // does not rebase it.
                if (event.getPointerCount() == 2) {
                    handleTwoFingerDown(event);
                }
                return true;

            case MotionEvent.ACTION_POINTER_UP:
            // Lifting any finger, even one of two during a pinch, ends the gesture and runs the
            // drop handling.
            case MotionEvent.ACTION_UP:
                handleUpEvent(event);
                touchMode = 0;
                return true;
        }
        return super.onTouchEvent(event);
    }


    private void handleUpEvent(MotionEvent event) {
        LogUtils.logDebug("dbg", " -> handleSelectStatus");
        float x = event.getX();
        float y = event.getY();

        if (selectedItem != null && targetItem != null && selectedItem.id != targetItem.id) {
            LogUtils.logDebug("dbg", " -> handleSelectStatus 1");
            Bitmap bitmap1 = selectedItem.bitmap;
            Bitmap bitmap2 = targetItem.bitmap;

            // Swap the images, decoding each at the size of its new slot
            if (paths != null && paths.size() == items.size() && selectedItem.id < paths.size() && targetItem.id < paths.size()) {
                bitmap1 = ImageUtils.decodeSampledBitmap(paths.get(selectedItem.id), targetItem.width, targetItem.height);
                bitmap2 = ImageUtils.decodeSampledBitmap(paths.get(targetItem.id), selectedItem.width, selectedItem.height);
                String tempPath = paths.get(targetItem.id);
                paths.set(targetItem.id, paths.get(selectedItem.id));
                paths.set(selectedItem.id, tempPath);
            }

            selectedItem.reset(bitmap2);
            targetItem.reset(bitmap1);
            // Both are cleared after a swap, so the lookup below selects the slot under the finger
            // afresh.
            selectedItem = null;
            targetItem = null;
        }

        // A preview was shown but no swap happened, so the item is reset with its own bitmap.
        if (overlapping && selectedItem != null) {
            selectedItem.reset(selectedItem.bitmap);
        }

        if (targetItem != null) {
            targetItem = null;
        }

        overlapping = false;

        // This uses the lift point. After a drag, moved is true, so selectItem keeps the item
        // selected instead of toggling it off.
        CombineImageItem item = findItemAt(x, y);
        if (item != null) {
            selectItem(item);
        }
    }

    private void handleTwoFingerDown(MotionEvent event) {
        LogUtils.logDebug("dbg", " -> handleTwoFingerDown");
        try {
            if (selectedItem == null || event.getPointerCount() < 2) return;

            float x1 = event.getX(0);
            float y1 = event.getY(0);
            float x2 = event.getX(1);
            float y2 = event.getY(1);

            baseDistance = (float) Math.hypot(x2 - x1, y2 - y1);
            baseAngle = (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
            baseScale = selectedItem.scale;
            baseRotation = selectedItem.rotation;
            touchMode = 2;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
