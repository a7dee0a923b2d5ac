package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmenix.photo.magic.R;

import app.util2.StringUtils2;

/**
 * Confirmation dialog that the user can leave only through its buttons, because Back is ignored.
 */
public class BackConfirmDialog extends BaseDialog {
    private TextView titleText;
    private TextView cancelText;
    private ImageView closeIcon;
    private TextView sureText;
    private String message;
    private BackConfirmListener listener;

    public interface BackConfirmListener {
        void onConfirm();
    }

    public BackConfirmDialog(Activity activity, String message, BackConfirmListener listener) {
        super(activity);
        this.message = message;
        this.listener = listener;
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * The listener runs before the dialog is dismissed.
     */
    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    protected int getLayoutId(int widgetType) {
        return R.layout.dialog_back_confirm;
    }

    @Override
    protected void initExtras() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bindViews() {
        titleText = findViewById(R.id.tv_title);
        cancelText = findViewById(R.id.tv_cancel);
        closeIcon = findViewById(R.id.iv_close);
        sureText = findViewById(R.id.tv_sure);
        // A null or empty message leaves the title text from the layout.
        if (StringUtils2.hasText(message)){
            titleText.setText(message);
        }
        cancelText.setOnClickListener(this::onCancelClicked);
        closeIcon.setOnClickListener(this::onCloseClicked);
        sureText.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Empty on purpose, so the Back key never dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void show() {
        super.show();
    }
}
