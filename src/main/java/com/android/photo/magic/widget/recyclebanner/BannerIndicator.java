/*
 * Draws count circles with a 3 dp radius and 6 dp spacing, centred horizontally. BannerView sets
 * the count and the selected index through the package-private setters. A new count resets the
 * selection to 0 and hides the view below two items.
 */
package com.android.photo.magic.widget.recyclebanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots under a BannerView, one per banner item; the current one is drawn opaque.
 */
public class BannerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int current;

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
    }

    void setCount(int count) {
        this.count = count;
        this.current = 0;
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is count diameters plus count - 1 gaps. For 3 items with radius 6 px and spacing
        // 12 px this gives 36 + 24 = 60 px.
        int width = count == 0 ? 0 : (int) (count * 2 * radius + (count - 1) * spacing);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (2 * radius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // max keeps the gap term at 0 for zero items. cx begins at the first circle's centre, one
        // radius in from the row's left edge.
        float total = count * 2 * radius + Math.max(0, count - 1) * spacing;
        float cx = (getWidth() - total) / 2f + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // Unselected dots use white at half alpha.
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(cx, cy, radius, paint);
            cx += 2 * radius + spacing;
        }
    }
}
