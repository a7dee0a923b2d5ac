package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenmenix.photo.magic.R;

import app.util2.StringUtils2;

import callback.SimpleCallback;

/**
 * Quit confirmation. Only the sure button runs the callback; cancel and back just close the
 * dialog.
 */
public class QuitConfirmDialog extends BaseLifecycleDialog {

    private String message;

    private TextView messageView;
    private Button cancelButton;
    private Button sureButton;
    private SimpleCallback callback;

    public QuitConfirmDialog(Activity activity, String message, SimpleCallback callback) {
        super(activity);
        this.message = message;
        this.callback = callback;
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void onSureClicked(View v) {
        if (callback != null) {
            callback.callback();
        }
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_quit_confirm;
    }

    @Override
    protected void initViews() {
        messageView = (TextView) findViewById(R.id.tv_message);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        sureButton = (Button) findViewById(R.id.btn_sure);
        cancelButton.setOnClickListener(v -> onCancelClicked(v));
        sureButton.setOnClickListener(v -> onSureClicked(v));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // A blank message keeps the layout's default text.
        if (StringUtils2.hasText(message)) {
            messageView.setText(message);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up and dismisses without the callback; the event is still passed
        // on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void show() {
        // Skipped when the activity is null or finishing, since a dialog cannot be shown on a
        // finishing activity.
        if (activity != null && !activity.isFinishing()) {
            super.show();
        }
    }
}
