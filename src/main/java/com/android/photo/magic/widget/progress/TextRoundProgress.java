/*
 * Draws a ring progress: a grey track circle, a coloured arc over it and the percentage text. All
 * three use paints set up once in the constructor, with a 4 dp stroke and 14 sp text. setProgress
 * stores the clamped value and asks for a redraw, and onDraw works out the geometry from the
 * current view size on each pass.
 */
package com.android.photo.magic.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Round progress: a ring that fills clockwise from the top with the percentage written in its
 * middle. Progress runs from 0 to 100.
 */
public class TextRoundProgress extends View {
    private static final int MAX = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int progress;

    public TextRoundProgress(Context context) {
        this(context, null);
    }

    public TextRoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextRoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0xCF, 0xFE, 0x19));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    /** Values outside 0..100 are clamped. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Uses the smaller side so the ring stays round in a non-square view, centred on the other
        // axis. It is inset by half the stroke so the stroke is not cut off at the edges.
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        ring.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawOval(ring, trackPaint);
        // Starts at -90 degrees, the top, and sweeps 3.6 degrees per percent. Progress 25 sweeps
        // 90 degrees, a quarter of the ring.
        canvas.drawArc(ring, -90, 360f * progress / MAX, false, progressPaint);
        // ascent is negative, so subtracting the average of descent and ascent lowers the baseline
        // until the middle of the text sits on the ring's centre.
        float y = ring.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", ring.centerX(), y, textPaint);
    }
}
