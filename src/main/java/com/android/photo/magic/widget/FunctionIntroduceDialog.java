package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.android.photo.magic.api.model.entity.FunctionInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.widget.pager2banner.Banner;
import com.android.photo.magic.widget.pager2banner.IndicatorView;
import com.android.photo.magic.widget.pager2banner.ScaleInTransformer;
import com.zenmenix.photo.magic.R;

import java.util.List;

import api.log.ApiClient;

import app.photo.ui.BannerAdapter;
import app.util2.DisplayUtils;

/**
 * Dialog that pages through functions in an auto-playing banner. Picking one or closing logs
 * against guide_location 16 and dismisses.
 */
public class FunctionIntroduceDialog extends BaseDialog {
    public interface FunctionIntroduceListener {
        void onSelect(FunctionInfo info);
        void onClose();
    }
    private FunctionIntroduceListener listener;
    private Banner banner;
    private BannerAdapter adapter;
    private IndicatorView indicator;
    private Activity activity;
    /**
     * Raw list handed straight to BannerAdapter. It may be null or empty, and then the banner is
     * never configured.
     */
    private List functions;
    private ImageView closeView;

    public FunctionIntroduceDialog(Activity activity, List functions, FunctionIntroduceListener listener) {
        super(activity);
        this.activity = activity;
        this.functions = functions;
        this.listener = listener;
    }

    /**
     * Runs only for a non-empty list. Any exception during setup is printed and swallowed, and the
     * dialog still shows.
     */
    private void initBanner() {
        try {
            if (this.functions != null && this.functions.size() > 0) {
                adapter = new BannerAdapter(activity, this.functions);
                // Turns every 5000 ms (5 s) and loops from the last page back to the first.
                banner.setAutoPlay(true)//自动播放
                        .setAutoLoop(true)//自动循环
                        .setAutoTurningTime(5000) //自动轮播时间间隔
                        .setIndicator(indicator.setIndicatorRadius(4)
                                .setIndicatorColor(activity.getResources().getColor(R.color.black_translate_50))
                                .setIndicatorStyle(0)
                                .setIndicatorSelectorColor(activity.getResources().getColor(R.color.color_cffe19))
                                .setIndicatorSpacing(11f), false)
                        .setPageMargin(DisplayUtils.dpToPx(0),DisplayUtils.dpToPx(0))
                        .addPageTransformer(new ScaleInTransformer(1.0f))
                        .setAdapter(adapter);
                // Item clicks are wired only when the adapter was built, so onFunctionClick never
                // runs for a null or empty list.
                adapter.setListener((info, position) -> onFunctionClick(info, position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * functions is set only in the constructor, and clicks need a non-empty list, so the logging
     * branch always runs here. info.getAbilityType() is read inside it.
     */
    private void onFunctionClick(FunctionInfo info, int position) {
        if (listener != null) {
            listener.onSelect(info);
        }
        if (this.functions != null) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                    .buildProperties("guide_location", 16).buildProperties("ability_type", info.getAbilityType()));
        }
        dismiss();
    }


    /**
     * The listener is notified before the exit log and the dismiss.
     */
    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onClose();
        }
        if (this.functions != null) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_exit")
                    .buildProperties("guide_location", 16));
        }
        dismiss();
    }

    @Override
    protected int getLayoutId(int fragmentId) {
        return R.layout.dialog_function_introduce;
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initData() {

    }

    /**
     * initBanner dereferences banner and indicator, so it must come after both lookups.
     */
    @Override
    protected void bindViews() {
        banner = findViewById(R.id.banner);
        indicator = findViewById(R.id.indicator2);
        closeView = findViewById(R.id.iv_close);
        initBanner();
        closeView.setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * With no list given, no enter event is sent, matching the click and exit paths.
     */
    @Override
    public void show() {
        super.show();
        if (this.functions != null) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter")
                    .buildProperties("guide_location", 16));
        }
    }
}
