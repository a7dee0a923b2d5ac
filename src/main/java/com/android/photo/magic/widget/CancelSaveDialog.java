package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmenix.photo.magic.R;

import app.util2.StringUtils2;

/**
 * Confirm dialog. Only the sure button calls the listener; cancel and close just dismiss.
 */
public class CancelSaveDialog extends BaseDialog {

    private String title;

    private TextView titleView;

    private TextView cancelView;

    private ImageView closeView;

    private TextView sureView;

    private CancelSaveListener listener;

    public CancelSaveDialog(Activity activity, String title, CancelSaveListener listener) {
        super(activity);
        this.title = title;
        this.listener = listener;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSureClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    protected int getLayoutId(int blurRadius) {
        return R.layout.pop_user_cancel_save;
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindViews() {
        titleView = findViewById(R.id.tv_title);
        cancelView = findViewById(R.id.tv_cancel);
        closeView = findViewById(R.id.iv_close);
        sureView = findViewById(R.id.tv_sure);

        // A null or empty title keeps the layout's default text.
        if (StringUtils2.hasText(title)) {
            titleView.setText(title);
        }
        cancelView.setOnClickListener(this::onCancelClick);
        closeView.setOnClickListener(this::onCloseClick);
        sureView.setOnClickListener(this::onSureClick);
    }

    /**
     * Empty override: the back key does nothing, so only the buttons close the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    public interface CancelSaveListener{

        void onConfirm();
    }

}
