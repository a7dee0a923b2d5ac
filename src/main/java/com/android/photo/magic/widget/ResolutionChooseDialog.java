package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenmenix.photo.magic.R;

/**
 * Bottom sheet for choosing resolution 1, 2 or 3. Any other value leaves the check marks as the
 * layout sets them.
 */
public class ResolutionChooseDialog extends ActionSheetDialog {

    private Activity activity3;

    private int resolution;

    private ImageView closeView;
    private ImageView resolution1View;
    private ImageView resolution2View;
    private ImageView resolution3View;
    private RelativeLayout rowLayout1;
    private RelativeLayout rowLayout2;
    private RelativeLayout rowLayout3;
    
    private ResolutionChooseListener listener;

    public ResolutionChooseDialog(Activity activity, int resolution, ResolutionChooseListener listener) {
        super(activity);
        this.activity3 = activity;
        this.resolution = resolution;
        this.listener = listener;
    }

    @Override
    View createContentView2() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_resolution_choose, null);
        
        // Views must be bound before updateResolutionViews reads them.
        bindViews(view);
        updateResolutionViews();

        return view;
    }

    private void updateResolutionViews() {
        if (resolution == 1) {
            resolution1View.setVisibility(View.VISIBLE);
            resolution2View.setVisibility(View.GONE);
            resolution3View.setVisibility(View.GONE);
        } else if (resolution == 2) {
            resolution1View.setVisibility(View.GONE);
            resolution2View.setVisibility(View.VISIBLE);
            resolution3View.setVisibility(View.GONE);
        } else if (resolution == 3) {
            resolution1View.setVisibility(View.GONE);
            resolution2View.setVisibility(View.GONE);
            resolution3View.setVisibility(View.VISIBLE);
        }
    }

    private void bindViews(View view) {
        closeView = view.findViewById(R.id.iv_close);
        resolution1View = view.findViewById(R.id.iv_resolution_1);
        resolution2View = view.findViewById(R.id.iv_resolution_2);
        resolution3View = view.findViewById(R.id.iv_resolution_3);
        rowLayout1 = view.findViewById(R.id.rl_resolution_1);
        rowLayout2 = view.findViewById(R.id.rl_resolution_2);
        rowLayout3 = view.findViewById(R.id.rl_resolution_3);

        closeView.setOnClickListener(this::onCloseClicked);
        // The whole rows take the clicks, not the check icons.
        rowLayout1.setOnClickListener(this::onResolution1Clicked);
        rowLayout2.setOnClickListener(this::onResolution2Clicked);
        rowLayout3.setOnClickListener(this::onResolution3Clicked);
    }

    /**
     * Closing without a choice reports only onClose.
     */
    private void onCloseClicked(View v) {
        exitPage();
    }

    /**
     * Order: the listener gets the choice, then the local state and check marks update, then the
     * sheet closes. exitPage also calls onClose, so a selection is always followed by onClose.
     */
    private void onResolution1Clicked(View v) {
        if (listener != null) {
            listener.onResolutionSelected(1);
        }
        resolution = 1;
        updateResolutionViews();
        exitPage();
    }

    private void onResolution2Clicked(View v) {
        if (listener != null) {
            listener.onResolutionSelected(2);
        }
        resolution = 2;
        updateResolutionViews();
        exitPage();
    }

    private void onResolution3Clicked(View v) {
        if (listener != null) {
            listener.onResolutionSelected(3);
        }
        resolution = 3;
        updateResolutionViews();
        exitPage();
    }

    @Override
    void onContentClick(View v) {

    }

    @Override
    public void exitPage() {
        super.exitPage();
        // Runs on every exit, whether a row or close was tapped.
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void enterPage() {
        super.enterPage();
    }

    public interface ResolutionChooseListener {
        void onResolutionSelected(int resolution);
        void onClose();
    }
}
