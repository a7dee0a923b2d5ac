package com.android.photo.magic.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util2.KeyboardUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import com.zenmenix.photo.magic.R;

/**
 * Bottom-sheet comment box. The listener receives onSubmit with the trimmed text, then always
 * onCancel from exitPage.
 */
public class CommentInputDialog extends ActionSheetDialog {

    private Activity activity2;

    private String initialText;
    private EditText inputEdit;
    private TextView submitView;
    private int wordCount;

    private CommentInputListener listener;

    public CommentInputDialog(Activity activity, String inputText, CommentInputListener listener) {
        super(activity);
        this.activity2 = activity;
        this.initialText = inputText;
        this.listener = listener;
    }

    @Override
    View createContentView2() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_input_comment, null);
        inputEdit = view.findViewById(R.id.et_description);
        submitView = view.findViewById(R.id.tv_submit);

        LogUtils.logDebug("dev", " -> mActivity : " + activity2);

        // The prefilled text is set before the watcher is added, so wordCount is taken from it here
        // and submit works without an edit.
        if (StringUtils2.hasText(initialText)) {
            inputEdit.setText(initialText);
            wordCount = initialText.length();
            inputEdit.setSelection(initialText.length());
        }

        // The view is not attached yet while it is being built here, so focus and the keyboard are
        // requested 300 ms later.
        inputEdit.postDelayed(this::focusInput, 300);

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                wordCount = s.length();
                // Past 300 characters a toast is shown on every change, but the text is not cut.
                if (wordCount > 300) {
                    ToastUtils.getInstance().showToastMessage(String.format(activity2.getString(R.string.max_input_word), 300));
                }
                if (wordCount > 0) {
                    submitView.setAlpha(1.0f);
                } else {
                    submitView.setAlpha(0.5f);
                }
            }
        });

        submitView.setOnClickListener(this::onSubmitClicked);

        return view;
    }

    private void focusInput() {
        inputEdit.requestFocus();
        KeyboardUtils.showSoftInput2(inputEdit);
    }

    private void onSubmitClicked(View view) {
        // The count is the raw length, so whitespace-only input is also checked after trim and
        // is not submitted.
        if (wordCount <= 0 || inputEdit.getText().toString().trim().isEmpty()) {
            return;
        }

        if (listener != null && inputEdit != null) {
            listener.onSubmit(inputEdit.getText().toString().trim());
        }
        exitPage();
    }

    @Override
    void onContentClick(View v) {

    }

    @Override
    public void exitPage() {
        super.exitPage();
        // onCancel fires on every exit, including right after a submit.
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void enterPage() {
        super.enterPage();
    }

    public interface CommentInputListener {
        void onSubmit(String comment);
        void onCancel();
    }
}
