package com.android.photo.magic.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that counts from the shown integer toward a target.
 */
public class ScrollNumberTextView extends AppCompatTextView {
    /**
     * The value last shown. It follows each animation step and becomes targetNumber on an
     * animation's last step or on a non-animated set; targetNumber changes at once.
     */
    private int displayedNumber = 0;
    private int targetNumber = 0;
    private ValueAnimator animator;
    private boolean animationEnabled = true;
    private int animationDuration = 500;

    public interface OnAnimationEndListener {
    }

    public ScrollNumberTextView(Context context) {
        super(context);
        showDisplayedNumber();
    }

    public ScrollNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showDisplayedNumber();
    }

    public ScrollNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showDisplayedNumber();
    }

    /**
     * 更新显示的数字文本
     */
    private void showDisplayedNumber() {
        setText(String.valueOf(displayedNumber));
    }

    /**
     * 启动数字滚动动画
     */
    private void startScrollAnimation() {
        // A cancelled run leaves displayedNumber at its last shown value, and the new run starts
        // from it.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        int diff = Math.abs(targetNumber - displayedNumber);
        if (diff == 0) {
            return;
        }

        int direction = (targetNumber > displayedNumber) ? 1 : -1;
        final int startNumber = displayedNumber;
        // 500 ms plus 10 ms per unit, capped at 2000. For example, diff 30 → 800 ms, and diff 200
        // → 2500 → 2000.
        long adjustedDuration = animationDuration + (diff * 10);
        long duration = Math.min(adjustedDuration, 2000);

        // Animates a step count from 0 to diff, applied in the chosen direction.
        animator = ValueAnimator.ofInt(0, diff);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int step = (Integer) animation.getAnimatedValue();
                // 按方向向上或向下滚动
                int newNumber = startNumber + (direction * step);
                // Only the shown text is clamped; displayedNumber still becomes targetNumber.
                if (newNumber < 0) {
                    newNumber = 0;  // 防止负数出现
                }
                setText(String.valueOf(newNumber));
                displayedNumber = newNumber;

                // 动画结束时处理
                if (step == diff) {
                    displayedNumber = targetNumber;
                }
            }
        });

        animator.start();
    }

    /**
     * 获取当前目标数字
     */
    public int getNumber() {
        // May differ from the shown text while an animation runs.
        return targetNumber;  // 当前目标数字
    }

    /**
     * 设置滚动数字（核心方法）
     */
    public void setNumberAnimated(int number, boolean animated) {
        // A repeated target returns early, even while an animation toward it is still running.
        if (number == targetNumber) {
            return;
        }

        targetNumber = number;

        // Without animation, the shown and target values are set together.
        if (!animated || !animationEnabled) {
            displayedNumber = number;
            setText(String.valueOf(number));
            return;
        }

        startScrollAnimation();
    }

    /**
     * 视图从窗口分离时的处理
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }

    /**
     * 设置动画持续时间
     */
    public void setAnimationDuration(int duration) {
        // Applies from the next animation.
        this.animationDuration = duration;
    }

    /**
     * 启用/禁用动画
     */
    public void setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
    }

    /**
     * 设置动画结束监听器
     */
    public void setOnAnimationEndListener(OnAnimationEndListener listener) {
    }

    /**
     * 设置目标数字，是否滚动取决于动画开关
     */
    public void setNumber(int number) {
        // Animates only while animationEnabled is true.
        setNumberAnimated(number, animationEnabled);
    }

}
