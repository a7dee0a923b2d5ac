package com.android.photo.magic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.util2.DisplayUtils;

/**
 * A ViewPager that intercepts only horizontal drags and forces its height to a value derived from
 * the screen height.
 */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int fixedWidth = 0;
    private int touchSlop;
    private float downX;
    private float downY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float moveX = Math.abs(ev.getX() - downX);
            float moveY = Math.abs(ev.getY() - downY);

            // 只拦截水平方向的滑动
            return moveX >= touchSlop && moveX > moveY;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // For example, a 2000 px screen where 50 dp is 150 px gives 1850 px.
        int fixedHeight = DisplayUtils.getScreenHeight() - DisplayUtils.dpToPx(50.0F);

        // fixedWidth only grows, so the height never shrinks between measure passes.
        if(fixedWidth < fixedHeight){
            fixedWidth = fixedHeight;
        }

        // fixedWidth is used as the exact height, ignoring the height the parent offers.
        int finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                fixedWidth,
                MeasureSpec.EXACTLY
        );

        super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec);
    }
}
