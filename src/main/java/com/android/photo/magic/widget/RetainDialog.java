package com.android.photo.magic.widget;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.zenmenix.photo.magic.R;

import ability.AppConfig2;

import api.log.ApiClient;

import app.util2.LogUtils;
import app.util2.StringUtils2;

import java.text.DecimalFormat;

import callback.ConfirmCallback;

/**
 * Retention sheet whose texts come from the "retention_pop_info" config. Open VIP calls onConfirm,
 * close calls cancel, and each logs and then dismisses.
 */
public class RetainDialog extends ActionSheetDialog {

    private Activity activity;

    private MealInfo mealInfo;
    private ConfirmCallback listener;

    TextView titleView;
    TextView desc1View;
    TextView desc2View;
    TextView desc3View;
    TextView descView;
    TextView openVipView;
    TextView closeView;

    /**
     * mealInfo may be null; the title and price line then keep their layout text.
     */
    public RetainDialog(Activity activity, MealInfo mealInfo, ConfirmCallback listener) {
        super(activity);
        this.activity = activity;
        this.mealInfo = mealInfo;
        this.listener = listener;
    }

    private void onExitClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_exit")
                .buildProperties("guide_location", 45));
        if (listener != null) {
            listener.cancel();
        }
        exitPage();
    }

    private void onOpenVipClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                .buildProperties("guide_location", 45));
        if (listener != null) {
            listener.onConfirm();
        }
        exitPage();
    }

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

        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter")
                .buildProperties("guide_location", 45));
    }

    @Override
    void onContentClick(View contentView) {
    }

    @Override
    View createContentView2() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_start_retain, null);
        populateViews(contentView);

        return contentView;
    }

    protected void populateViews(View contentView) {
        this.titleView = contentView.findViewById(R.id.tv_title);
        this.desc1View = contentView.findViewById(R.id.tv_desc_1);
        this.desc2View = contentView.findViewById(R.id.tv_desc_2);
        this.desc3View = contentView.findViewById(R.id.tv_desc_3);
        this.descView = contentView.findViewById(R.id.tv_desc);
        this.openVipView = contentView.findViewById(R.id.tv_open_vip);
        this.closeView = contentView.findViewById(R.id.tv_close);

        String json = AppConfig2.getInstance().getCustomConfig("retention_pop_info");
        LogUtils.logDebug("tmq", " -> info : "+json);
        if (StringUtils2.hasText(json)) {
            // Needs at least 7 "|"-separated parts: 0 title, 1 to 3 description lines, 4 price
            // line, 5 open-VIP text, 6 close text. With fewer parts, every view keeps its layout
            // text.
            String[] infos = json.split("[|]");

            if (infos.length > 6) {
                desc1View.setText(Html.fromHtml(infos[1]));
                desc2View.setText(Html.fromHtml(infos[2]));
                desc3View.setText(Html.fromHtml(infos[3]));
                openVipView.setText(Html.fromHtml(infos[5]));
                closeView.setText(Html.fromHtml(infos[6]));

                // Title and price line are set only when mealInfo is present.
                if (mealInfo != null) {
                    if (infos[0].contains("%s")) {
                        // Trims trailing zeros from the final price: 12.00 gives "12", 12.50 gives
                        // "12.5", 12.34 stays "12.34".
                        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                        String formattedPrice = decimalFormat.format(mealInfo.getFinalMoney());
                        String zeroDecimals = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator() + "00";

                        if (formattedPrice.endsWith(zeroDecimals)) {
                            formattedPrice = formattedPrice.replace(zeroDecimals, "");
                        } else if (formattedPrice.endsWith("0")) {
                            // Reformats with one decimal instead of cutting the string, e.g. 12.50
                            // under "#0.0" gives "12.5".
                            decimalFormat.applyPattern("#0.0");
                            formattedPrice = decimalFormat.format(mealInfo.getFinalMoney());
                        }
                        String formattedTitle = String.format(infos[0], formattedPrice);

                        titleView.setText(Html.fromHtml(formattedTitle));
                    } else {
                        titleView.setText(Html.fromHtml(infos[0]));

                    }

                    if (infos[4].contains("%s")) {
                        // The origin price is preferred; the show price is used only when the
                        // origin price is null.
                        if (mealInfo.getOriginPrice() != null) {
                            descView.setText(Html.fromHtml(String.format(infos[4], mealInfo.getOriginPrice())));
                        } else {
                            descView.setText(Html.fromHtml(String.format(infos[4], mealInfo.getShowPrice())));
                        }
                    } else {
                        descView.setText(Html.fromHtml(infos[4]));
                    }
                }
            }
        }



        // Click listeners are set whether or not the config text was applied.
        this.closeView.setOnClickListener(this::onExitClick);
        this.openVipView.setOnClickListener(this::onOpenVipClick);
    }
}
