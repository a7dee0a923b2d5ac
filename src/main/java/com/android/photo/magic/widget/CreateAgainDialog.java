package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import api.log.ApiClient;

import app.util2.FrescoImageLoader;
import app.util2.LogUtils;

/**
 * Bottom sheet where tapping the cover confirms and the close icon only exits. All its events
 * carry guide_location 56.
 */
public class CreateAgainDialog extends ActionSheetDialog {
    private CreateAgainListener listener;

    public interface CreateAgainListener {
        void onConfirm();
    }

    private Activity activity5;
    private SimpleDraweeView coverView;
    private ImageView closeView;

    public CreateAgainDialog(Activity activity, CreateAgainListener listener) {
        super(activity);
        this.activity5 = activity;
        this.listener = listener;
    }

    @Override
    public void exitPage() {
        super.exitPage();
    }

    /**
     * Logs once for every enterPage call, after the base class has run.
     */
    @Override
    public void enterPage() {
        super.enterPage();
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter")
                .buildProperties("guide_location", 56));
    }

    /**
     * Inflated with a null parent, so the inflater ignores the layout_ attributes on the layout's
     * root element.
     */
    @Override
    View createContentView2() {
        View pickPhotoView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_create_again, null);
        closeView = pickPhotoView.findViewById(R.id.iv_close);
        coverView = pickPhotoView.findViewById(R.id.sdv_cover);
        FrescoImageLoader.loadResource(coverView, R.drawable.icon_create_animator);
        LogUtils.logDebug("Jordan", " -> mActivity : " + activity5);
        coverView.setOnClickListener(v -> {
            onConfirmClick(v);
        });
        closeView.setOnClickListener(v -> {
            onCloseClick(v);
        });
        return pickPhotoView;
    }

    /**
     * The listener runs first, so if it throws, the click is not logged and the sheet does not
     * exit.
     */
    private void onConfirmClick(View v) {
        if (this.listener != null) {
            listener.onConfirm();
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                .buildProperties("guide_location", 56));
        exitPage();
    }

    /**
     * Close never calls the listener.
     */
    private void onCloseClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_exit")
                .buildProperties("guide_location", 56));
        exitPage();
    }

    @Override
    void onContentClick(View v) {

    }
}
