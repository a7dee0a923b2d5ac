package app.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public abstract class AnimationUtils {

    /**
     * After the delay, shrinks the width from its value at that moment to 0 over 500 ms, then
     * hides the view. Any delay that elapses after the view is gone does nothing.
     */
    public static void collapseViewDelayed(final TextView view, long delay) {
        if (view == null) {
            return;
        }
        view.postDelayed((Runnable) () -> {
            int w = view.getWidth();
            ValueAnimator valueAnim = ValueAnimator.ofInt(w, 0);
            valueAnim.setDuration(500);
            valueAnim.setInterpolator(new AccelerateInterpolator());
            valueAnim.addUpdateListener(animation -> {
                int currentWidth = (int) animation.getAnimatedValue();
                // The view must already have layout params, or this throws inside the animation
                // callback.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = currentWidth;
                view.setLayoutParams(layoutParams);
            });
            valueAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
            valueAnim.start();
        }, delay);
    }

    /**
     * True for a null activity, or one that is finishing or destroyed. UI work on such an activity
     * should be skipped.
     */
    public static boolean isActivityGone(Activity context) {
        if (context == null) {
            return true;
        }
        if (context.isFinishing()) {
            return true;
        }
        return context.isDestroyed();
    }

    /**
     * One full turn per second, repeated until cancelled. The linear interpolator avoids a pause
     * at each turn.
     */
    public static void startRotation(View view) {
        try {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                    "rotation", 0.0f, 360.0f);
            animator.setDuration(1000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(Animation.INFINITE);
            animator.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * @param repeatCount -1 表示永远循环，
     */
    public static void startPulseAnimation(View view, int repeatCount) {
        try {
            Animation animation = new ScaleAnimation(
                    1, 1.1f, // 水平方向的初始值和结束值
                    1, 1.1f, // 垂直方向的初始值和结束值
                    Animation.RELATIVE_TO_SELF, 0.5f, // 相对于自身的中心点
                    Animation.RELATIVE_TO_SELF, 0.5f); // 相对于自身的中心点
            animation.setDuration(1000); // 持续时间设为1秒
            animation.setRepeatCount(repeatCount);
            animation.setRepeatMode(Animation.REVERSE);
            view.startAnimation(animation);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as startPulseAnimation, but with caller-chosen start and end scale for both axes.
     */
    public static void startScaleAnimation(View view, int repeatCount, float scaleFrom, float scaleTo) {
        try {
            Animation animation = new ScaleAnimation(
                    scaleFrom, scaleTo, // 水平方向的初始值和结束值
                    scaleFrom, scaleTo, // 垂直方向的初始值和结束值
                    Animation.RELATIVE_TO_SELF, 0.5f, // 相对于自身的中心点
                    Animation.RELATIVE_TO_SELF, 0.5f); // 相对于自身的中心点
            animation.setDuration(1000); // 持续时间设为1秒
            animation.setRepeatCount(repeatCount);
            animation.setRepeatMode(Animation.REVERSE);
            view.startAnimation(animation);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
