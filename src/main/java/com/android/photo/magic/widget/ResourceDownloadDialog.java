package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.zenmenix.photo.magic.R;

import api.log.ApiClient;

import app.util2.DeviceInfo;
import app.util2.LogUtils;

/**
 * Download choice sheet. Option 1 is with watermark (clicks logged at location 33) and option 2 is
 * HD (location 34). Enter and exit are logged at 32.
 */
public class ResourceDownloadDialog extends ActionSheetDialog {
    private RelativeLayout watermarkLayout;
    private RelativeLayout hdLayout;
    private TextView hdText;
    private ImageView cancelIcon;
    private Activity activity10;
    private DownloadChoiceListener listener;

    public interface DownloadChoiceListener {
        void onOptionSelected(int option);
    }

    public ResourceDownloadDialog(Activity activity, DownloadChoiceListener listener) {
        super(activity);
        this.activity10 = activity;
        this.listener = listener;
    }

    /**
     * The click is logged and the listener notified before exitPage, which then also logs an exit.
     */
    private void onWatermarkClicked(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click").buildProperties("guide_location", 33));
        if (listener != null) {
            listener.onOptionSelected(1);
        }
        exitPage();
    }

    private void onHdClicked(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click").buildProperties("guide_location", 34));
        if (listener != null) {
            listener.onOptionSelected(2);
        }
        exitPage();
    }

    private void onCancelClicked(View view) {
        exitPage();
    }

    /**
     * Every close path runs through here, so one exit is logged whether the user picked an option
     * or cancelled.
     */
    @Override
    public void exitPage() {
        super.exitPage();
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_exit").buildProperties("guide_location",32));
    }

    @Override
    public void enterPage() {
        super.enterPage();
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter").buildProperties("guide_location",32));
    }

    @Override
    View createContentView2() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_resource_download, null);

        watermarkLayout = view.findViewById(R.id.rl_download_watermark);
        hdLayout = view.findViewById(R.id.rl_download_hd);
        cancelIcon = view.findViewById(R.id.iv_cancel);
        hdText = view.findViewById(R.id.tv_download_hd);
        LogUtils.logDebug("jdoe", " -> mActivity : " + activity10);
        // Only VIP users see the alternate HD label. Others keep the layout text.
        if (DeviceInfo.getInstance().isVip() && getActivity() != null) {
            hdText.setText(getActivity().getString(R.string.vip_water_down));
        }
        watermarkLayout.setOnClickListener(this::onWatermarkClicked);
        hdLayout.setOnClickListener(this::onHdClicked);
        cancelIcon.setOnClickListener(this::onCancelClicked);

        return view;
    }

    @Override
    void onContentClick(View view) {

    }
}
