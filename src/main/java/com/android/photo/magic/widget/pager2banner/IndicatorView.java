/*
 * Draws a row of rounded rectangles sized from a dp radius and spacing, converted to pixels with
 * the screen density. The banner pushes in the page count and the selected page through the
 * package-private setters. The count sets the measured size and hides the view below two pages.
 * The selected page picks which slot is drawn wider and in the selector colour.
 */
package com.android.photo.magic.widget.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator of a Banner: one dot per page, the current one in the selector colour. Style 0
 * draws circles; any other style draws the current page as a wider bar. Sizes are in dp.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private float radius;
    private float spacing;
    private int color = Color.LTGRAY;
    private int selectorColor = Color.WHITE;
    private int style;
    private int count;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
    }

    public IndicatorView setIndicatorRadius(float radiusDp) {
        // Size changes call requestLayout because the measured width and height depend on radius
        // and spacing; colour changes only need a redraw.
        this.radius = radiusDp * density;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int selectorColor) {
        this.selectorColor = selectorColor;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorStyle(int style) {
        this.style = style;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacingDp) {
        this.spacing = spacingDp * density;
        requestLayout();
        return this;
    }

    /** Called by the banner when its adapter changes. */
    void setPageCount(int count) {
        this.count = count;
        // A new count resets the selection to the first page.
        this.current = 0;
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    /** Called by the banner when a page is selected. */
    void setCurrentPage(int position) {
        this.current = position;
        invalidate();
    }

    private float selectedWidth() {
        // Style 0 gives the current slot a circle's width, and other styles double it. With a
        // radius of 6 px the selected slot is 12 or 24 px wide.
        return style == 0 ? 2 * radius : 4 * radius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the unselected slots plus their gaps plus one selected slot. For 3 pages with
        // radius 6 px, spacing 12 px and style 0 this gives 2 * (12 + 12) + 12 = 60 px; a wider
        // style gives 72 px.
        int width = count == 0 ? 0 : (int) ((count - 1) * (2 * radius + spacing) + selectedWidth());
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (2 * radius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = count == 0 ? 0 : (count - 1) * (2 * radius + spacing) + selectedWidth();
        // x starts at the left edge of the centred row. A corner radius equal to half the height
        // turns each slot that is 2 * radius wide into a circle.
        float x = (getWidth() - total) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float w = i == current ? selectedWidth() : 2 * radius;
            paint.setColor(i == current ? selectorColor : color);
            rect.set(x, cy - radius, x + w, cy + radius);
            canvas.drawRoundRect(rect, radius, radius, paint);
            x += w + spacing;
        }
    }
}
