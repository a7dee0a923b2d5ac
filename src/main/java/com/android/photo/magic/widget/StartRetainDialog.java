package com.android.photo.magic.widget;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ability.AppConfig2;
import api.log.ApiClient;
import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import com.zenmenix.photo.magic.R;

import java.text.DecimalFormat;

import callback.ConfirmCallback;

/**
 * 启动挽留弹窗
 */
public class StartRetainDialog extends ActionSheetDialog {
    TextView titleView;
    TextView desc1View;
    TextView desc2View;
    TextView desc3View;
    TextView descView;
    TextView openVipView;
    TextView closeView;
    private Activity activity;
    private MealInfo mealInfo;
    private ConfirmCallback listener;

    public StartRetainDialog(Activity activity, MealInfo mealInfo, ConfirmCallback listener) {
        super(activity);
        this.activity = activity;
        this.mealInfo = mealInfo;
        this.listener = listener;
    }

    private void onCloseClicked(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_exit").buildProperties("guide_location", 44));
        if (this.listener != null) this.listener.cancel();
        this.exitPage();
    }

    private void onOpenVipClicked(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click").buildProperties("guide_location", 44));
        if (this.listener != null) this.listener.onConfirm();
        this.exitPage();
    }

    /**
     * Returning false keeps the sheet open on outside touches; only the two buttons close it.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void exitPage() {
        super.exitPage();
    }

    @Override
    public void enterPage() {
        super.enterPage();
        //PV
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("guide_enter").buildProperties("guide_location", 44));
    }

    @Override
    View createContentView2() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_start_retain, null);
        bindViews(view);
        return view;
    }

    @Override
    void onContentClick(View v) {

    }

    protected void bindViews(View v) {
        titleView = v.findViewById(R.id.tv_title);
        desc1View = v.findViewById(R.id.tv_desc_1);
        desc2View = v.findViewById(R.id.tv_desc_2);
        desc3View = v.findViewById(R.id.tv_desc_3);
        descView = v.findViewById(R.id.tv_desc);
        openVipView = v.findViewById(R.id.tv_open_vip);
        closeView = v.findViewById(R.id.tv_close);

        // The remote config string drives every text; when it is missing or blank, the layout's
        // own texts stay.
        String info = AppConfig2.getInstance().getCustomConfig("retention_pop_info");
        LogUtils.logDebug("rtk", " -> info : " + info);
        if (StringUtils2.hasText(info)) {
            // Pipe-separated texts: title, three descriptions, price description, open button, close button
            String[] attrs = info.split("[|]");
            // Needs at least seven fields, indices 0 to 6. String.split drops trailing empty
            // fields, so an empty last field shortens the array and all texts stay as the layout
            // has them.
            if (attrs.length > 6) {
                desc1View.setText(Html.fromHtml(attrs[1]));
                desc2View.setText(Html.fromHtml(attrs[2]));
                desc3View.setText(Html.fromHtml(attrs[3]));
                openVipView.setText(Html.fromHtml(attrs[5]));
                closeView.setText(Html.fromHtml(attrs[6]));
                // Without mealInfo the title and the price description keep their layout texts,
                // while the other five fields are already applied.
                if (mealInfo != null) {
                    if (attrs[0].contains("%s")) {
                        // Trims zero decimals: 12.00 shows as "12", 12.50 as "12.5", and 12.34
                        // stays "12.34".
                        DecimalFormat df = new DecimalFormat("#0.00");
                        String showPrice = df.format(mealInfo.getFinalMoney());
                        String zeroDecimals = df.getDecimalFormatSymbols().getDecimalSeparator() + "00";
                        if (showPrice.endsWith(zeroDecimals)) {
                            showPrice = showPrice.replace(zeroDecimals, "");
                        } else if (showPrice.endsWith("0")) {
                            df.applyPattern("#0.0");
                            showPrice = df.format(mealInfo.getFinalMoney());
                        }
                        titleView.setText(Html.fromHtml(String.format(attrs[0], showPrice)));
                    } else {
                        titleView.setText(Html.fromHtml(attrs[0]));
                    }

                    if (attrs[4].contains("%s")) {
                        // Prefers the origin price and falls back to the show price when it is
                        // null.
                        if (mealInfo.getOriginPrice() != null) {
                            descView.setText(Html.fromHtml(String.format(attrs[4], mealInfo.getOriginPrice())));
                        } else {
                            descView.setText(Html.fromHtml(String.format(attrs[4], mealInfo.getShowPrice())));
                        }
                    } else {
                        descView.setText(Html.fromHtml(attrs[4]));
                    }
                }
            }
        }
        // The listeners are set even without config, so both buttons work with the layout texts.
        closeView.setOnClickListener(v1 -> onCloseClicked(v1));
        openVipView.setOnClickListener(v1 -> onOpenVipClicked(v1));
    }


}
