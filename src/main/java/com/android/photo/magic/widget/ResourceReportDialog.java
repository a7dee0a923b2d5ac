package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmenix.photo.magic.R;

import app.util2.LogUtils;

/**
 * Bottom sheet for reporting a resource. Reasons 1 to 5 are picked first and then sent with
 * submit; the sixth entry closes the sheet straight away.
 */
public class ResourceReportDialog extends ActionSheetDialog {

    private ImageView closeView;
    private TextView submitView;
    private TextView report1View;
    private TextView report2View;
    private TextView report3View;
    private TextView report4View;
    private TextView report5View;
    private TextView report6View;
    private Activity activity;
    private ReportListener listener;

    /**
     * 0 means no reason has been picked yet; selectReason stores a value from 1 to 5.
     */
    private int selectedReason;

    public ResourceReportDialog(Activity context, ReportListener listener) {
        super(context);
        this.activity = context;
        this.listener = listener;
    }

    /**
     * The sixth entry calls onSubmit() without a reason number and closes the sheet at once, with
     * no submit tap.
     */
    private void onOtherClicked(View v) {
        if (this.listener != null) this.listener.onSubmit();
        this.exitPage();
    }

    private void onCloseClicked(View v) {
        this.exitPage();
    }

    private void onSubmitClicked(View v) {
        // Submit with nothing picked just closes the sheet; onReasonSelected only ever receives a
        // value from 1 to 5.
        if (selectedReason != 0) {
            if (this.listener != null) this.listener.onReasonSelected(selectedReason);
        }
        this.exitPage();
    }

    /**
     * Highlights the selected reason (1 to 5) and resets the others.
     *
     * @param review selected reason
     */
    private void selectReason(int review) {
        this.selectedReason = review;
        // Full opacity marks submit as active once any reason has been picked.
        submitView.setAlpha(1.0f);
        // The picked row gets dark text on a white shape and every other row white text on dark,
        // so only one row is highlighted at a time.
        report1View.setTextColor(activity.getColor(review == 1 ? R.color.color_111 : R.color.white));
        report1View.setBackground(activity.getDrawable(review == 1 ? R.drawable.shape_white_radius_12 : R.drawable.shape_333333_radius_12));
        report2View.setTextColor(activity.getColor(review == 2 ? R.color.color_111 : R.color.white));
        report2View.setBackground(activity.getDrawable(review == 2 ? R.drawable.shape_white_radius_12 : R.drawable.shape_333333_radius_12));
        report3View.setTextColor(activity.getColor(review == 3 ? R.color.color_111 : R.color.white));
        report3View.setBackground(activity.getDrawable(review == 3 ? R.drawable.shape_white_radius_12 : R.drawable.shape_333333_radius_12));
        report4View.setTextColor(activity.getColor(review == 4 ? R.color.color_111 : R.color.white));
        report4View.setBackground(activity.getDrawable(review == 4 ? R.drawable.shape_white_radius_12 : R.drawable.shape_333333_radius_12));
        report5View.setTextColor(activity.getColor(review == 5 ? R.color.color_111 : R.color.white));
        report5View.setBackground(activity.getDrawable(review == 5 ? R.drawable.shape_white_radius_12 : R.drawable.shape_333333_radius_12));
    }

    private void onReason1Clicked(View v) {
        selectReason(1);
    }

    private void onReason2Clicked(View v) {
        selectReason(2);
    }

    private void onReason3Clicked(View v) {
        selectReason(3);
    }

    private void onReason4Clicked(View v) {
        selectReason(4);
    }

    private void onReason5Clicked(View v) {
        selectReason(5);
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
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_resource_report, null);
        closeView = view.findViewById(R.id.iv_close);
        report1View = view.findViewById(R.id.tv_report1);
        report2View = view.findViewById(R.id.tv_report2);
        report3View = view.findViewById(R.id.tv_report3);
        report4View = view.findViewById(R.id.tv_report4);
        report5View = view.findViewById(R.id.tv_report5);
        report6View = view.findViewById(R.id.tv_report6);
        submitView = view.findViewById(R.id.tv_submit);
        LogUtils.logDebug("marlo", " -> mActivity : "+activity);
        report1View.setOnClickListener(v -> onReason1Clicked(v));
        report2View.setOnClickListener(v -> onReason2Clicked(v));
        report3View.setOnClickListener(v -> onReason3Clicked(v));
        report4View.setOnClickListener(v -> onReason4Clicked(v));
        report5View.setOnClickListener(v -> onReason5Clicked(v));
        // The sixth row is outside the highlight set and never goes through selectReason.
        report6View.setOnClickListener(v -> onOtherClicked(v));

        closeView.setOnClickListener(v -> onCloseClicked(v));
        submitView.setOnClickListener(v -> onSubmitClicked(v));
        return view;
    }

    @Override
    void onContentClick(View v) {
    }

    public interface ReportListener {
        void onReasonSelected(int reason);

        void onSubmit();
    }
}
