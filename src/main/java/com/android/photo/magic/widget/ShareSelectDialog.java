package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.zenmenix.photo.magic.R;

import api.log.ApiClient;

import app.util2.LogUtils;

/**
 * Bottom sheet of share targets plus optional download, report and feedback rows. Each tap
 * notifies the listener, if one is set, and then dismisses.
 */
public class ShareSelectDialog extends ActionSheetDialog {

    private Activity activity;

    private TextView ttShareView;
    private TextView fbShareView;
    private TextView instagramView;
    private TextView whatsAppView;
    private TextView downloadView;
    private TextView reportView;
    private TextView feedbackView;

    private ShareSelectListener listener;

    private ImageView closeIcon;

    private boolean showDownload;
    private boolean showReport;
    private boolean showFeedback;

    /**
     * The three flags choose which optional rows appear and are read only when the content view is
     * built. listener may be null; taps then only log and dismiss.
     */
    public ShareSelectDialog(Activity activity, boolean showDownload, boolean showReport, boolean showFeedback, ShareSelectListener listener) {
        super(activity);
        this.activity = activity;
        this.showDownload = showDownload;
        this.showReport = showReport;
        this.showFeedback = showFeedback;
        this.listener = listener;
    }

    /**
     * The click is logged before the listener runs, so it is sent even with no listener. Each
     * share button passes its own fixed type to onShare, 1 to 4.
     */
    private void onTtClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                .buildProperties("guide_location", 37));

        if (listener != null) {
            listener.onShare(1);
        }
        exitPage();
    }

    private void onFbClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                .buildProperties("guide_location", 38));

        if (listener != null) {
            listener.onShare(2);
        }
        exitPage();
    }

    private void onInstagramClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                .buildProperties("guide_location", 57));

        if (listener != null) {
            listener.onShare(3);
        }
        exitPage();
    }

    private void onWhatsAppClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                .buildProperties("guide_location", 58));

        if (listener != null) {
            listener.onShare(4);
        }
        exitPage();
    }

    private void onDownloadClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                .buildProperties("guide_location", 32));

        if (listener != null) {
            listener.onDownload();
        }
        exitPage();
    }

    /**
     * Report and feedback taps send no action log, unlike the share and download taps.
     */
    private void onReportClick(View view) {
        if (listener != null) {
            listener.onReport();
        }
        exitPage();
    }

    private void onFeedbackClick(View view) {
        if (listener != null) {
            listener.onFeedback();
        }
        exitPage();
    }

    private void onCloseClick(View view) {
        exitPage();
    }

    @Override
    public void exitPage() {
        super.exitPage();
    }

    @Override
    public void enterPage() {
        // The enter event is logged after the base enterPage() returns.
        super.enterPage();

        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter")
                .buildProperties("guide_location", 35));
    }

    @Override
    void onContentClick(View contentView) {
    }

    @Override
    View createContentView2() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_select, null);
        closeIcon = contentView.findViewById(R.id.iv_close);
        ttShareView = contentView.findViewById(R.id.tv_share_tt);
        fbShareView = contentView.findViewById(R.id.tv_share_fb);
        reportView = contentView.findViewById(R.id.tv_share_report);
        downloadView = contentView.findViewById(R.id.tv_share_download);
        feedbackView = contentView.findViewById(R.id.tv_share_feedback);
        instagramView = contentView.findViewById(R.id.tv_share_instagram);
        whatsAppView = contentView.findViewById(R.id.tv_share_whats);

        LogUtils.logDebug("kai", " -> mActivity : "+activity);
        // GONE rather than INVISIBLE, so turned-off rows leave no gap in the sheet.
        downloadView.setVisibility(showDownload ? View.VISIBLE : View.GONE);
        reportView.setVisibility(showReport ? View.VISIBLE : View.GONE);
        feedbackView.setVisibility(showFeedback ? View.VISIBLE : View.GONE);
        // Hidden rows still get click listeners, but they cannot be tapped while GONE.
        ttShareView.setOnClickListener(this::onTtClick);
        fbShareView.setOnClickListener(this::onFbClick);
        instagramView.setOnClickListener(this::onInstagramClick);
        whatsAppView.setOnClickListener(this::onWhatsAppClick);
        downloadView.setOnClickListener(this::onDownloadClick);
        reportView.setOnClickListener(this::onReportClick);
        feedbackView.setOnClickListener(this::onFeedbackClick);
        closeIcon.setOnClickListener(this::onCloseClick);

        return contentView;
    }


    /**
     * onShare type is 1 from tt, 2 from fb, 3 from Instagram and 4 from WhatsApp. No callback
     * exists for the close icon.
     */
    public interface ShareSelectListener{
        void onShare(int type);

        void onDownload();

        void onReport();

        void onFeedback();
    }
}
