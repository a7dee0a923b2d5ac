package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmenix.photo.magic.R;

import app.util2.LogUtils;

/**
 * Bottom sheet with satisfy, report, delete and cancel rows. The first three notify the listener,
 * if set, and then dismiss; cancel only dismisses.
 */
public class ProductionMoreDialog extends ActionSheetDialog {

    private Activity activity;

    private TextView satisfyView;
    private TextView reportView;
    private TextView deleteView;
    private TextView cancelView;

    private ProductionMoreListener listener;

    private boolean showDelete;

    /**
     * showDelete decides whether the delete row appears. listener may be null, and taps then only
     * dismiss.
     */
    public ProductionMoreDialog(Activity activity, boolean showDelete, ProductionMoreListener listener) {
        super(activity);
        this.activity = activity;
        this.showDelete = showDelete;
        this.listener = listener;
    }

    private void onSatisfyClick(View view) {
        if (listener != null) {
            listener.onSatisfy();
        }
        exitPage();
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
     * Cancel reaches no callback; the listener never learns of it.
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
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_production_more, null);
        satisfyView = contentView.findViewById(R.id.tv_satisfy);
        reportView = contentView.findViewById(R.id.tv_report);
        deleteView = contentView.findViewById(R.id.tv_delete);
        cancelView = contentView.findViewById(R.id.tv_cancel);

        LogUtils.logDebug("kai", " -> mActivity : "+activity);

        // GONE, so the hidden delete row takes no space.
        deleteView.setVisibility(showDelete ? View.VISIBLE : View.GONE);

        satisfyView.setOnClickListener(this::onSatisfyClick);
        reportView.setOnClickListener(this::onReportClick);
        deleteView.setOnClickListener(this::onDeleteClick);
        cancelView.setOnClickListener(this::onCancelClick);

        return contentView;
    }


    /**
     * There is no cancel callback; cancelling is silent to the caller.
     */
    public interface ProductionMoreListener{

        void onSatisfy();

        void onReport();

        void onDelete();
    }
}
