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
import app.util2.StringUtils2;

/**
 * Bottom sheet with one text box. Submit passes the trimmed text to the callback and closes.
 */
public class SearchFeedDialog extends ActionSheetDialog {
    private Activity activity6;
    private SearchFeedListener callback;
    private TextView submitView;
    private ImageView closeView;
    private EditText inputView;
    private TextView titleView;
    /**
     * Replaces the title only when it has text; otherwise the layout's own title stays.
     */
    private String defaultText;
    /**
     * The watcher keeps content and length current. length counts untrimmed characters, while
     * content is trimmed.
     */
    private String content;
    private int length;

    public interface SearchFeedListener {
        void onSubmit(String content);
    }

    public SearchFeedDialog(Activity activity, String defaultText, SearchFeedListener callback) {
        super(activity);
        this.activity6 = activity;
        this.defaultText = defaultText;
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
        View pickPhotoView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_search_feed, null);
        titleView = pickPhotoView.findViewById(R.id.tv_title);
        inputView = pickPhotoView.findViewById(R.id.et_description);
        submitView = pickPhotoView.findViewById(R.id.tv_submit);
        closeView = pickPhotoView.findViewById(R.id.iv_close);
        LogUtils.logDebug("Jordan", " -> mActivity : " + activity6);
        if (StringUtils2.hasText(defaultText)) {
            titleView.setText(defaultText);
        }
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Any non-empty text, whitespace included, switches submit to the full gradient.
            @Override
            public void afterTextChanged(Editable s) {
                length = s.length();
                if (length > 0) {
                    content = inputView.getText().toString().trim();
                    submitView.setBackground(activity6.getDrawable(R.drawable.shape_cffe19_53ff6d_gradient));
                } else {
                    content = "";
                    submitView.setBackground(activity6.getDrawable(R.drawable.shape_cffe19_53ff6d_gradient_50alpha));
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
     * Whitespace-only input passes the length check but trims to empty. "   " gives length 3 and
     * content "", so the callback is skipped but the sheet still exits.
     */
    private void onSubmitClick(View v) {
        if (length <= 0) {
            return;
        }
        if (this.callback != null && StringUtils2.hasText(content)) {
            callback.onSubmit(content);
        }
        exitPage();
    }

    /**
     * Close exits without calling the callback.
     */
    private void onCloseClick(View v) {
        exitPage();
    }

    @Override
    void onContentClick(View v) {

    }
}
