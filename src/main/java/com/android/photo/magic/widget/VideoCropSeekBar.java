package com.android.photo.magic.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.util2.LogUtils;

import com.zenmenix.photo.magic.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Trim bar: a row of frame thumbnails between a left and a right handle bitmap. headFrame and
 * tailFrame are positions in frame units, and one frame is frameWidth px wide. Changes reach the
 * listener only when a drag ends.
 */
public class VideoCropSeekBar extends View {

    private Bitmap leftHandle, rightHandle;
    private Paint textPaint, bitmapPaint, maskPaint;
    private Bitmap[] frameBitmaps;

    /**
     * The max and min span between head and tail, in the same frame units as headFrame and
     * tailFrame. The time label shows a frame value with an "s" suffix.
     */
    private float maxDuration = 15f;
    private float minDuration = 3f;
    
    private float headFrame;
    private float tailFrame;

    private DecimalFormat timeFormat = new DecimalFormat("#0.00");
    private String timeText;
    private float textWidth;

    private float totalFrames;
    private int frameWidth;
    private int layoutWidth;
    private int layoutHeight;

    private int imageHeight,borderHeight;
    private int handleWidth;
    /**
     * Space above the handles for the time label, which is drawn with its baseline at y=40.
     */
    private int topMargin = 80; //单位px

    private Paint frameBorderPaint;

    private int touchMode;          // 0 - n/a, 1 - head, 2 - tail
    private float touchDownX;
    private float headFrameAtTouch, tailFrameAtTouch;

    private OnVideoRangeChangeListener videoRangeListener;

    public interface OnVideoRangeChangeListener {
        void onRangeChanged(float startFrame, float endFrame);
    }

    public VideoCropSeekBar(Context context) {
        super(context);
        init();
    }

    public VideoCropSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoCropSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A drag in pixels becomes frames by dividing by frameWidth. With frameWidth 60 and a 90 px
     * drag, the head moves 1.5 frames from where it was at ACTION_DOWN.
     */
    private void moveHead(MotionEvent event) {
        if (frameWidth == 0) {
            return;
        }
        float assumedHeadFrame = headFrameAtTouch + (event.getX() - touchDownX) / frameWidth;

        if (assumedHeadFrame < 0) {
            this.headFrame = 0;
        } else if (assumedHeadFrame > tailFrame - minDuration){
            this.headFrame = tailFrame - minDuration;
        } else if (assumedHeadFrame < tailFrame - maxDuration) {
            this.headFrame = tailFrame - maxDuration;
        } else {
            this.headFrame = assumedHeadFrame;
        }

        invalidate();
    }

    /**
     * Mirror of moveHead for the tail.
     */
    private void moveTail(MotionEvent event) {
        if (frameWidth == 0) {
            return;
        }
        float ff = tailFrameAtTouch + (event.getX() - touchDownX) / frameWidth;
        // The minimum gap is checked first, so it wins over the totalFrames bound.
        if (ff < headFrame + minDuration) {
            this.tailFrame = headFrame + minDuration;
        } else if (ff > totalFrames) {
            this.tailFrame = totalFrames;
        } else if (ff > headFrame + maxDuration) {
            this.tailFrame = headFrame + maxDuration;
        } else {
            this.tailFrame = ff;
        }

        invalidate();
    }

    private void init() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStrokeWidth(0);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(40);
        textPaint.setStyle(Paint.Style.FILL);// 设置填充样式

        frameBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        frameBorderPaint.setColor(Color.WHITE);
        frameBorderPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(getResources().getColor(R.color.black_translate_50));

        // tailFrame stays 30 only until setImages sets it from the frame count.
        headFrame = 0;
        tailFrame = 30f;

        leftHandle = BitmapFactory.decodeResource(getResources(), R.drawable.icon_frame_cut_left);
        rightHandle = BitmapFactory.decodeResource(getResources(), R.drawable.icon_frame_cut_right);

        // Height is fixed by the handle bitmap plus the label margin, not by the thumbnails.
        layoutHeight = leftHandle.getHeight() + topMargin;
        handleWidth = leftHandle.getWidth();
    }

    /**
     * The hit zone is the left handle's width, widened by 10 px on each side.
     */
    private boolean isTouchingHead(MotionEvent event) {
        float touchX = event.getX();
        float headX1 = getPaddingLeft() + headFrame * frameWidth;
        float headX2 = getPaddingLeft() + headFrame * frameWidth + handleWidth;
        if (touchX > headX1 - 10 && touchX < headX2 + 10) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isTouchingTail(MotionEvent event) {
        float touchX = event.getX();
        // Frames start after the left handle, so the right handle sits one handleWidth further
        // right than tailFrame * frameWidth.
        float tailX1 = getPaddingLeft() + tailFrame * frameWidth + handleWidth;
        float tailX2 = getPaddingLeft() + tailFrame * frameWidth + handleWidth * 2;
        if (touchX > tailX1 - 10 && touchX < tailX2 + 10) {
            return true;
        } else {
            return false;
        }
    }

    public float getTailFrame() {
        return tailFrame;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        float headX = getPaddingLeft() + headFrame * frameWidth;
        // tailX adds handleWidth for the same offset; headX needs none because the left handle
        // lies just before its first frame.
        float tailX = getPaddingLeft() + (handleWidth + tailFrame * frameWidth);

        float bitmapX;

        if (frameBitmaps != null && frameBitmaps.length > 0) {

            for (int i = 0; i < frameBitmaps.length; i++) {
                bitmapX = getPaddingLeft() + handleWidth + i * frameWidth;
                canvas.drawBitmap(frameBitmaps[i], bitmapX, borderHeight+topMargin, bitmapPaint);
            }
        }

        // Dim the thumbnails outside the selected range.
        canvas.drawRect(handleWidth, borderHeight+topMargin, headX, borderHeight+imageHeight+topMargin, maskPaint);
        canvas.drawRect(tailX, borderHeight+topMargin, layoutWidth - handleWidth, borderHeight+imageHeight+topMargin, maskPaint);

        canvas.drawBitmap(leftHandle, headX, topMargin, bitmapPaint);
        canvas.drawBitmap(rightHandle, tailX, topMargin, bitmapPaint);

        // The head label is left-aligned at its handle; the tail label is centred on tailX.
        if (touchMode == 1) {
            timeText = timeFormat.format(headFrame) + "s";
            canvas.drawText(timeText, headX, 40, textPaint);
        } else if (touchMode == 2) {
            timeText = timeFormat.format(tailFrame) + "s";
            textWidth = textPaint.measureText(timeText);
            canvas.drawText(timeText, tailX - textWidth / 2, 40, textPaint);
        }

        // White bars along the top and bottom of the thumbnails join the two handles.
        canvas.drawRect(headX + handleWidth, topMargin, tailX, borderHeight + topMargin, frameBorderPaint);
        canvas.drawRect(headX + handleWidth, borderHeight + imageHeight + topMargin, tailX, layoutHeight, frameBorderPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (frameBitmaps != null && frameBitmaps.length > 0) {

            // Size comes from the bitmaps and ignores the measure specs. With no bitmaps, the
            // default measuring is used.
            frameWidth = frameBitmaps[0].getWidth();
            imageHeight = frameBitmaps[0].getHeight();
            // The leftover height is split evenly above and below the thumbnails. With
            // layoutHeight 200 and imageHeight 100: (200 - 80 - 100) / 2 = 10.
            borderHeight = (layoutHeight-topMargin - imageHeight)/2;
            // With handleWidth 30 and 10 frames of 60 px, the width is 30 * 2 + 600 = 660.
            layoutWidth = handleWidth * 2 + (frameWidth * frameBitmaps.length);

            LogUtils.logDebug("dev", " -> onMeasure mBorderHeight : " + borderHeight);
            LogUtils.logDebug("dev", " -> onMeasure mImageHeight : " + imageHeight);
            LogUtils.logDebug("dev", " -> onMeasure mLayoutHeight : " + layoutHeight);
            LogUtils.logDebug("dev", " -> onMeasure mLayoutWidth : " + layoutWidth);

            setMeasuredDimension(layoutWidth, layoutHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The head is tested first, so where both hit zones overlap the head wins.
                // Returning true on DOWN is what brings in the MOVE events. Stopping parent
                // intercept keeps a scrolling parent from taking over the drag.
                if (isTouchingHead(event)) {
                    touchMode = 1;
                    touchDownX = event.getX();
                    headFrameAtTouch = headFrame;

                    getParent().requestDisallowInterceptTouchEvent(true);
                    LogUtils.logDebug("qa", "touch mode: 1");
                    return true;
                } else if (isTouchingTail(event)) {
                    touchMode = 2;
                    touchDownX = event.getX();
                    tailFrameAtTouch = tailFrame;

                    getParent().requestDisallowInterceptTouchEvent(true);
                    LogUtils.logDebug("qa", "touch mode: 2");
                    return true;
                } else {
                    touchMode = 0;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    moveHead(event);
                    return true;
                } else if (touchMode == 2) {
                    moveTail(event);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The listener fires once per drag, on release, and never during moves.
                if (touchMode > 0 && videoRangeListener != null) {
                    videoRangeListener.onRangeChanged(headFrame, tailFrame);
                }
                touchMode = 0;
                invalidate();
                return false;
        }

        return false;
    }

    /**
     * An empty list still replaces frameBitmaps but leaves the size and range untouched. headFrame
     * is not reset; only the tail is moved, to at most maxDuration.
     */
    public void setImages(List<Bitmap> bitmaps) {
        frameBitmaps = bitmaps.toArray(new Bitmap[0]);

        if (frameBitmaps.length > 0) {
            frameWidth = frameBitmaps[0].getWidth();
            imageHeight = frameBitmaps[0].getHeight();

            totalFrames = frameBitmaps.length;
            tailFrame = Math.min(maxDuration, totalFrames);
            // The measured width depends on the frame count, so a new layout pass is needed.
            requestLayout();
        }
        invalidate();
    }

    public void setVideoRangeChangeListener(OnVideoRangeChangeListener listener) {
        videoRangeListener = listener;
    }
}
