package app.photo.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;

import api.log.ApiClient;

/**
 * Lazily builds a Dialog from the subclass hooks and logs page enter and exit events named after
 * the concrete subclass.
 */
public abstract class BaseDialog{
    protected Activity activity;
    private Dialog dialog;

    public BaseDialog(Activity activity) {
        this.activity = activity;
    }

    public abstract View createContentView();

    public abstract int getStyle();

    public abstract boolean isCanceledOnTouchOutside();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract int getGravity();

    public abstract int getAnimationStyle();



    public void enterPage() {
        try {
            // The dialog is built once, so the layout and style hooks are read only on the first
            // enterPage.
            if (dialog == null) {
                dialog = new Dialog(activity, getStyle());
                dialog.setContentView(createContentView());
                dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
                Window window = dialog.getWindow();
                window.getAttributes().windowAnimations = getAnimationStyle();
                window.setLayout(getWidth(), getHeight());
                window.setGravity(getGravity());
            }
            // show() is skipped for a finishing or destroyed activity, because adding a window
            // there throws BadTokenException.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
            }

            // The enter event is logged even when the show was skipped.
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_enter")
                    .buildProperties("page_name", getClass().getSimpleName()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void exitPage() {
        try {
            // An exitPage before any enterPage logs an exit without dismissing anything.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && dialog != null) {
                dialog.dismiss();
            }

            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_exit")
                    .buildProperties("page_name", getClass().getSimpleName()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public Activity getActivity() {
        return activity;
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }
}
