package com.android.photo.magic.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmenix.photo.magic.R;

import app.util2.LogUtils;

/**
 * Free-text report sheet. Submit delivers the trimmed text and closes.
 */
public class OtherReportDialog extends ActionSheetDialog {
    private OtherReportListener callback;

    public interface OtherReportListener {
        void onSubmit(String content);
    }

    private Activity activity7;
    private TextView submitView;
    private ImageView closeView;
    private EditText inputView;
    /**
     * Untrimmed character count from the watcher. It stays 0 until the first edit, so submit does
     * nothing before any typing.
     */
    private int length;

    public OtherReportDialog(Activity activity, OtherReportListener callback) {
        super(activity);
        this.activity7 = activity;
        this.callback = callback;
    }

    @Override
    public void exitPage() {
        super.exitPage();
    }

    @Override
    public void enterPage() {
        super.enterPage();
    }

    @Override
    View createContentView2() {
        View pickPhotoView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_other_report, null);
        inputView = pickPhotoView.findViewById(R.id.et_description);
        submitView = pickPhotoView.findViewById(R.id.tv_submit);
        closeView = pickPhotoView.findViewById(R.id.iv_close);
        LogUtils.logDebug("Jordan", " -> mActivity : " + activity7);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Half alpha marks submit as inactive, but clicks still arrive and are dropped by the
            // length check.
            @Override
            public void afterTextChanged(Editable s) {
                length = s.length();
                if (length > 0) {
                    submitView.setAlpha(1.0f);
                } else {
                    submitView.setAlpha(0.5f);
                }
            }
        });
        submitView.setOnClickListener(v -> {
            onSubmitClick(v);
        });
        closeView.setOnClickListener(v -> {
            onCloseClick(v);
        });
        return pickPhotoView;
    }

    /**
     * Whitespace-only input passes the length check but is also checked after trim, so "  " is
     * not delivered.
     */
    private void onSubmitClick(View v) {
        if (length <= 0 || inputView.getText().toString().trim().isEmpty()) {
            return;
        }
        if (this.callback != null && inputView != null) {
            callback.onSubmit(inputView.getText().toString().trim());
        }
        exitPage();
    }

    private void onCloseClick(View v) {
        exitPage();
    }

    @Override
    void onContentClick(View v) {

    }
}
