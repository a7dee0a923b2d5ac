package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zenmenix.photo.magic.R;

import session.SessionManager;

/**
 * Lets the user pick a sex code and reports it only when confirmed. Codes: 1 male, 2 female, 3
 * unknown.
 */
public class GenderSelectDialog extends ActionSheetDialog {
    private ImageView maleIcon;
    private ImageView femaleIcon;
    private ImageView unknownIcon;
    private GenderSelectListener listener;
    private int selectedSex;

    public interface GenderSelectListener {
        void onSexSelected(int sex);
    }

    public GenderSelectDialog(Activity activity, GenderSelectListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Exactly one mark is visible. Any code other than 1 or 2, including 0 or 3, shows the unknown
     * mark.
     */
    private void updateSelection() {
        maleIcon.setVisibility(selectedSex == 1 ? View.VISIBLE : View.GONE);
        femaleIcon.setVisibility(selectedSex == 2 ? View.VISIBLE : View.GONE);
        unknownIcon.setVisibility(selectedSex != 1 && selectedSex != 2 ? View.VISIBLE : View.GONE);
    }

    private void onMaleClicked(View view) {
        selectedSex = 1;
        updateSelection();
    }

    private void onFemaleClicked(View view) {
        selectedSex = 2;
        updateSelection();
    }

    private void onUnknownClicked(View view) {
        selectedSex = 3;
        updateSelection();
    }

    private void onCancelClicked(View view) {
        exitPage();
    }

    /**
     * Reports the current code even if the user changed nothing, so a listener may receive the
     * stored session value back. Cancel reports nothing.
     */
    private void onSureClicked(View view) {
        if (listener != null) {
            listener.onSexSelected(selectedSex);
        }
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
    View createContentView2() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_user_sex, null);

        maleIcon = view.findViewById(R.id.iv_male);
        femaleIcon = view.findViewById(R.id.iv_female);
        unknownIcon = view.findViewById(R.id.iv_unknow);
        // Starts from the session value each time the view is built, not from an earlier
        // unconfirmed choice.
        selectedSex = SessionManager.getInstance().getSex();
        updateSelection();
        view.findViewById(R.id.rl_male).setOnClickListener(this::onMaleClicked);
        view.findViewById(R.id.rl_female).setOnClickListener(this::onFemaleClicked);
        view.findViewById(R.id.rl_unknow).setOnClickListener(this::onUnknownClicked);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClicked);
        view.findViewById(R.id.tv_sure).setOnClickListener(this::onSureClicked);

        return view;
    }

    @Override
    void onContentClick(View view) {

    }
}
