package app.talrolin;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Removes the keyboard layout listener from the decor view once the photo list leaves the window,
 * so layout callbacks stop reaching this fragment.
 */
class DetachListener implements View.OnAttachStateChangeListener {
    final FreeTalroLinFragment fragment;
    final View decorView;
    final ViewTreeObserver.OnGlobalLayoutListener listener;

    DetachListener(FreeTalroLinFragment fragment, View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.fragment = fragment;
        this.decorView = view;
        this.listener = onGlobalLayoutListener;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // 不处理
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Skips removal when the fragment has no activity.
        if (fragment.getActivity() == null) return;
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
