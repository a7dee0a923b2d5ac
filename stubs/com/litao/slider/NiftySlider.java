// Stand-in for NiftySlider (com.litao.slider, not served): a horizontal slider that reports its value as it is dragged.
package com.litao.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class NiftySlider extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float valueFrom = 0f;
    private float valueTo = 100f;
    private float value;
    private Function3<? super NiftySlider, ? super Integer, ? super Boolean, Unit> intValueListener;

    public NiftySlider(Context context) {
        this(context, null);
    }

    public NiftySlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            String ns = "http://schemas.android.com/apk/res/android";
            valueFrom = attrs.getAttributeFloatValue(ns, "valueFrom", valueFrom);
            valueTo = attrs.getAttributeFloatValue(ns, "valueTo", valueTo);
            value = attrs.getAttributeFloatValue(ns, "value", valueFrom);
        }
    }

    public void setOnIntValueChangeListener(Function3<? super NiftySlider, ? super Integer, ? super Boolean, Unit> listener) {
        intValueListener = listener;
    }

    private void setValue(float newValue, boolean fromUser) {
        float clamped = Math.max(valueFrom, Math.min(valueTo, newValue));
        if (clamped == value) {
            return;
        }
        value = clamped;
        invalidate();
        if (intValueListener != null) {
            intValueListener.invoke(this, Math.round(value), fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || !isEnabled()) {
            return false;
        }
        float fraction = (event.getX() - getPaddingLeft()) / width;
        setValue(valueFrom + fraction * (valueTo - valueFrom), true);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float cy = getHeight() / 2f;
        float thumbX = left + (right - left) * (value - valueFrom) / Math.max(1e-6f, valueTo - valueFrom);
        // The track and thumb colours are fixed in this stub, while NiftySlider lets its
        // attributes and setters choose them.
        paint.setStrokeWidth(cy / 4f + 1f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(Color.WHITE);
        canvas.drawLine(left, cy, thumbX, cy, paint);
        canvas.drawCircle(thumbX, cy, cy / 2f, paint);
    }
}
