package com.android.photo.magic.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenmenix.photo.magic.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.LogUtils;
import app.util2.ToastUtils;

/**
 * Feedback sheet with six toggle options and a free-text box. Submit needs at least one option or
 * some non-blank text.
 */
public class EffectFeedbackDialog extends ActionSheetDialog {
    private EffectFeedbackListener callback;

    public interface EffectFeedbackListener {
        void onSubmit(String content, String report);
    }

    private Activity activity8;
    private ImageView closeView;
    private TextView visibleView;
    private TextView moveView;
    private TextView limbView;
    private TextView unfaceView;
    private TextView unfollowView;
    private TextView otherView;
    private EditText inputView;
    private RelativeLayout submitLayout;

    /**
     * Codes come from view identity in getOptionCode, not from position in this list.
     */
    private final List<TextView> optionViews = new ArrayList<>(6);
    /**
     * Codes in the order they were selected, each at most once, because toggling a present code
     * removes it.
     */
    private final List<String> selectedCodes = new ArrayList<>(6);

    private boolean hasInput;

    public EffectFeedbackDialog(Activity activity, EffectFeedbackListener callback) {
        super(activity);
        this.activity8 = activity;
        this.callback = callback;
    }

    private void onOptionClick(TextView optionView, View v) {
        toggleOption(optionView);
    }

    private void onCloseClick(View v) {
        exitPage();
    }

    /**
     * Text is trimmed before the check, so blank text with no option selected shows the toast and
     * the sheet stays open.
     */
    private void onSubmitClick(View v) {
        String content = inputView.getText() == null ? "" : inputView.getText().toString().trim();
        if (selectedCodes.isEmpty() && TextUtils.isEmpty(content)) {
            ToastUtils.getInstance().showToastMessage("请选择至少一项或填写描述！");
            return;
        }

        if (callback != null) {
            // Report string is every selected code followed by a comma, in selection order.
            // Picking 3 then 1 gives "3,1,", and no options gives "".
            StringBuilder sb = new StringBuilder();
            StringBuilder sbCode = new StringBuilder();
            for (String code : selectedCodes) {
                sbCode.append(code).append(",");
            }
            if (!TextUtils.isEmpty(content)) {
                sb.append(content);
            }
            callback.onSubmit(sb.toString(), sbCode.toString());
        }
        exitPage();
    }

    /**
     * Uses untrimmed text, so whitespace alone switches to the _2 background even though submit
     * would reject it.
     */
    private void updateSubmitState() {
        boolean hasText = !inputView.getText().toString().isEmpty();
        boolean hasTag = !selectedCodes.isEmpty();
        LogUtils.logWarn("Morgan", "标签是否有值:" + hasTag + "  输入框是否有字符:" + hasText);
        if (hasTag || hasText) {
            submitLayout.setBackgroundResource(R.drawable.shape_53ff6d_radius_26_solid_2);
        } else {
            submitLayout.setBackgroundResource(R.drawable.shape_53ff6d_radius_26_solid_1);
        }
    }

    /**
     * Compared by reference. A view outside the six returns "".
     */
    private String getOptionCode(TextView view) {
        if (view == visibleView) {
            return "1";
        } else if (view == moveView) {
            return "2";
        } else if (view == limbView) {
            return "3";
        } else if (view == unfaceView) {
            return "4";
        } else if (view == unfollowView) {
            return "5";
        } else if (view == otherView) {
            return "6";
        }
        return "";
    }

    /**
     * Toggles one code, then repaints all six options from selectedCodes, so their looks always
     * match the list.
     */
    private void toggleOption(TextView view) {
        String code = getOptionCode(view);
        if (selectedCodes.contains(code)) {
            selectedCodes.remove(code);
        } else {
            selectedCodes.add(code);
        }
        int drawableOn = R.drawable.shape_feed_option_white;
        int drawableOff = R.drawable.shape_feed_option;
        for (TextView option : optionViews) {
            // Selected options get the white shape with color_111 text; unselected ones get
            // shape_feed_option with white text.
            int textColorOff = ContextCompat.getColor(option.getContext(), R.color.color_111);
            int textColorOn = ContextCompat.getColor(option.getContext(), R.color.white);
            option.setBackgroundResource(selectedCodes.contains(getOptionCode(option)) ? drawableOn : drawableOff);
            option.setTextColor(selectedCodes.contains(getOptionCode(option)) ? textColorOff : textColorOn);
        }
        updateSubmitState();
    }

    @Override
    View createContentView2() {
        try {
        View pickPhotoView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_effect_feedback, null);
        closeView = pickPhotoView.findViewById(R.id.iv_close);
        visibleView = pickPhotoView.findViewById(R.id.tv_visible);
        moveView = pickPhotoView.findViewById(R.id.tv_move);
        limbView = pickPhotoView.findViewById(R.id.tv_limb);
        unfaceView = pickPhotoView.findViewById(R.id.tv_unface);
        unfollowView = pickPhotoView.findViewById(R.id.tv_unfollow);
        otherView = pickPhotoView.findViewById(R.id.tv_other);
        inputView = pickPhotoView.findViewById(R.id.et_feedback);
        submitLayout = pickPhotoView.findViewById(R.id.rl_single_commit);

        // Appended, never cleared, so each call of createContentView2 adds six more entries.
        optionViews.add(visibleView);
        optionViews.add(moveView);
        optionViews.add(limbView);
        optionViews.add(unfaceView);
        optionViews.add(unfollowView);
        optionViews.add(otherView);
        // Each lambda captures its own view, so onOptionClick knows which option was tapped.
        for (TextView view : optionViews) {
            view.setOnClickListener(v -> {
                onOptionClick(view, v);
            });
        }
        closeView.setOnClickListener(v -> {
            onCloseClick(v);
        });
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit re-evaluates the submit background.
            @Override
            public void afterTextChanged(Editable s) {
                hasInput = !inputView.getText().toString().isEmpty();
                updateSubmitState();
            }
        });
        submitLayout.setOnClickListener(v -> {
            onSubmitClick(v);
        });
        return pickPhotoView;
        } catch (Exception e) {
            LogUtils.logErrorThrowable("Morgan", "EffectFeedbackDialog getView 崩溃", e);
            throw e;
        }
    }

    @Override
    void onContentClick(View v) {

    }
}
