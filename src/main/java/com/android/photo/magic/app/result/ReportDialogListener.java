package com.android.photo.magic.app.result;

import com.android.photo.magic.widget.CommonDialog;
import com.android.photo.magic.widget.OtherReportDialog;
import com.zenmenix.photo.magic.R;

/**
 * A free-text report ends with the same confirmation dialog as a preset reason.
 */
class ReportDialogListener implements OtherReportDialog.OtherReportListener {

    final ReportMenuListener menuListener;

    ReportDialogListener(ReportMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onSubmit(String content) {
        new CommonDialog(menuListener.activity, menuListener.activity.getString(R.string.report_content), null, menuListener.activity.getString(R.string.get_it), null, 1).show();

    }
}
