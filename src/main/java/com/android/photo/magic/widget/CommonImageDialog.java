package com.android.photo.magic.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmenix.photo.magic.R;

/**
 * Two-button dialog with a close icon. Close and cancel both report onCancel; the sure button
 * reports onConfirm. Each then dismisses.
 */
public class CommonImageDialog extends BaseLifecycleDialog {
    private String title, content, cancelText, sureText;
    private TextView titleView, contentView, sureView, cancelView;
    private ImageView closeView;
    private CommonDialogListener listener;

    public CommonImageDialog(Activity activity, String title, String content, String cancelText, String confirmText, CommonDialogListener listener) {
        super(activity);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = confirmText;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_image;
    }

    @Override
    protected void initViews() {
        // Any failure here is only printed. Views bound later in the block then get no click
        // listeners.
        try {
            // Touching outside does not close it, so every exit goes through a listener callback.
            setCanceledOnTouchOutside(false);

            titleView = findViewById(R.id.tv_title);
            contentView = findViewById(R.id.tv_content);
            cancelView = findViewById(R.id.tv_cancel);
            sureView = findViewById(R.id.tv_sure);
            closeView = findViewById(R.id.iv_close);

            // An empty title or sure text keeps the layout's own text. An empty content or cancel
            // text hides that view instead.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            
            if (!TextUtils.isEmpty(content)) {
                contentView.setText(content);
            } else {
                contentView.setVisibility(View.GONE);
            }
            
            if (!TextUtils.isEmpty(cancelText)) {
                cancelView.setText(cancelText);
            } else {
                cancelView.setVisibility(View.GONE);
            }
            
            if (!TextUtils.isEmpty(sureText)) {
                sureView.setText(sureText);
            }

            closeView.setOnClickListener(this::onCloseClicked);
            cancelView.setOnClickListener(this::onCancelClicked);
            sureView.setOnClickListener(this::onSureClicked);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    protected void initListeners() {
        // Listeners are already set in initViews method
    }

    @Override
    protected void initData() {
        // This dialog doesn't need additional data initialization
    }

    private void onCloseClicked(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    private void onCancelClicked(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    /**
     * The listener runs before dismiss.
     */
    private void onSureClicked(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    // Interface for dialog interactions
    public interface CommonDialogListener {
        void onConfirm();
        void onCancel();
    }
}
