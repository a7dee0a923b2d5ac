package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.zenmenix.photo.magic.R;

import api.log.ApiClient;

import app.util2.GlideImageLoader;
import app.util2.StringUtils2;

/**
 * Explains a failed production, with an optional original image, reason text, failure-count line
 * and remake button.
 */
public class FailedReasonDialog extends ActionSheetDialog {

    private Activity activity;

    private TextView failPointView;

    private TextView reasonView;

    private ImageView originalImage;

    private ImageView closeView;

    private TextView reproduceView;

    private TextView getItView;

    private String imagePath;

    private String reason;

    private int failPointId;

    private int failPointCount;

    private boolean hideReproduce;

    private FailedReasonListener listener;

    /**
     * imagePath and reason may be null or empty. A failPointId or failPointCount of 0 hides the
     * count line, and hideReproduce hides the remake button.
     */
    public FailedReasonDialog(Activity activity, String reason, String imagePath,
                              int failPointId, int failPointCount, boolean hideReproduce,
                              FailedReasonListener listener) {

        super(activity);
        this.activity = activity;
        this.reason = reason;
        this.imagePath = imagePath;
        this.failPointId = failPointId;
        this.failPointCount = failPointCount;
        this.hideReproduce = hideReproduce;
        this.listener = listener;
    }

    /**
     * Logs with click_location "get_it" and dismisses; the listener is not called.
     */
    private void onGetItClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                .buildProperties("guide_location", 46)
                .buildProperties("click_location", "get_it"));
        exitPage();
    }

    /**
     * onRemake runs before the click log and the dismiss.
     */
    private void onRemakeClick(View view) {
        if (listener != null) {
            listener.onRemake();
        }

        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                .buildProperties("guide_location", 46)
                .buildProperties("click_location", "remake"));
        exitPage();
    }

    /**
     * The close icon only dismisses, with no log.
     */
    private void onCloseClick(View view) {
        exitPage();
    }

    @Override
    void onContentClick(View contentView) {

    }

    @Override
    public void enterPage() {
        super.enterPage();

        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter")
                .buildProperties("guide_location", 46));
    }

    @Override
    View createContentView2() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_failed_reason, null);

        getItView = contentView.findViewById(R.id.tv_get_it);
        reproduceView = contentView.findViewById(R.id.tv_reproduce);
        closeView = contentView.findViewById(R.id.iv_close);
        originalImage = contentView.findViewById(R.id.iv_original);
        reasonView = contentView.findViewById(R.id.tv_reason);
        failPointView = contentView.findViewById(R.id.tv_fail_point);

        // A null or empty path skips the load and leaves the layout's image.
        if (StringUtils2.hasText(imagePath)) {
            GlideImageLoader.loadFitCenterRounded(originalImage, imagePath, 16);
        }
        if (StringUtils2.hasText(reason)) {
            reasonView.setText(reason);
        }

        // A 0 in either value hides the line. failPointId is used only in this check.
        if (failPointId == 0 || failPointCount == 0) {
            failPointView.setVisibility(View.GONE);
        } else {
            // The count is formatted into the string resource. Its text, e.g. "3" for a count of
            // 3, is then passed with a colour to highlightText.
            CharSequence span = StringUtils2.highlightText(String.format(activity.getString(R.string.production_fail_desc), failPointCount), "" + failPointCount, activity.getColor(R.color.color_cffe19));
            failPointView.setText(span);
        }
        // Both branches set visibility explicitly, so the button's state never depends on the
        // layout default.
        if (hideReproduce) {
            reproduceView.setVisibility(View.GONE);
        } else {
            reproduceView.setVisibility(View.VISIBLE);
        }

        getItView.setOnClickListener(this::onGetItClick);
        reproduceView.setOnClickListener(this::onRemakeClick);
        closeView.setOnClickListener(this::onCloseClick);
        return contentView;
    }

    public interface FailedReasonListener{

        void onRemake();
    }
}
