package com.android.photo.magic.app.result;

import com.android.photo.magic.widget.CommonDialog;
import com.android.photo.magic.widget.OtherReportDialog;
import com.android.photo.magic.widget.ResourceReportDialog;
import com.zenmenix.photo.magic.R;

/**
 * A preset reason shows the confirmation right away. onSubmit opens the free-text report dialog
 * instead.
 */
class ReportMenuListener implements ResourceReportDialog.ReportListener {

    /**
     * Package-private so ReportDialogListener can reach the activity for context and strings.
     */
    final VideoResultActivity activity;

    ReportMenuListener(VideoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReasonSelected(int reason) {
        new CommonDialog(activity, activity.getString(R.string.report_content), null, activity.getString(R.string.get_it), null, 1).show();
    }

    @Override
    public void onSubmit() {

        new OtherReportDialog(activity, new ReportDialogListener(this)).enterPage();
    }
}
