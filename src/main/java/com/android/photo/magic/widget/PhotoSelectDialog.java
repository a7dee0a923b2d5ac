package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmenix.photo.magic.R;

import app.util2.LogUtils;

/**
 * Information sheet with no choice to report. Both buttons simply close it.
 */
public class PhotoSelectDialog extends ActionSheetDialog {
    private TextView confirmText;
    private ImageView closeIcon;
    private Activity activity11;
    private OnGotItListener listener;

    public PhotoSelectDialog(Activity activity, OnGotItListener listener) {
        super(activity);
        this.activity11 = activity;
        this.listener = listener;
    }

    private void onGotItClicked(View view) {
        exitPage();
    }

    private void onCloseClicked(View view) {
        exitPage();
    }

    /**
     * onDismissed runs on every close, after the base exitPage, whichever button was used.
     */
    @Override
    public void exitPage() {
        super.exitPage();
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public void enterPage() {
        super.enterPage();
    }

    @Override
    View createContentView2() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_photo_select_new, null);

        confirmText = view.findViewById(R.id.tv_get_it);
        closeIcon = view.findViewById(R.id.iv_close);
        // Logs only the reference held from the constructor.
        LogUtils.logDebug("jdoe", " -> mActivity : " + activity11);

        confirmText.setOnClickListener(this::onGotItClicked);
        closeIcon.setOnClickListener(this::onCloseClicked);

        return view;
    }

    @Override
    void onContentClick(View view) {
    }

    public interface OnGotItListener {
        void onDismissed();
    }
}
