package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.util2.LogUtils;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.zenmenix.photo.magic.R;

import api.log.ApiClient;

/**
 * Bottom sheet with block, report and cancel. Cancel just closes the sheet, since the listener has
 * no cancel method.
 */
public class UserProductionMoreDialog extends ActionSheetDialog {
    private Activity activity4;

    private TextView blockView;
    private TextView reportView;
    private TextView cancelView;

    private UserProductionMoreListener listener;

    public UserProductionMoreDialog(Activity activity, UserProductionMoreListener listener) {
        super(activity);
        this.activity4 = activity;

        this.listener = listener;
    }

    @Override
    View createContentView2() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_user_production_more, null);

        blockView = view.findViewById(R.id.tv_block);
        reportView = view.findViewById(R.id.tv_report);
        cancelView = view.findViewById(R.id.tv_cancel);

        LogUtils.logDebug("dev", " -> mActivity : " + activity4);

        blockView.setOnClickListener(this::onBlockClicked);
        reportView.setOnClickListener(this::onReportClicked);
        cancelView.setOnClickListener(this::onCancelClicked);

        return view;
    }

    private void onBlockClicked(View v) {
        // Only blocking is logged: "guide_click" with guide_location 39, sent before the listener
        // runs. Report sends no log.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click").buildProperties("guide_location", 39));
        if (listener != null) {
            listener.onBlock();
        }
        exitPage();
    }

    private void onReportClicked(View v) {
        if (listener != null) {
            listener.onReport();
        }
        exitPage();
    }

    private void onCancelClicked(View v) {
        exitPage();
    }


    @Override
    void onContentClick(View v) {

    }

    @Override
    public void exitPage() {
        // No listener call on exit, unlike the other sheets.
        super.exitPage();
    }

    @Override
    public void enterPage() {
        super.enterPage();
    }

    public interface UserProductionMoreListener {
        void onBlock();
        void onReport();
    }
}
