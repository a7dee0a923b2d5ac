package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmenix.photo.magic.R;

import app.util2.LogUtils;

/**
 * Sheet offering either report or delete, never both, plus cancel.
 */
public class CommentOperationDialog extends ActionSheetDialog {

    private Activity activity;

    private TextView reportView;
    private TextView deleteView;
    private TextView cancelView;

    private CommentOperationListener listener;

    private boolean showReport;

    /**
     * showReport true shows the report row; false shows the delete row.
     */
    public CommentOperationDialog(Activity activity, boolean showReport, CommentOperationListener listener) {
        super(activity);
        this.showReport = showReport;
        this.activity = activity;
        this.listener = listener;
    }

    private void onReportClick(View view) {
        if (listener != null) {
            listener.onReport();
        }
        exitPage();
    }

    private void onDeleteClick(View view) {
        if (listener != null) {
            listener.onDelete();
        }
        exitPage();
    }

    /**
     * Cancel only dismisses; no callback reaches the listener.
     */
    private void onCancelClick(View view) {
        exitPage();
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
    void onContentClick(View contentView) {

    }

    @Override
    View createContentView2() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_comment_operation, null);
        reportView = contentView.findViewById(R.id.tv_report);
        deleteView = contentView.findViewById(R.id.tv_delete);
        cancelView = contentView.findViewById(R.id.tv_cancel);

        LogUtils.logDebug("kai", " -> mActivity : "+activity);

        // 举报与删除二选一显示
        reportView.setVisibility(showReport ? View.VISIBLE : View.GONE);
        // GONE for both rows: a hidden delete row collapses, as a hidden report
        // row does.
        deleteView.setVisibility(showReport ? View.GONE : View.VISIBLE);

        reportView.setOnClickListener(this::onReportClick);
        deleteView.setOnClickListener(this::onDeleteClick);
        cancelView.setOnClickListener(this::onCancelClick);

        return contentView;
    }


    public interface CommentOperationListener {

        void onReport();

        void onDelete();
    }
}
