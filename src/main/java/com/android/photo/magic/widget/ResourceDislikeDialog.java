package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.zenmenix.photo.magic.R;

import api.log.ApiClient;

import app.util2.LogUtils;

/**
 * Action sheet for one resource. Dislike and report show only with showExtras, delete only with
 * canDelete, and cancel always.
 */
public class ResourceDislikeDialog extends ActionSheetDialog {
    private ResourceDislikeListener listener;

    public interface ResourceDislikeListener {
        void onDelete();
        void onReport();
        void onDislike(int id);
    }

    private boolean canDelete;
    private int resourceId;
    private boolean showExtras;
    private Activity activity9;
    private TextView dislikeView;
    private TextView reportView;
    private TextView deleteView;
    private TextView cancelView;
    /**
     * The divider lines follow showExtras together with dislike and report.
     */
    private View line2View;
    private View line3View;

    public ResourceDislikeDialog(Activity activity, boolean showExtras, boolean canDelete, int resourceId, ResourceDislikeListener listener) {
        super(activity);
        this.showExtras = showExtras;
        this.canDelete = canDelete;
        this.activity9 = activity;
        this.resourceId = resourceId;
        this.listener = listener;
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
        View pickPhotoView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_resource_dislike, null);
        dislikeView = pickPhotoView.findViewById(R.id.tv_dislike);
        reportView = pickPhotoView.findViewById(R.id.tv_report);
        deleteView = pickPhotoView.findViewById(R.id.tv_delete);
        cancelView = pickPhotoView.findViewById(R.id.tv_cancel);
        line2View = pickPhotoView.findViewById(R.id.v_line2);
        line3View = pickPhotoView.findViewById(R.id.v_line3);
        LogUtils.logDebug("Jordan", " -> mActivity : " + activity9);

        // Visibility is set once when the view is built. With both flags false, only cancel is
        // visible.
        dislikeView.setVisibility(this.showExtras ? View.VISIBLE : View.GONE);
        reportView.setVisibility(this.showExtras ? View.VISIBLE : View.GONE);
        line2View.setVisibility(this.showExtras ? View.VISIBLE : View.GONE);
        line3View.setVisibility(this.showExtras ? View.VISIBLE : View.GONE);
        deleteView.setVisibility(this.canDelete ? View.VISIBLE : View.GONE);

        dislikeView.setOnClickListener(v -> {
            onDislikeClick(v);
        });
        reportView.setOnClickListener(v -> {
            onReportClick(v);
        });
        deleteView.setOnClickListener(v -> {
            onDeleteClick(v);
        });
        cancelView.setOnClickListener(v -> {
            onCancelClick(v);
        });
        return pickPhotoView;
    }

    /**
     * Only dislike logs an event, with guide_location 39 and the resource id, and it logs before
     * notifying the listener.
     */
    private void onDislikeClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                .buildProperties("guide_location", 39)
                .buildProperties("resource_id", this.resourceId));
        if (this.listener != null) {
            listener.onDislike(this.resourceId);
        }
        exitPage();
    }

    /**
     * Report and delete notify the listener, then exit, and log nothing.
     */
    private void onReportClick(View v) {
        if (this.listener != null) {
            listener.onReport();
        }
        exitPage();
    }

    private void onDeleteClick(View v) {
        if (this.listener != null) {
            listener.onDelete();
        }
        exitPage();
    }

    /**
     * Cancel only exits, with no callback.
     */
    private void onCancelClick(View v) {
        exitPage();
    }

    /**
     * Taps on the content area do nothing.
     */
    @Override
    void onContentClick(View v) {
        return;
    }
}
