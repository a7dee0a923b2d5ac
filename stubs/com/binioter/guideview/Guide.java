// Stand-in for the GuideView library (com.binioter.guideview, not served): a dimmed mask over the activity with a hole at the target and the components beside it.
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {

    private final GuideBuilder config;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        if (mask != null || config.targetView == null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        int[] origin = new int[2];
        content.getLocationInWindow(origin);
        int[] location = new int[2];
        config.targetView.getLocationInWindow(location);
        RectF target = new RectF(location[0] - origin[0], location[1] - origin[1],
                location[0] - origin[0] + config.targetView.getWidth(),
                location[1] - origin[1] + config.targetView.getHeight());
        mask = new MaskView(activity, target);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : config.components) {
            View view = component.getView(inflater);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            float x;
            float y;
            switch (component.getAnchor()) {
                case Component.ANCHOR_LEFT:
                    x = target.left - width;
                    y = fit(component.getFitPosition(), target.top, target.bottom, height);
                    break;
                case Component.ANCHOR_RIGHT:
                    x = target.right;
                    y = fit(component.getFitPosition(), target.top, target.bottom, height);
                    break;
                case Component.ANCHOR_TOP:
                    x = fit(component.getFitPosition(), target.left, target.right, width);
                    y = target.top - height;
                    break;
                case Component.ANCHOR_OVER:
                    x = target.left;
                    y = target.top;
                    break;
                default:
                    x = fit(component.getFitPosition(), target.left, target.right, width);
                    y = target.bottom;
                    break;
            }
            params.leftMargin = (int) x + component.getXOffset();
            params.topMargin = (int) y + component.getYOffset();
            mask.addView(view, params);
        }
        content.addView(mask, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.visibilityListener != null) {
            config.visibilityListener.onShown();
        }
    }

    public void dismiss() {
        if (mask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        mask = null;
        if (config.visibilityListener != null) {
            config.visibilityListener.onDismiss();
        }
    }

    private static float fit(int fitPosition, float start, float end, int size) {
        if (fitPosition == Component.FIT_START) {
            return start;
        }
        if (fitPosition == Component.FIT_END) {
            return end - size;
        }
        return (start + end - size) / 2f;
    }

    @SuppressLint("ViewConstructor")
    private class MaskView extends FrameLayout {
        private final RectF target;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        MaskView(Context context, RectF target) {
            super(context);
            this.target = target;
            setWillNotDraw(false);
            paint.setColor(Color.argb(config.alpha, 0, 0, 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addRoundRect(target, config.corner, config.corner, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                boolean onTarget = target.contains(event.getX(), event.getY());
                dismiss();
                if (onTarget && config.targetClickListener != null) {
                    config.targetClickListener.onTargetClick();
                }
            }
            return true;
        }
    }
}
