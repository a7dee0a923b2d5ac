package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.zenmenix.photo.magic.R;

import callback.SimpleCallback;

/**
 * Custom confirmation dialog for logout action
 */
public class LogoutConfirmDialog extends BaseLifecycleDialog {

    private Button cancelButton;
    private Button confirmButton;
    private SimpleCallback callback;

    public LogoutConfirmDialog(Activity activity, SimpleCallback callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_logout_confirm;
    }

    @Override
    protected void initViews() {
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_sure);

        cancelButton.setOnClickListener(this::onCancelClicked);
        confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    protected void initListeners() {
        // Listeners are already set in initViews method
    }

    @Override
    protected void initData() {
        // This dialog doesn't need additional data initialization
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onConfirmClicked(View view) {
        // The callback runs before dismiss, while the dialog is still showing.
        if (callback != null) {
            callback.callback();
        }
        dismiss();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Dismiss dialog when back button is pressed
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // After dismissing, the key event still goes on to the default handling.
            dismiss();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // Don't show if the activity is finishing
        if (activity != null && !activity.isFinishing()) {
            super.show();
        }
    }
}
