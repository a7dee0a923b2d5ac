package com.android.photo.magic.app.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.event.ActivityEvent;
import app.event.IndexEvent;
import app.reward.RewardModule;
import app.reward.RewardView;
import app.util.KeyValueStore;
import app.util2.ActivityUtils;
import app.util2.DateUtils;
import app.util2.DeviceInfo;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import ability.AppConfig2;

import api.log.ApiClient;

import com.android.photo.magic.api.model.entity.CompleteInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.feedback.FeedbackActivity;
import com.android.photo.magic.app.order.all.OrderAllActivity;
import com.android.photo.magic.app.user.userinfo.UserInfoActivity;
import com.android.photo.magic.app.web.WebViewActivity;
import com.android.photo.magic.enums.EnumGetPointType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumVipType;
import com.android.photo.magic.widget.RatingDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityRewardCenterBinding;

import java.util.List;

import com.jess.arms.integration.EventBusManager;

import org.simple.eventbus.Subscriber;

import session.SessionManager;

/**
 * Reward center screen. Each task row is drawn from flags and daily counters in KeyValueStore, and
 * refreshUi re-reads them whenever they may have changed.
 */
public class RewardCenterActivity extends BaseActivity<ActivityRewardCenterBinding, RewardCenterPresenter> implements RewardView {

    public static final String TAG = "RewardCenterActivity";

    /**
     * Stays null until refreshUi finds a questionnaire URL with text and the switch set to "1".
     * The questionnaire row is hidden in every other case, so its click handler only runs after
     * this is set.
     */
    private String questionnaireUrl;	//问卷地址

    /**
     * Re-read from KeyValueStore on every refreshUi. It stays 0 until the first onResume.
     */
    private int vipType;	//vip类型
    /**
     * Written only by onSignInClick, and capped there at 7.
     */
    private int signDay;	//签到天数

    /**
     * Point labels must be filled before the listeners are bound, so no row can be tapped while
     * its points are blank.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        loadPointValues();

        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.llPoint.setOnClickListener(this::onPointClick);
        binding.tvVipName.setOnClickListener(this::onVipClick);
        binding.tvShareGet.setOnClickListener(this::onShareClick);
        binding.tvPublishGet.setOnClickListener(this::onPublishClick);
        binding.tvFeedbackGet.setOnClickListener(this::onFeedbackClick);
        binding.tvUseGet.setOnClickListener(this::onUseTimeClick);
        binding.tvEditGet.setOnClickListener(this::onEditInfoClick);
        binding.tvJudgmentGet.setOnClickListener(this::onJudgmentClick);
        binding.tvQuestionGet.setOnClickListener(this::onQuestionnaireClick);
    }

    /**
     * Point amounts are set only here. refreshUi restyles these labels but never rewrites their
     * text, so changed amounts show only on a new instance. The numeric ids are passed through as
     * they stand.
     */
    private void loadPointValues() {
        binding.tvSharePoints.setText(DeviceInfo.getInstance().getAbilityPoints(305) + "");
        binding.tvEditPoints.setText(DeviceInfo.getInstance().getAbilityPoints(306) + "");
        binding.tvJudgmentPoints.setText(DeviceInfo.getInstance().getAbilityPoints(307) + "");
        binding.tvQuestionPoints.setText(DeviceInfo.getInstance().getAbilityPoints(308) + "");
        binding.tvPublishPoints.setText(DeviceInfo.getInstance().getAbilityPoints(309) + "");
        binding.tvFeedbackPoints.setText(DeviceInfo.getInstance().getAbilityPoints(311) + "");
        binding.tvUsePoints.setText(DeviceInfo.getInstance().getAbilityPoints(312) + "");
    }

    /**
     * Both queries are skipped if f is null. Their results arrive through showCompleteInfo and
     * showRewards.
     */
    @Override
    public void initParams(Bundle savedInstanceState) {
        if (presenter != null) {
            presenter.queryUserQuestion();
            presenter.querySignCount();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The RewardModule receives this activity as its RewardView, so results come back to the
        // methods below.
        RewardCenterComponent.builder().initialize(appComponent).rewardModule(new RewardModule(this)).build().injectActivity(
            this);
    }

    /**
     * Any non-null ActivityEvent closes this screen, whatever it carries. The destroyed check
     * avoids finishing twice.
     */
    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event != null && !ActivityUtils.isActivityDestroyed(RewardCenterActivity.this)) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUi();
    }

    /**
     * Darkens only the star whose number is signDay + 1. For example, signDay 2 darkens star 3.
     * Values below 0 or above 6 change nothing, and the other stars are left as they are.
     */
    public void updateSignDayStars(int signDay){
        if (signDay+1 == 1 ){
            binding.ivStart1.setImageResource(R.drawable.icon_start_dark);
            binding.tvGrade1.setTextColor(getResources().getColor(R.color.color_666));
            binding.day1.setTextColor(getResources().getColor(R.color.color_666));
            binding.card1.setBackground(getResources().getDrawable(R.drawable.shape_333333_radius_8));
        }
        if (signDay+1 == 2 ){
            binding.ivStart2.setImageResource(R.drawable.icon_start_dark);
            binding.tvGrade2.setTextColor(getResources().getColor(R.color.color_666));
            binding.day2.setTextColor(getResources().getColor(R.color.color_666));
            binding.card2.setBackground(getResources().getDrawable(R.drawable.shape_333333_radius_8));
        }
        if (signDay+1 == 3 ){
            binding.ivStart3.setImageResource(R.drawable.icon_start_dark);
            binding.tvGrade3.setTextColor(getResources().getColor(R.color.color_666));
            binding.day3.setTextColor(getResources().getColor(R.color.color_666));
            binding.card3.setBackground(getResources().getDrawable(R.drawable.shape_333333_radius_8));
        }
        if (signDay+1 == 4 ){
            binding.ivStart4.setImageResource(R.drawable.icon_start_dark);
            binding.tvGrade4.setTextColor(getResources().getColor(R.color.color_666));
            binding.day4.setTextColor(getResources().getColor(R.color.color_666));
            binding.card4.setBackground(getResources().getDrawable(R.drawable.shape_333333_radius_8));
        }
        if (signDay+1 == 5 ){
            binding.ivStart5.setImageResource(R.drawable.icon_start_dark);
            binding.tvGrade5.setTextColor(getResources().getColor(R.color.color_666));
            binding.day5.setTextColor(getResources().getColor(R.color.color_666));
        }
        if (signDay+1 == 6 ){
            binding.ivStart6.setImageResource(R.drawable.icon_start_dark);
            binding.tvGrade6.setTextColor(getResources().getColor(R.color.color_666));
            binding.day6.setTextColor(getResources().getColor(R.color.color_666));
        }
        if (signDay+1 == 7){
            binding.ivStart7.setImageResource(R.drawable.icon_start_dark);
            binding.tvGrade7.setTextColor(getResources().getColor(R.color.color_666));
            binding.day7.setTextColor(getResources().getColor(R.color.color_666));
        }

    }

    /**
     * The list must hold at least 7 entries, because indexes 0 to 6 are read unconditionally and
     * List.get throws past the end.
     */
    public void showSignInGrades(int days, List list){

        binding.tvSignIn.setText(getString(R.string.sign_in_result,days));
        binding.tvGrade1.setText(String.valueOf(list.get(0)));
        binding.tvGrade2.setText(String.valueOf(list.get(1)));
        binding.tvGrade3.setText(String.valueOf(list.get(2)));
        binding.tvGrade4.setText(String.valueOf(list.get(3)));
        binding.tvGrade5.setText(String.valueOf(list.get(4)));
        binding.tvGrade6.setText(String.valueOf(list.get(5)));
        binding.tvGrade7.setText(String.valueOf(list.get(6)));
        // Stars 1 to days are darkened. For example, days 3 darkens stars 1 to 3, any value of 7
        // or more darkens all seven, and 0 or less darkens none. Styles are only ever applied,
        // never reverted.
        if (days>=1){
            binding.ivStart1.setImageResource(R.drawable.icon_start_dark);
            binding.tvGrade1.setTextColor(getResources().getColor(R.color.color_666));
            binding.day1.setTextColor(getResources().getColor(R.color.color_666));
        }
        if (days>=2) {
            binding.ivStart2.setImageResource(R.drawable.icon_start_dark);
            binding.tvGrade2.setTextColor(getResources().getColor(R.color.color_666));
            binding.day2.setTextColor(getResources().getColor(R.color.color_666));
        }
        if (days>=3){
            binding.ivStart3.setImageResource(R.drawable.icon_start_dark);
            binding.tvGrade3.setTextColor(getResources().getColor(R.color.color_666));
            binding.day3.setTextColor(getResources().getColor(R.color.color_666));
        }
        if (days>=4){
            binding.ivStart4.setImageResource(R.drawable.icon_start_dark);
            binding.tvGrade4.setTextColor(getResources().getColor(R.color.color_666));
            binding.day4.setTextColor(getResources().getColor(R.color.color_666));
        }
        if (days>=5){
            binding.ivStart5.setImageResource(R.drawable.icon_start_dark);
            binding.tvGrade5.setTextColor(getResources().getColor(R.color.color_666));
            binding.day5.setTextColor(getResources().getColor(R.color.color_666));
        }
        if (days>=6){
            binding.ivStart6.setImageResource(R.drawable.icon_start_dark);
            binding.tvGrade6.setTextColor(getResources().getColor(R.color.color_666));
            binding.day6.setTextColor(getResources().getColor(R.color.color_666));
        }
        if (days>=7){
            binding.ivStart7.setImageResource(R.drawable.icon_start_dark);
            binding.tvGrade7.setTextColor(getResources().getColor(R.color.color_666));
            binding.day7.setTextColor(getResources().getColor(R.color.color_666));
        }
    }

    @Override
    public void showRewards(int days,boolean isSign ,List signInGrades){
        showSignInGrades(days,signInGrades);
        if (isSign){
            binding.tvSubmit.setTextColor(getResources().getColor(R.color.color_666));
            binding.tvSubmit.setText(getString(R.string.Sign_in_success));
            binding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_333333_radius_17));
        }else if (!isSign){
            // The same days value is passed both as the logged day and as the day used for the
            // star update.
            binding.tvSubmit.setOnClickListener(view -> onSignInClick(days,days,signInGrades,view));
        }
    }

    @Override
    public void showUserReward(UserInfo userInfo,int type) {
        // Only status 1 writes the new balance and shows the success toast. The per-type
        // bookkeeping below runs whatever the status.
        if (userInfo.getStatus() == 1) {
            KeyValueStore.putInt("key_balance", userInfo.getBalance());
            ToastUtils.getInstance().showToastMessage(getString(R.string.reward_have_get_tips));
        } else {
            ToastUtils.getInstance().showToastMessage(getString(R.string.reward_have_top));
        }

        // Daily tasks bump today's counter and clear their pending flag, so the row turns to its
        // done style and stops offering a claim. One-time tasks set a permanent true flag instead.
        if (type == EnumGetPointType.奖励中心_签到.getValue()){
            DateUtils.increaseCount("sp_has_check_in_time");
        }else if (type == EnumGetPointType.奖励中心_看广告.getValue()){
            DateUtils.increaseCount("sp_has_shown_watch_ad_time");
            KeyValueStore.putBoolean("sp_has_watch_ad", false);
        }else if(type == EnumGetPointType.奖励中心_分享.getValue()){
            DateUtils.increaseCount("sp_has_share_time");
            KeyValueStore.putBoolean("sp_has_share", false);
        }else if(type == EnumGetPointType.奖励中心_发布作品.getValue()){
            DateUtils.increaseCount("sp_has_publish_time");
            KeyValueStore.putBoolean("sp_has_publish", false);
        }else if (type == EnumGetPointType.奖励中心_完善信息.getValue()){
            KeyValueStore.putBoolean("sp_has_edit", true);
        }else if (type == EnumGetPointType.奖励中心_五星好评.getValue()){
            KeyValueStore.putBoolean("sp_has_show_judge", true);
        }else if (type == EnumGetPointType.奖励中心_问卷调查.getValue()){
            KeyValueStore.putBoolean("sp_has_get_question", true);
        }else if (type == EnumGetPointType.奖励中心_生成视频.getValue()){
            DateUtils.increaseCount("sp_has_produce_time");
            KeyValueStore.putBoolean("sp_has_produce", false);
        }else if (type == EnumGetPointType.奖励中心_反馈建议.getValue()){
            DateUtils.increaseCount("sp_has_feedback_time");
            KeyValueStore.putBoolean("sp_has_feedback", false);
        }else if (type == EnumGetPointType.奖励中心_使用产品.getValue()){
            DateUtils.increaseCount("sp_has_use_time");
        }

        // Must come after the flags above are written, because refreshUi reads them.
        refreshUi();
    }

    @Override
    public void showCompleteInfo(CompleteInfo completeInfo) {
        // Server values overwrite the local questionnaire flags. A null result leaves both flags
        // and the screen untouched.
        if (completeInfo != null) {
            KeyValueStore.putBoolean("sp_has_get_question", completeInfo.isReceived());
            KeyValueStore.putBoolean("sp_has_show_question", completeInfo.isCompleted());
            refreshUi();
        }
    }

    /**
     * Each task row follows one pattern. If the task is done (today's count is at least 1, or a
     * one-time flag is true), it gets the grey done style. Otherwise, if it is claimable, it gets
     * the claim style. Otherwise it keeps its current look. Nothing resets a row, so a greyed row
     * stays grey on this instance.
     */
    private void refreshUi() {
        // Any exception ends the refresh at that point and leaves later rows unstyled. It is only
        // printed.
        try {
            vipType = KeyValueStore.getInt("vip_type");
            LogUtils.logDebug("rowan", TAG + " -> refreshUi : " + vipType);

            binding.tvHomePoint.setNumber(KeyValueStore.getInt("key_balance"));
            if (vipType == EnumVipType.尊享版.getValue()) {
                binding.tvVipName.setText(getString(R.string.order_svip_level));
                binding.tvVipName.setBackground(getDrawable(R.drawable.shape_ba6ffe_f69cfe_ba6ffe_gradient_6));
                binding.tvHomePoint.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.icon_home_point_s), null,
                    null, null);
            } else if (vipType == EnumVipType.精华版.getValue()) {
                binding.tvVipName.setText(getString(R.string.order_vip_level));
                binding.tvVipName.setBackground(getDrawable(R.drawable.shape_53ff6d_cffe19_53ff6d_gradient_6));
                binding.tvHomePoint.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.icon_home_point), null,
                    null, null);
            } else {
                binding.tvVipName.setText(getString(R.string.order_normal_name));
                binding.tvVipName.setBackground(getDrawable(R.drawable.shape_cfcfcf_f7f9fc_cfcfcf_gradient_6));
                binding.tvHomePoint.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.icon_home_point), null,
                    null, null);
            }

            //求是否完成了分享
            if (DateUtils.getCountToday("sp_has_share_time") >= 1){
                binding.ivShare.setImageResource(R.drawable.icon_reward_shared);
                binding.tvShare.setTextColor(getColor(R.color.color_666));
                binding.tvSharePoints.setTextColor(getColor(R.color.color_666));
                binding.tvSharePoints.setCompoundDrawablesWithIntrinsicBounds(getResources()
                    .getDrawable(R.drawable.icon_home_point_gray), null,null , null);
                binding.tvSharePoints.setBackground(getDrawable(R.drawable.shape_333333_radius_8));

                binding.tvShareGet.setText(getString(R.string.reward_status_1));
                binding.tvShareGet.setTextColor(getColor(R.color.color_666));
                binding.tvShareGet.setBackground(getDrawable(R.drawable.shape_333333_radius_16));
            } else if (KeyValueStore.getBoolean("sp_has_share")) {
                binding.tvShareGet.setText(getString(R.string.reward_status_3));		//领取
                binding.tvShareGet.setBackground(getDrawable(R.drawable.shape_cffe19_53ff6d_gradient_16));
            }

            //求是否完成了发布
            if (DateUtils.getCountToday("sp_has_publish_time") >= 1){
                binding.ivPublish.setImageResource(R.drawable.icon_published);
                binding.tvPublish.setTextColor(getColor(R.color.color_666));
                binding.tvPublishPoints.setTextColor(getColor(R.color.color_666));
                binding.tvPublishPoints.setCompoundDrawablesWithIntrinsicBounds(getResources()
                    .getDrawable(R.drawable.icon_home_point_gray), null,null , null);
                binding.tvPublishPoints.setBackground(getDrawable(R.drawable.shape_333333_radius_8));

                binding.tvPublishGet.setText(getString(R.string.reward_status_1));
                binding.tvPublishGet.setTextColor(getColor(R.color.color_666));
                binding.tvPublishGet.setBackground(getDrawable(R.drawable.shape_333333_radius_16));
            } else if (KeyValueStore.getBoolean("sp_has_publish")) {
                binding.tvPublishGet.setText(getString(R.string.reward_status_3));
                binding.tvPublishGet.setBackground(getDrawable(R.drawable.shape_cffe19_53ff6d_gradient_16));

            }

            // Seconds since the stored time. For example, a time stored 601 000 ms ago gives 601,
            // which passes the 600 s check below. A stored 0 gives the whole epoch time, far above
            // 600.
            long time = System.currentTimeMillis() - KeyValueStore.getLong("sp_use_app_time", 0L);
            long timeDiff = time / 1000;
            LogUtils.logDebug("rowan", TAG + " -> time : " + timeDiff);
            if (DateUtils.getCountToday("sp_has_use_time") >= 1){
                binding.ivUse.setImageResource(R.drawable.icon_reward_used);
                binding.tvUse.setTextColor(getColor(R.color.color_666));
                binding.tvUsePoints.setTextColor(getColor(R.color.color_666));
                binding.tvUsePoints.setCompoundDrawablesWithIntrinsicBounds(getResources()
                    .getDrawable(R.drawable.icon_home_point_gray), null,null , null);
                binding.tvUsePoints.setBackground(getDrawable(R.drawable.shape_333333_radius_8));

                binding.tvUseGet.setText(getString(R.string.reward_status_1));
                binding.tvUseGet.setTextColor(getColor(R.color.color_666));
                binding.tvUseGet.setBackground(getDrawable(R.drawable.shape_333333_radius_16));
            } else if (timeDiff > 600) {
                binding.tvUseGet.setText(getString(R.string.reward_status_3));
                binding.tvUseGet.setBackground(getDrawable(R.drawable.shape_cffe19_53ff6d_gradient_16));
            }

            if (KeyValueStore.getBoolean("sp_has_edit", false)){
                binding.ivEdit.setImageResource(R.drawable.icon_reward_edited);
                binding.tvEdit.setTextColor(getColor(R.color.color_666));
                binding.tvEditPoints.setTextColor(getColor(R.color.color_666));
                binding.tvEditPoints.setCompoundDrawablesWithIntrinsicBounds(getResources()
                    .getDrawable(R.drawable.icon_home_point_gray), null,null , null);
                binding.tvEditPoints.setBackground(getDrawable(R.drawable.shape_333333_radius_8));

                binding.tvEditGet.setText(getString(R.string.reward_status_1));
                binding.tvEditGet.setTextColor(getColor(R.color.color_666));
                binding.tvEditGet.setBackground(getDrawable(R.drawable.shape_333333_radius_16));
            } else if(SessionManager.getInstance().isUserInfoComplete()){
                binding.tvEditGet.setText(getString(R.string.reward_status_3));
                binding.tvEditGet.setBackground(getDrawable(R.drawable.shape_cffe19_53ff6d_gradient_16));
            }

            // The claim style needs sp_has_show_google_judge. Nothing in this class writes that
            // flag.
            if (KeyValueStore.getBoolean("sp_has_show_judge", false)){
                binding.ivJudgment.setImageResource(R.drawable.icon_judgmented);
                binding.tvJudgment.setTextColor(getColor(R.color.color_666));
                binding.tvJudgmentPoints.setTextColor(getColor(R.color.color_666));
                binding.tvJudgmentPoints.setCompoundDrawablesWithIntrinsicBounds(getResources()
                    .getDrawable(R.drawable.icon_home_point_gray), null,null , null);
                binding.tvJudgmentPoints.setBackground(getDrawable(R.drawable.shape_333333_radius_8));

                binding.tvJudgmentGet.setText(getString(R.string.reward_status_1));
                binding.tvJudgmentGet.setTextColor(getColor(R.color.color_666));
                binding.tvJudgmentGet.setBackground(getDrawable(R.drawable.shape_333333_radius_16));
            } else if (KeyValueStore.getBoolean("sp_has_show_google_judge", false)){

                binding.tvJudgmentGet.setText(getString(R.string.reward_status_3));
                binding.tvJudgmentGet
                    .setBackground(getDrawable(R.drawable.shape_cffe19_53ff6d_gradient_16));

            }

            String questionUrl = AppConfig2.getInstance().getCustomConfig("questionnaire_url");
            String questionSwitch = AppConfig2.getInstance().getCustomConfig("reward_questionnaire");
            // The row is hidden if either the URL lacks text or the switch is anything but "1",
            // including null.
            if (!StringUtils2.hasText(questionUrl) || !"1".equals(questionSwitch)) {
                binding.rlQuestion.setVisibility(View.GONE);
            } else {
                questionnaireUrl = questionUrl;
                // Once the reward has been received, the row is hidden for good rather than
                // greyed.
                if (KeyValueStore.getBoolean("sp_has_get_question", false)) {
                    binding.rlQuestion.setVisibility(View.GONE);
                } else if (KeyValueStore.getBoolean("sp_has_show_question", false)) {
                    binding.tvQuestionGet.setText(getString(R.string.reward_status_3));
                    binding.tvQuestionGet.setBackground(getDrawable(R.drawable.shape_cffe19_53ff6d_gradient_16));
                }

            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void showRatingDialog() {
        // A finishing activity cannot show a dialog window, so the dialog is skipped then.
        if (!isFinishing()) {
            RatingDialog ratingDialog = new RatingDialog(this, new RatingDialog.RatingListener() {
                @Override
                public void onRated() {
                    // Refreshes after rating so the judgment row picks up whatever flags the
                    // rating flow has written. Cancelling leaves everything as is.
                    refreshUi();
                }

                @Override
                public void onCancel() {

                }
            });
            ratingDialog.show();
        }
    }

    private void onBackClick(View view) {

        onBackPressed();
    }

    private void onPointClick(View view) {
        ApiClient.getInstance().saveUserActionLog(new UserActionLogSaveReq("page_click")
            .buildProperties("click_location", "reward_point_enter"));

        // The entry-point code and the cleared token are set before startActivity, so they are
        // already in place when the order screen starts.
        AppConfig2.getInstance().setRetryCount(EnumOrderFrom.首页右上角_积分.getValue());
        AppConfig2.getInstance().setRefreshToken(null);
        Intent intent = new Intent(this, OrderAllActivity.class);
        intent.putExtra("data_from", 2);
        intent.putExtra("data_show", true);
        startActivity(intent);
    }

    private void onVipClick(View view) {
        ApiClient.getInstance().saveUserActionLog(new UserActionLogSaveReq("page_click")
            .buildProperties("click_location", "reward_vip_enter"));

        AppConfig2.getInstance().setRetryCount(EnumOrderFrom.首页右上角充值套餐.getValue());
        AppConfig2.getInstance().setRefreshToken(null);
        Intent intent = new Intent(this, OrderAllActivity.class);
        // Only 基础版 sends 1. Every other type sends 0, including values that refreshUi treats as
        // the normal tier.
        intent.putExtra("data_from", vipType == EnumVipType.基础版.getValue() ? 1 : 0);
        startActivity(intent);
    }

    private void onShareClick(View view) {
        // Taps do nothing once the share reward has been taken today.
        if(DateUtils.getCountToday("sp_has_share_time") < 1) {
            boolean sp_has_share = KeyValueStore.getBoolean("sp_has_share");
            // If no share is pending, the user is sent away to share and this screen closes. If
            // one is pending, the tap claims it.
            if (!sp_has_share) {
                ApiClient.getInstance().saveUserActionLog(new UserActionLogSaveReq("page_click")
                    .buildProperties("click_location", "reward_share"));
                EventBusManager.getInstance().post(new IndexEvent(2));
                finish();
            } else {
                ApiClient.getInstance().saveUserActionLog(new UserActionLogSaveReq("page_click")
                    .buildProperties("click_location", "reward_share_get"));

                if (presenter != null) {
                    presenter.watchAdGetPoint(EnumGetPointType.奖励中心_分享.getValue());
                }
            }
        }
    }

    private void onPublishClick(View view) {
        if (DateUtils.getCountToday("sp_has_publish_time") < 1){
            ApiClient.getInstance().saveUserActionLog(new UserActionLogSaveReq("page_click")
                .buildProperties("click_location", "publish_work"));
            boolean sp_has_publish = KeyValueStore.getBoolean("sp_has_publish");
            if (!sp_has_publish) {
                // If this activity is registered on the bus, this ActivityEvent also finishes it
                // through onEventMainThread.
                EventBusManager.getInstance().post(new ActivityEvent());
                EventBusManager.getInstance().post(new IndexEvent(2));
            } else {
                if (presenter != null) {
                    presenter.watchAdGetPoint(EnumGetPointType.奖励中心_发布作品.getValue());		//发布作品
                }
            }
        }
    }

    private void onFeedbackClick(View view) {
        if (DateUtils.getCountToday("sp_has_feedback_time") < 1){
            ApiClient.getInstance().saveUserActionLog(new UserActionLogSaveReq("page_click")
                .buildProperties("click_location", "reward_feedback"));

            boolean sp_has_feedback = KeyValueStore.getBoolean("sp_has_feedback");
            if (!sp_has_feedback) {
                // Feedback is sent from FeedbackActivity. This class never sets sp_has_feedback to
                // true, so the claim branch depends on that flag being set elsewhere.
                startActivity(new Intent(this, FeedbackActivity.class));
            } else if (presenter != null) {
                presenter.watchAdGetPoint(EnumGetPointType.奖励中心_反馈建议.getValue());  //反馈建议
            }
        }
    }

    private void onUseTimeClick(View view) {
        if (DateUtils.getCountToday("sp_has_use_time") < 1){
            ApiClient.getInstance().saveUserActionLog(new UserActionLogSaveReq("page_click")
                .buildProperties("click_location", "reward_use_time"));

            long time = System.currentTimeMillis() - KeyValueStore.getLong("sp_use_app_time", 0L);
            long timeDiff = time / 1000;
            // not yet 10 minutes of use: send the user back to the app
            if (timeDiff <= 600) {
                EventBusManager.getInstance().post(new IndexEvent(1));
                finish();
            } else if (presenter != null){
                presenter.watchAdGetPoint(EnumGetPointType.奖励中心_使用产品.getValue());
            }
        }
    }

    private void onEditInfoClick(View view) {
        boolean has_edit = KeyValueStore.getBoolean("sp_has_edit");
        // Completing the profile rewards only once. After the flag is set, taps are ignored and
        // not logged.
        if (has_edit) {
            return;
        }
        ApiClient.getInstance().saveUserActionLog(new UserActionLogSaveReq("page_click")
            .buildProperties("click_location", "complete_information"));

        if (!SessionManager.getInstance().isUserInfoComplete()) {
            startActivity(new Intent(this, UserInfoActivity.class));
        } else if (presenter != null) {
            presenter.watchAdGetPoint(EnumGetPointType.奖励中心_完善信息.getValue());		//完善用户信息
        }
    }

    private void onJudgmentClick(View view) {
        // The click is logged before the checks, so taps on an already rewarded row are logged
        // too.
        ApiClient.getInstance().saveUserActionLog(new UserActionLogSaveReq("page_click")
            .buildProperties("click_location", "five_star_evaluate"));

        boolean has_show_judge = KeyValueStore.getBoolean("sp_has_show_judge", false);
        if (has_show_judge) {
            return;
        }
        // Until that flag is set, the rating dialog is shown in place of the claim.
        if (!KeyValueStore.getBoolean("sp_has_show_google_judge")) {
            showRatingDialog();
            return;
        }
        if (presenter != null) {
            presenter.watchAdGetPoint(EnumGetPointType.奖励中心_五星好评.getValue());		//五星好评
        }
    }

    private void onQuestionnaireClick(View view) {
        ApiClient.getInstance().saveUserActionLog(new UserActionLogSaveReq("page_click")
            .buildProperties("click_location", "go_questionnaire"));

        // Unlike most rows, this one is logged even when the reward has already been taken.
        if (KeyValueStore.getBoolean("sp_has_get_question")) {
            return;
        }
        if (!KeyValueStore.getBoolean("sp_has_show_question")) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("data_title", getString(R.string.user_question));
            // The parameters are joined with "&", so questionnaireUrl must already contain a query
            // part. The values are appended as they are, without encoding.
            intent.putExtra("data_url", questionnaireUrl + "&api_key=" + DeviceInfo.getInstance().getChannelId()
                + "&deviceId=" + DeviceInfo.getInstance().getDeviceId() + "&thirdUserId=" + KeyValueStore.getString("google_user_id"));
            startActivity(intent);
        } else if (presenter != null) { //问卷调查
            presenter.watchAdGetPoint(EnumGetPointType.奖励中心_问卷调查.getValue());
        }
    }

    /**
     * showDay is only logged, as showDay + 1. day drives the stars and the capped count.
     */
    private void onSignInClick(int showDay ,int day,List signInGrades,View view){

        // When f is null, nothing happens: no log, no request and no change on screen.
        if (presenter != null) {
            ApiClient.getInstance().saveUserActionLog(new UserActionLogSaveReq("page_click")
                .buildProperties("click_location", "sign_in")
                .buildProperties("biz_id",showDay+1));

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent("daily_check_in", bundle);

            // The screen is marked as signed right after this request is made. It does not wait
            // for showUserReward.
            presenter.watchAdGetPoint(EnumGetPointType.每日签到.getValue());
            updateSignDayStars(day);
            // The count is capped at 7. For example, day 6 gives 7, and day 7 would give 8 but
            // stays 7.
            int nextDay = day + 1;
            if (nextDay <= 7) {
                signDay = nextDay;
            } else if (nextDay > 7) {
                signDay = 7;
            }
            // The grades are redrawn with the new count, so every star up to signDay is darkened,
            // not just the newest one.
            showSignInGrades(signDay, signInGrades);
            binding.tvSubmit.setTextColor(getResources().getColor(R.color.color_666));
            binding.tvSubmit.setText(getString(R.string.Sign_in_success));
            binding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_333333_radius_17));
        }
    }
}
