package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.zenmenix.photo.magic.R;

import api.log.ApiClient;

/**
 * Guide dialog with a close icon and two buttons. Each one logs a user-action event and dismisses;
 * every path except the logged-only show also calls the listener when one is set.
 */
public class PointAdDialog extends BaseDialog {
    private PointAdListener listener;

    public interface PointAdListener {
        void onSet();
        void onPoint();
    }
    private ImageView closeView;
    private TextView setButton;
    private TextView pointButton;

    private int location;

    public PointAdDialog(Activity activity, int location, PointAdListener listener) {
        super(activity);
        this.listener = listener;
        this.location = location;
    }

    /**
     * Close calls onPoint as well, so the listener gets the same callback for close and for the
     * set button.
     */
    private void onCloseClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_exit")
                .buildProperties("guide_location", 54));
        if (this.listener != null) {
            listener.onPoint();
        }
        dismiss();
    }

    /**
     * The set button calls onPoint. Its click is the only event here logged with guide_location
     * 55.
     */
    private void onSetClick(View v) {
        if (this.listener != null) {
            listener.onPoint();
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                .buildProperties("guide_location", 55));
        dismiss();
    }

    /**
     * The point button is the only path that calls onSet.
     */
    private void onPointClick(View v) {
        if (this.listener != null) {
            listener.onSet();
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                .buildProperties("guide_location", 54));
        dismiss();
    }

    @Override
    protected int getLayoutId(int fragmentId) {
        return R.layout.dialog_ad_point;
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindViews() {
        closeView = findViewById(R.id.iv_go_ad_close);
        setButton = findViewById(R.id.tv_ad_set);
        pointButton = findViewById(R.id.tv_get_point);
        closeView.setOnClickListener(v -> onCloseClick(v));
        setButton.setOnClickListener(v -> onSetClick(v));
        pointButton.setOnClickListener(v -> onPointClick(v));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Enter is logged only after super.show() returns, so a show that throws sends no event.
     */
    @Override
    public void show() {
        super.show();
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter")
                .buildProperties("guide_location", 54));
    }
}
