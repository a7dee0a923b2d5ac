package com.android.photo.magic.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Builds its dialog lazily on the first show and reuses it afterwards.
 */
public abstract class BaseDialogController {
    protected Context context;
    private Dialog dialog;

    public BaseDialogController(Context context) {
        this.context = context;
    }

    /**
     * Does nothing if show() was never called.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public Context getContext() {
        return context;
    }

    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    public void show() {
        // Style, size, gravity and animation are read only once. Later changes in the getters do
        // not affect an existing dialog.
        if (dialog == null) {
            dialog = new Dialog(context, getStyle());
            dialog.setContentView(createContentView());

            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.windowAnimations = getAnimationStyle();
            //设置窗口宽高
            window.setLayout(getWidth(), getHeight());
            //设置窗口位置
            window.setGravity(getGravity());
        }
        dialog.show();
    }

    public abstract View createContentView();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract int getAnimationStyle();

    public abstract int getGravity();

    public abstract int getStyle();
}
