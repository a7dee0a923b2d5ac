package com.android.photo.magic.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenmenix.photo.magic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Stack;

import app.util2.StoragePaths;

/**
 * MagicClearView lets the user paint a mask over an image. Key behaviors:
 *
 * - While a stroke is being drawn, a magnified preview box shows the area
 *   around the touch point, cropped from the composite of image and strokes
 * - The brush circle is drawn on the image and inside the preview box
 * - The preview box moves to the opposite side when the finger enters it
 * - Each committed stroke gets a marker at its end point; tapping the marker
 *   removes the stroke
 * - Two fingers pan and zoom the image
 */
public class MagicClearView extends View {

    // ----- Inner classes -----
    class Stroke {
        Path path;
        Paint paint;
        long timestamp;
        Stroke(Path path, Paint paint) {
            // Copies are taken so that later reuse of currentPath and changes to brushPaint
            // (setPaintWidth) leave committed strokes as drawn.
            this.path = new Path(path);
            this.paint = new Paint(paint);
            this.timestamp = System.currentTimeMillis();
        }
    }

    class StrokeMarker {
        float x, y;
        long timestamp;
        StrokeMarker(float x, float y, long timestamp) {
            this.x = x;
            this.y = y;
            this.timestamp = timestamp;
        }
    }

    // ----- Core drawing state -----
    private Bitmap sourceBitmap;
    private Bitmap compositeBitmap;   // Image + strokes rendered together (for preview)
    private Canvas compositeCanvas;
    private Bitmap maskBitmap;        // Mask used for saving
    private Canvas maskCanvas;
    private Bitmap previewBitmap;

    private Paint brushPaint;
    private Paint handlePaint;
    private Paint crossPaint;

    private Path currentPath;
    private Stack<Stroke> strokes = new Stack<>();
    private Stack<Stroke> redoStack = new Stack<>();

    // ----- Transform / misc -----
    private Matrix imageMatrix = new Matrix();
    private float brushRadius = 0f;

    // Preview box UI state
    private RectF boxRect = new RectF();
    private float boxSize;        // pixel size of preview box (106dp)
    private float cornerRadius;   // pixel corner radius (12dp)
    // preview zoom factor
    private float scale = 0.5f;

    // Interaction state
    private PointF touchPoint = new PointF(); // image coords
    // drawing indicates an active stroke on the canvas (set on ACTION_DOWN, cleared on ACTION_UP)
    private boolean drawing = false;
    // multi-touch interaction state
    private boolean multiTouch = false;
    private PointF pinchMidpoint = new PointF();
    private float pinchDistance = 1f;
    
    // marker system
    private Stack<StrokeMarker> markers = new Stack<>();
    private boolean hideStrokes = false;

    // store image-space end points for markers (same order as markers stack)
    private Stack<PointF> markerPoints = new Stack<>();

    private boolean imageLoaded = false;

    // paints
    private Paint borderPaint;
    private Paint outlinePaint;
    private Paint boxFillPaint;

    // down position in screen coords and preview box side state
    private PointF downPoint = new PointF();
    private boolean boxOnRight = false;
    private boolean boxToggled = false;

    // callbacks
    private ClearListener listener;

    // view dims
    private int viewWidth, viewHeight;

    // ----- Listener -----
    public interface ClearListener {
        /**
         * onStateChanged(1) fires on every stroke end, including discarded strokes and lifted
         * second fingers. onStrokeAdded fires only when a stroke is committed.
         */
        void onStateChanged(int mode); // mode == 0 for stroke start, 1 for stroke end

        void onStrokeAdded();
    }

    // ----- Constructors -----
    public MagicClearView(Context context) {
        super(context);
        initPaints();
    }

    public MagicClearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    // ----- Utilities -----
    private float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private void placeBoxOnSide(boolean right) {
        // leave a 40px margin on side
        int margin = 40;
        if (right) {
            boxRect.set(viewWidth - boxSize - margin, margin, viewWidth - margin, margin + boxSize);
            boxOnRight = true;
        } else {
            boxRect.set(margin, margin, margin + boxSize, margin + boxSize);
            boxOnRight = false;
        }
    }

    /**
     * This moves r inside w x h while keeping its size, then trims it if it is still larger than
     * the bounds, and keeps it at least 1 px each way. For example, with w = 100, (-10..50)
     * becomes (0..60).
     */
    private void clampRect(RectF r, int w, int h) {
        if (r.left < 0) {
            r.right -= r.left;
            r.left = 0;
        }
        if (r.top < 0) {
            r.bottom -= r.top;
            r.top = 0;
        }
        if (r.right > w) {
            r.left -= (r.right - w);
            r.right = w;
        }
        if (r.bottom > h) {
            r.top -= (r.bottom - h);
            r.bottom = h;
        }
        if (r.left < 0)
            r.left = 0;
        if (r.top < 0)
            r.top = 0;
        if (r.right > w)
            r.right = w;
        if (r.bottom > h)
            r.bottom = h;
        if (r.width() <= 0)
            r.right = r.left + 1;
        if (r.height() <= 0)
            r.bottom = r.top + 1;
    }

    // ----- Lifecycle -----
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        try {
            super.onSizeChanged(w, h, oldw, oldh);
            viewWidth = w;
            viewHeight = h;
            // Do not auto-center the box; it should only appear on stroke start.
            fitImageToView();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void fitImageToView() {
        if (sourceBitmap == null)
            return;
        // Fit and centre, resetting any pan and zoom. For example, a 1000x500 bitmap in a 500x500
        // view gets scale 0.5, dx 0 and dy 125.
        float scaleX = (float) viewWidth / sourceBitmap.getWidth();
        float scaleY = (float) viewHeight / sourceBitmap.getHeight();
        float scale = Math.min(scaleX, scaleY);
        imageMatrix.setScale(scale, scale);
        float dx = (viewWidth - sourceBitmap.getWidth() * scale) / 2f;
        float dy = (viewHeight - sourceBitmap.getHeight() * scale) / 2f;
        imageMatrix.postTranslate(dx, dy);
    }

    // ----- Touch handling -----
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            int action = event.getActionMasked();
            // A tap on a marker removes its stroke
            if (action == MotionEvent.ACTION_DOWN
                    || action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
                // The first marker within 40 screen px wins, in push order.
                for (int i = 0; i < markers.size(); i++) {
                    StrokeMarker marker = markers.get(i);
                    if (i < markerPoints.size()) {
                        PointF imagePt = markerPoints.get(i);
                        float[] screenPt = imageToScreen(imagePt.x, imagePt.y);
                        if (isWithinRadius(screenPt[0], screenPt[1], event.getX(event.getActionIndex()), event.getY(event.getActionIndex()))) {
                            removeMarker(marker, i);
                            return true;
                        }
                    }
                }
            }

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    startStroke(event);
                    break;

                case MotionEvent.ACTION_MOVE: {
                    if (event.getPointerCount() == 2) {
                        updatePinch(event);
                        return true;
                    }
                    // After a second finger has landed and lifted, currentPath is null, so the
                    // remaining finger draws nothing until a new DOWN.
                    if (currentPath != null) {
                        continueStroke(event);
                    }
                    // Always returning true keeps this view receiving the rest of the gesture.
                    return true;
                }

                case MotionEvent.ACTION_POINTER_DOWN:
                    if (event.getPointerCount() == 2) {
                        // Start multi-touch handling
                        multiTouch = true;
                        startPinch(event);
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // A lifted second finger also ends the stroke. Pointer count is still 2 at
                    // that point, so nothing is committed and the current path is dropped.
                    endStroke(event);
                    break;

                case MotionEvent.ACTION_CANCEL:
                    drawing = false;
                    multiTouch = false;
                    pinchDistance = -1;
                    currentPath = null;
                    boxToggled = false;
                    if (listener != null) {
                        listener.onStateChanged(1); // Stroke ended
                    }
                    invalidate();
                    return true;

                default:
                    return true;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return true;
    }

    private boolean isWithinRadius(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return Math.sqrt(dx * dx + dy * dy) <= MAX_TOUCH_DISTANCE;
    }

    private void startStroke(MotionEvent event) {
        if (multiTouch) return;

        float[] imagePt = screenToImage(event.getX(), event.getY());
        // record initial DOWN position in screen coords for toggle logic
        downPoint.set(event.getX(), event.getY());

        // clamp to image bounds quickly
        float[] clamped = clampToImage(imagePt[0], imagePt[1]);

        currentPath = new Path();
        currentPath.moveTo(clamped[0], clamped[1]);

        touchPoint.set(clamped[0], clamped[1]);
        brushRadius = brushPaint.getStrokeWidth() / 2f;

        // Drawing started
        drawing = true;

        // reset toggle state so subsequent moves can toggle (not used for preview visibility)
        boxToggled = false;

        // initial box position based on finger, but preview only gated by drawing
        boolean right = event.getX() < (viewWidth / 2);
        placeBoxOnSide(right);

        redrawComposite();
        redoStack.clear();

        if (listener != null) {
            listener.onStateChanged(0); // Stroke started
        }

        invalidate();
    }

    private void continueStroke(MotionEvent event) {
        float[] imagePt = screenToImage(event.getX(), event.getY());
        float[] clamped = clampToImage(imagePt[0], imagePt[1]);
        touchPoint.set(clamped[0], clamped[1]);

        if (currentPath != null) {
            currentPath.lineTo(clamped[0], clamped[1]);
        }

        // Toggle box sides if finger goes over the preview box
        toggleBoxOnTouch(event.getX(), event.getY());

        // draw current path into composite for preview (partial)
        if (compositeCanvas != null && sourceBitmap != null) {
            // redraw composite with image, prior strokes, and current partial stroke
            compositeCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            compositeCanvas.drawBitmap(sourceBitmap, 0, 0, null);
            // Draw previous strokes
            if (!strokes.isEmpty()) {
                for (Stroke s : strokes) {
                    compositeCanvas.drawPath(s.path, s.paint);
                }
            }
            // Draw current partial path (not yet committed)
            if (currentPath != null) {
                compositeCanvas.drawPath(currentPath, brushPaint);
            }
        }

        invalidate();
    }

    private void endStroke(MotionEvent event) {
        // Calculate stroke movement distance
        float deltaX = event.getX() - downPoint.x;
        float deltaY = event.getY() - downPoint.y;
        float distance = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

        // The distance is measured in screen pixels from the DOWN point to the UP point, not along
        // the path. A stroke that ends within 5 px of where it began is discarded, even if it
        // travelled far.
        if (event.getPointerCount() == 1 && currentPath != null && distance > MIN_STROKE_DISTANCE) {
            // Commit the stroke only for a single-pointer gesture that moved far enough
            Stroke newStroke = new Stroke(currentPath, new Paint(brushPaint));
            // This value is the only link between a stroke and its marker: removeMarker looks the
            // stroke up by it, so it must differ between live strokes. Adding strokes.size() keeps
            // two strokes committed in the same millisecond apart, e.g. t+0 and t+1.
            newStroke.timestamp = System.currentTimeMillis() + strokes.size();
            strokes.push(newStroke);

            PointF end = getPathEndPoint(currentPath);
            // markerPoints and markers are pushed together and must stay in the same order,
            // because drawing and hit testing pair them by index.
            markerPoints.push(end);
            
            // The marker's x and y stay 0. Its position is read from markerPoints at the same
            // index, and it carries the adjusted stroke timestamp set above.
            StrokeMarker marker = new StrokeMarker(0, 0, newStroke.timestamp);
            markers.push(marker);
            
            drawing = false;
            redrawComposite();
            if (listener != null) {
                listener.onStrokeAdded();
            }
        } else {
            drawing = false;
        }

        multiTouch = false;
        // A non-positive value stops updatePinch from changing the matrix until startPinch records
        // a new distance.
        pinchDistance = -1;
        currentPath = null;
        boxToggled = false;
        if (listener != null) {
            listener.onStateChanged(1); // Stroke ended
        }
        invalidate();
    }

    // record midpoint and distance of a two-finger gesture
    private void startPinch(MotionEvent event) {
        try {
            float x1 = event.getX(0);
            float y1 = event.getY(0);
            float x2 = event.getX(1);
            float y2 = event.getY(1);
            
            pinchMidpoint.set((x1 + x2) / 2, (y1 + y2) / 2);
            pinchDistance = distance(x1, y1, x2, y2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updatePinch(MotionEvent event) {
        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);
        
        PointF newMidpoint = new PointF((x1 + x2) / 2, (y1 + y2) / 2);
        float newDistance = distance(x1, y1, x2, y2);
        
        if (pinchDistance > 0) {
            float scale = newDistance / pinchDistance;
            
            // Apply scale around pinch midpoint
            imageMatrix.postScale(scale, scale, pinchMidpoint.x, pinchMidpoint.y);
            
            // Apply pan
            float dx = newMidpoint.x - pinchMidpoint.x;
            float dy = newMidpoint.y - pinchMidpoint.y;
            imageMatrix.postTranslate(dx, dy);
            
            pinchMidpoint.set(newMidpoint);
            pinchDistance = newDistance;
            
            invalidate();
        }
    }

    private float[] screenToImage(float screenX, float screenY) {
        float[] pts = new float[] { screenX, screenY };
        Matrix inverse = new Matrix();
        // If the matrix cannot be inverted, inverse stays identity and screen coordinates pass
        // through unchanged.
        imageMatrix.invert(inverse);
        inverse.mapPoints(pts);
        return pts;
    }

    private float[] imageToScreen(float imgX, float imgY) {
        float[] pts = new float[]{imgX, imgY};
        imageMatrix.mapPoints(pts);
        return pts;
    }

    private float[] clampToImage(float x, float y) {
        if (sourceBitmap == null)
            return new float[] { x, y };
        int w = sourceBitmap.getWidth();
        int h = sourceBitmap.getHeight();

        // Cepat: langsung return jika sudah dalam batas
        if (x >= 0 && x <= w && y >= 0 && y <= h) {
            return new float[] { x, y };
        }

        float clampX = x < 0 ? 0 : x;
        if (x > w)
            clampX = w;

        float clampY = y < 0 ? 0 : y;
        if (y > h)
            clampY = h;

        // The net effect is an independent clamp of x to [0, w] and y to [0, h]. For example, (-5,
        // 300) with h = 200 gives (0, 200). The far edges w and h are allowed.
        float resultX, resultY;
        if (x < 0 && y < 0) {
            resultX = 0;
            resultY = 0;
        } else if (x > w && y < 0) {
            resultX = w;
            resultY = 0;
        } else if (x < 0 && y > h) {
            resultX = 0;
            resultY = h;
        } else if (x > w && y > h) {
            resultX = w;
            resultY = h;
        } else if (x < 0) {
            resultX = 0;
            resultY = clampY;
        } else if (x > w) {
            resultX = w;
            resultY = clampY;
        } else if (y < 0) {
            resultX = clampX;
            resultY = 0;
        } else if (y > h) {
            resultX = clampX;
            resultY = h;
        } else {
            resultX = clampX;
            resultY = clampY;
        }

        return new float[] { resultX, resultY };
    }

    private void toggleBoxOnTouch(float touchX, float touchY) {
        if (boxRect.contains(touchX, touchY)) {
            // If touch is inside box, move it to opposite side (if not already toggled)
            if (!boxToggled) {
                boxToggled = true;
                placeBoxOnSide(!boxOnRight);
            }
        } else {
            boxToggled = false;
        }
    }

    // ----- Composite rendering -----
    private void rebuildComposite() {
        if (sourceBitmap == null) return;
        try {
            if (compositeBitmap != null && !compositeBitmap.isRecycled()) {
                compositeBitmap.recycle();
            }
            compositeBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            compositeCanvas = new Canvas(compositeBitmap);
            compositeCanvas.drawBitmap(sourceBitmap, 0, 0, null);
            redrawComposite(); // otomatis paint seluruh stroke + partial
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void redrawComposite() {
        if (compositeCanvas == null || sourceBitmap == null) return;
        try {
            compositeCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            compositeCanvas.drawBitmap(sourceBitmap, 0, 0, null);

            if (!strokes.isEmpty()) {
                for (Stroke s : strokes) {
                    compositeCanvas.drawPath(s.path, s.paint);
                }
            }
            if (currentPath != null) {
                compositeCanvas.drawPath(currentPath, brushPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ----- Markers -----
    private PointF getPathEndPoint(Path path) {
        try {
            // The position at the full contour length is the last point drawn. The fallback uses
            // the bottom-right corner of the bounds instead.
            PathMeasure pm = new PathMeasure(path, false);
            float length = pm.getLength();
            float[] pos = new float[2];
            float[] tan = new float[2];
            pm.getPosTan(length, pos, tan);
            return new PointF(pos[0], pos[1]);
        } catch (Exception e) {
            // Fallback to computing bounds if PathMeasure fails
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            return new PointF(bounds.right, bounds.bottom);
        }
    }

    // remove the stroke that belongs to the marker, matched by timestamp
    private void removeMarker(StrokeMarker marker, int index) {
        int strokeIndex = 0;
        try {
            while (true) {
                if (strokeIndex >= strokes.size()) {
                    strokeIndex = -1;
                    break;
                }
                if (strokes.get(strokeIndex).timestamp == marker.timestamp) {
                    break;
                }
                strokeIndex++;
            }
            if (strokeIndex != -1) {
                strokes.remove(strokeIndex);
                markers.remove(marker);
                // Markers and points can differ in length only if the stacks fall out of step;
                // this guard skips the removal then.
                if (index < markerPoints.size()) {
                    // This removes by position (int overload), keeping markerPoints aligned with
                    // markers after the marker itself is removed by identity.
                    markerPoints.remove(index);
                }
                redrawComposite();
                redoStack.clear();
                invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawMarkers(Canvas canvas) {
        for (int i = 0; i < markers.size(); i++) {
            StrokeMarker marker = markers.get(i);
            if (i < markerPoints.size()) {
                PointF imgPt = markerPoints.get(i);
                float[] screenPt = imageToScreen(imgPt.x, imgPt.y);
                drawHandle(canvas, screenPt[0], screenPt[1]);
            }
        }
    }

    private void drawHandle(Canvas canvas, float sx, float sy) {
        final float HANDLE_SIZE = 30f;
        float half = HANDLE_SIZE / 2f;

        // draw circle
        canvas.drawCircle(sx, sy, HANDLE_SIZE, handlePaint);

        // draw cross
        canvas.drawLine(sx - half, sy - half, sx + half, sy + half, crossPaint);
        canvas.drawLine(sx + half, sy - half, sx - half, sy + half, crossPaint);
    }

    // ----- Drawing (UI) -----
    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);

            // draw transformed bitmap for full view
            canvas.save();
            canvas.concat(imageMatrix);

            if (sourceBitmap != null) {
                canvas.drawBitmap(sourceBitmap, 0, 0, null);
                // Draw marks only if strokes are not hidden
                if (!hideStrokes) {
                    drawStrokes(canvas);
                }
            }

            // draw temporary brush preview if drawing
            if (drawing) {
                // This mutates the shared outlinePaint on every frame. It is drawn inside the
                // matrix, so its on-screen width scales with zoom. drawPointer copies this paint
                // after the change.
                outlinePaint.setStrokeWidth(3.0f);
                canvas.drawCircle(touchPoint.x, touchPoint.y, brushRadius, outlinePaint);
            }

            canvas.restore();

            // draw preview square (preview shows while drawing is active)
            // (box visibility gated strictly by `drawing`)
            if (drawing && compositeBitmap != null) {
                drawPreview(canvas);
            }

            // draw markers (always show for removal)
            drawMarkers(canvas);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void drawStrokes(Canvas canvas) {
        // draw strokes
        if (!strokes.isEmpty()) {
            for (Stroke s : strokes) {
                canvas.drawPath(s.path, s.paint);
            }
        }
        // draw current partial stroke
        if (currentPath != null) {
            canvas.drawPath(currentPath, brushPaint);
        }
    }

    private void drawPreview(Canvas canvas) {
        try {
            // draw white rounded background
            canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, boxFillPaint);

            // draw border around the preview box (white, 4px)
            borderPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, borderPaint);

            // Create and scale bitmap for preview
            float size = boxSize / (scale * 2f);
            float[] center = {touchPoint.x, touchPoint.y};
            RectF previewRect = new RectF(
                    center[0] - size, center[1] - size,
                    center[0] + size, center[1] + size
            );

            // Clamp ke bitmap
            clampRect(previewRect, compositeBitmap.getWidth(), compositeBitmap.getHeight());

            // Recycle lama
            if (previewBitmap != null && !previewBitmap.isRecycled()) {
                previewBitmap.recycle();
            }

            // Pakai width / height langsung dari previewRect hasil clamp
            int w = Math.max(0, (int) previewRect.left);
            int h = Math.max(0, (int) previewRect.top);
            int dw = Math.min(compositeBitmap.getWidth() - w, (int) previewRect.width());
            int dh = Math.min(compositeBitmap.getHeight() - h, (int) previewRect.height());
            // Only reachable when the composite is too small to give a 1 px crop.
            if (dw <= 0 || dh <= 0) return; // jaga-jaga

            Bitmap tempBitmap = Bitmap.createBitmap(
                    compositeBitmap,
                    w,
                    h,
                    dw,
                    dh
            );


            // Scale bitmap ke ukuran layar (boxSize)
            previewBitmap = Bitmap.createScaledBitmap(
                    tempBitmap,
                    (int)boxSize,
                    (int)boxSize,
                    true
            );

            tempBitmap.recycle();

            // clip to the rounded box
            if (previewBitmap != null) {
                canvas.save();

                Path roundedPath = new Path();
                roundedPath.addRoundRect(boxRect, cornerRadius, cornerRadius, Path.Direction.CW);
                canvas.clipPath(roundedPath);

                // Gambar preview bitmap
                canvas.drawBitmap(previewBitmap, null, boxRect, null);

                canvas.restore();

                // Draw pointer circle & outline
                drawPointer(canvas);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawPointer(Canvas canvas) {
        // This must compute the same crop as drawPreview, or the brush circle lands away from the
        // matching spot in the preview.
        float size = boxSize / (scale * 2f);
        float[] center = {touchPoint.x, touchPoint.y};
        RectF sourceRect = new RectF(center[0] - size, center[1] - size,
                center[0] + size, center[1] + size);
        clampRect(sourceRect, compositeBitmap.getWidth(), compositeBitmap.getHeight());

        // Hitung posisi relatif touch di box preview
        float offsetRatioX = sourceRect.width() > 0 ? (touchPoint.x - sourceRect.left) / sourceRect.width() : 0f;
        float offsetRatioY = sourceRect.height() > 0 ? (touchPoint.y - sourceRect.top) / sourceRect.height() : 0f;

        // Konversi offset ke koordinat preview
        float previewCenterX = boxRect.left + offsetRatioX * boxRect.width();
        float previewCenterY = boxRect.top + offsetRatioY * boxRect.height();

        // The box shows the crop at scale, so the radius shrinks by the same factor. This holds
        // only while the bitmap is at least boxSize/scale on each side; otherwise clampRect
        // shrinks the crop and the ratio changes.
        float previewRadius = brushRadius * scale;

        // Gambar lingkaran brush
        Paint circlePaint = new Paint(outlinePaint);
        circlePaint.setStrokeWidth(4f * scale);
        canvas.drawCircle(previewCenterX, previewCenterY, previewRadius, circlePaint);
    }

    // ----- Save & cleanup -----
    public String saveMask(String overlayPath) {
        String savedPath = "";
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(overlayPath, opt);

            // Only the overlay file's dimensions are read. Strokes are in source-bitmap
            // coordinates, so the mask lines up only if the overlay matches the source size.
            // Uncovered areas stay transparent.
            maskBitmap = Bitmap.createBitmap(opt.outWidth, opt.outHeight, Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);

            // draw strokes (paint originally drawn by user)
            if (!strokes.isEmpty()) {
                for (Stroke s : strokes) {
                    maskCanvas.drawPath(s.path, s.paint);
                }
            }

            // The fixed name means each save overwrites the previous mask. If decoding, bitmap
            // creation or writing fails, "" is returned.
            savedPath = StoragePaths.getImageDir(getContext()) + File.separator + "magic_mask.png";
            File savedFile = new File(savedPath);
            try (FileOutputStream out = new FileOutputStream(savedFile)) {
                if (!maskBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    savedPath = "";
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            savedPath = "";
        }
        return savedPath;
    }


    public void recycleBitmaps() {
        try {
            if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                // This recycles the bitmap handed in by the caller, so the caller must not use it
                // afterwards.
                sourceBitmap.recycle();
                sourceBitmap = null;
            }
            if (maskBitmap != null && !maskBitmap.isRecycled()) {
                maskBitmap.recycle();
                maskBitmap = null;
            }
            if (previewBitmap != null && !previewBitmap.isRecycled()) {
                previewBitmap.recycle();
                previewBitmap = null;
            }
            if (compositeBitmap != null && !compositeBitmap.isRecycled()) {
                compositeBitmap.recycle();
                compositeBitmap = null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void resetWithBitmap(Bitmap bmp) {
        try {
            imageLoaded = false;
            sourceBitmap = bmp;
            rebuildComposite();
            fitImageToView();

            if (!strokes.isEmpty()) strokes.clear();
            if (!redoStack.isEmpty()) redoStack.clear();
            if (!markers.isEmpty()) markers.clear();
            if (!markerPoints.isEmpty()) markerPoints.clear();

            if (currentPath != null) {
                currentPath.reset();
                currentPath = null;
            }

            drawing = false;
            boxToggled = false;

            invalidate();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void setPaintWidth(int width) {
        if (brushPaint != null) {
            // The slider value is scaled, e.g. 50 gives a stroke width of 80 and a radius of 40.
            // Only strokes started afterwards use it.
            float adjustedWidth = width * 1.6f;
            brushPaint.setStrokeWidth(adjustedWidth);
            brushRadius = adjustedWidth / 2;
        }
    }

    public void setImageBitmap(Bitmap bmp) {
        // Unlike resetWithBitmap, this keeps the existing strokes and markers.
        sourceBitmap = bmp;
        rebuildComposite();
        fitImageToView();
        invalidate();
    }

    public void setCallBackListener(ClearListener listener) {
        this.listener = listener;
    }

    // Returns whether any stroke has been drawn
    public boolean hasStrokes() {
        return !strokes.isEmpty();
    }

    // ----- Paint init -----
    private static final int MIN_STROKE_DISTANCE = 5;
    private static final int MAX_TOUCH_DISTANCE = 40;

    private void initPaints() {
        try {
            brushPaint = new Paint();
            brushPaint.setColor(getResources().getColor(R.color.color_cffe19_50));
            brushPaint.setAntiAlias(true);
            brushPaint.setDither(true);
            brushPaint.setStyle(Paint.Style.STROKE);
            brushPaint.setStrokeJoin(Paint.Join.ROUND);
            brushPaint.setStrokeCap(Paint.Cap.ROUND);
            // The default width of 80 gives a brush radius of 40 once startStroke reads it.
            brushPaint.setStrokeWidth(80f);

            outlinePaint = new Paint();
            outlinePaint.setColor(Color.WHITE);
            outlinePaint.setAntiAlias(true);
            outlinePaint.setStyle(Paint.Style.STROKE);
            outlinePaint.setStrokeJoin(Paint.Join.ROUND);
            outlinePaint.setStrokeCap(Paint.Cap.ROUND);
            outlinePaint.setStrokeWidth(4f);

            borderPaint = new Paint();
            borderPaint.setColor(Color.WHITE);
            borderPaint.setAntiAlias(true);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(4f);

            boxFillPaint = new Paint();
            boxFillPaint.setColor(Color.WHITE);
            boxFillPaint.setAntiAlias(true);
            boxFillPaint.setStyle(Paint.Style.FILL);

            handlePaint = new Paint();
            handlePaint.setColor(Color.WHITE);
            handlePaint.setAntiAlias(true);
            handlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            handlePaint.setStrokeWidth(2f);

            crossPaint = new Paint();
            crossPaint.setColor(Color.parseColor("#111111"));
            crossPaint.setAntiAlias(true);
            crossPaint.setStyle(Paint.Style.STROKE);
            crossPaint.setStrokeWidth(4f);

            float density = getResources().getDisplayMetrics().density;
            // This is converted from dp to px, e.g. density 3 gives a 318 px box and a 36 px
            // corner radius.
            boxSize = 106f * density;
            cornerRadius = 12f * density;

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
