/*
 * Builds a floating toast. The setters fill fields and return this for chaining. setContentView
 * must come before setText and setOnClickListener, since both use the inflated view. show() adds
 * the view to the activity's WindowManager and schedules its removal on the main looper after
 * duration milliseconds.
 */
package toastview;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A toast drawn from a layout: the content view floats in the activity's window for the given
 * duration, at the given gravity and y offset, and can take taps.
 */
public class ToastBuilder {
    public interface OnClickListener {
        void onClick(ToastBuilder toast, View view);
    }

    private final Activity activity;
    /**
     * The handler is bound to the main looper, so the delayed removal runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View contentView;
    /**
     * In milliseconds; it stays at 2000 unless setDuration changes it.
     */
    private int duration = 2000;
    private int gravity = Gravity.CENTER;
    private int yOffset;

    public ToastBuilder(Activity activity) {
        this.activity = activity;
    }

    public ToastBuilder setDuration(int durationMs) {
        this.duration = durationMs;
        return this;
    }

    public ToastBuilder setContentView(int layoutId) {
        // The view is inflated with no parent, so the root's layout params from the XML are
        // dropped; show() supplies its own.
        contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public ToastBuilder setText(int viewId, CharSequence text) {
        ((TextView) contentView.findViewById(viewId)).setText(text);
        return this;
    }

    public ToastBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public ToastBuilder setYOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    public ToastBuilder setOnClickListener(OnClickListener listener) {
        // The listener gets this builder as well as the tapped view.
        contentView.setOnClickListener(view -> listener.onClick(this, view));
        return this;
    }

    public void show() {
        // show() does nothing when no view is set or when the activity is finishing.
        if (contentView == null || activity.isFinishing()) {
            return;
        }
        // NOT_FOCUSABLE leaves key focus with the activity, and NOT_TOUCH_MODAL lets touches
        // outside the view reach the window behind, while the view itself still takes taps.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        params.gravity = gravity;
        params.y = yOffset;
        WindowManager windowManager = activity.getWindowManager();
        windowManager.addView(contentView, params);
        handler.postDelayed(() -> {
            // The check matters because the view may already have left the window, and removing a
            // detached view would throw.
            if (contentView.isAttachedToWindow()) {
                windowManager.removeViewImmediate(contentView);
            }
        }, duration);
    }
}
