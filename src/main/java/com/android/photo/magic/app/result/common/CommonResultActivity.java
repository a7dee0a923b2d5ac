package com.android.photo.magic.app.result.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.photo.ui.FunctionAdapter;
import callback.DownloadCallback;
import com.android.photo.magic.api.model.entity.FunctionInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.clear.MagicClearActivity;
import com.android.photo.magic.app.create.home.activity.CreateHomeActivity;
import com.android.photo.magic.app.result.photomake.PhotoMakeResultActivity;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.enums.EnumSetClickType;
import com.android.photo.magic.wallpaper.dynamic.VideoWallPaperService;
import com.android.photo.magic.widget.EffectFeedbackDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.OtherReportDialog;
import com.android.photo.magic.widget.PointAdDialog;
import com.android.photo.magic.widget.ProductionMoreDialog;
import com.android.photo.magic.widget.ResourceReportDialog;
import com.android.photo.magic.widget.ShareSelectDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityCommonResultBinding;
import app.result.di.CommonResultModule;
import app.result.di.ResultView;
import ability.AppConfig2;
import debug.DebugLog;
import download.DownloadManager;
import download.DownloadRunnable;
import app.event.ActivityEvent;
import app.event.OpenVipEvent;
import event.WallPaperEvent;
import com.jess.arms.di.component.AppComponent;
import api.log.ApiClient;
import app.order.nav.OrderPageNavigator;
import app.rewardad.RewardAdUnlocker;
import app.share.FacebookShareManager;
import app.share.TikTokShareManager;
import app.util2.ActivityUtils;
import app.util2.GlideImageLoader;
import app.util2.InAppReview;
import app.util2.LogUtils;
import app.util2.StoragePaths;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import wallpaper.WallpaperHelper;

import java.io.File;
import java.util.List;
import java.util.UUID;

import org.simple.eventbus.Subscriber;

/**
 * Result screen for a finished image: shows the image at originUrl, a grid of follow-up functions,
 * and set-wallpaper, share and feedback actions.
 */
public class CommonResultActivity extends BaseActivity<ActivityCommonResultBinding, CommonResultPresenter> implements ResultView {

    public static final String TAG = "CommonResultActivity";
    private String request;
    private String originUrl;
    private FunctionAdapter functionAdapter;
    private TikTokShareManager tikTokShareHelper;
    private FacebookShareManager facebookShareHelper;
    private LoadingDialog loadingDialog;
    private RewardAdUnlocker rewardAdHelper;
    /**
     * Set when the user leaves the ad tip for the order page. A later ShowAdTip callback then
     * plays the reward ad directly instead of showing the tip again.
     */
    private boolean adTipShown;
    // 1 = TikTok, 2 = Facebook
    private int shareType = 0;

    /**
     * Shares a downloaded file through the Facebook helper. A missing file, a null Uri or any
     * exception ends with a toast and no share.
     */
    private void shareToFacebook(File file) {
        try {
            if (file == null || !file.exists()) {
                LogUtils.logError("dev", TAG + " -> Facebook share file invalid");
                ToastUtils.getInstance().showToastMessage("Share resource error");
                return;
            }
            android.net.Uri shareUri = facebookShareHelper.getShareUri(file);
            if (shareUri == null) {
                LogUtils.logError("dev", TAG + " -> Failed to get Facebook share Uri");
                ToastUtils.getInstance().showToastMessage("Share failed, check storage permission");
                return;
            }
            facebookShareHelper.sharePhoto(shareUri);
        } catch (Exception exception) {
            exception.printStackTrace();
            LogUtils.logError("dev", TAG + " -> Facebook share exception: " + exception.getMessage());
            ToastUtils.getInstance().showToastMessage("Share failed, please try again");
        }
    }

    /**
     * Same checks as the Facebook path. The image goes out with a fixed caption.
     */
    private void shareToTikTok(File file) {
        try {
            if (file == null || !file.exists()) {
                LogUtils.logError("dev", TAG + " -> TikTok share file invalid");
                ToastUtils.getInstance().showToastMessage("Share resource error");
                return;
            }
            android.net.Uri shareUri = tikTokShareHelper.getShareUri(file);
            if (shareUri == null) {
                LogUtils.logError("dev", TAG + " -> Failed to get TikTok share Uri");
                ToastUtils.getInstance().showToastMessage("Share failed, check storage permission");
                return;
            }
            tikTokShareHelper.shareImage(shareUri, "Created with PhotoMagic");
        } catch (Exception exception) {
            exception.printStackTrace();
            LogUtils.logError("dev", TAG + " -> TikTok share exception: " + exception.getMessage());
            ToastUtils.getInstance().showToastMessage("Share failed, please try again");
        }
    }

    /**
     * Download callbacks are not guaranteed to run on the main thread, so the dialog is dismissed
     * through runOnUiThread.
     */
    private void dismissLoadingOnUiThread() {
        try {
            this.runOnUiThread(this::dismissLoading);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Nothing is set up while e is null. The analytics event is logged only after that check.
     */
    @Override
    public void initData(Bundle bundle) {
        if (binding == null) {
            return;
        }
        FirebaseAnalytics.getInstance(this).logEvent("preview_result", new Bundle());
        setupFunctionList();
        GlideImageLoader.loadFitCenter(binding.ivOriginal, originUrl);
        bindClickListeners();
    }

    private void setupFunctionList() {
        // Four function entries per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.rvFunction.setLayoutManager(gridLayoutManager);
        binding.rvFunction.setNestedScrollingEnabled(false);
        // The adapter starts without items; the list fills in when showItems receives a non-empty
        // list.
        functionAdapter = new FunctionAdapter(this, null);
        functionAdapter.setListener((functionInfo, position) -> onFunctionClicked(functionInfo, position));
        binding.rvFunction.setAdapter(functionAdapter);
    }

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(view -> onBackClick(view));
        binding.ivMore.setOnClickListener(view -> onMoreClick(view));
        binding.tvSetWallpaper.setOnClickListener(view -> onSetWallpaperClick(view));
        binding.tvShare.setOnClickListener(view -> onShareClick(view));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        CommonResultComponent.builder()
                .initialize(appComponent)
                .module(new CommonResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.getInstance().showToastMessage(message);
    }

    /**
     * Reads the intent extras and creates the share helpers before f.requestEnterList() runs.
     */
    @Override
    public void initParams(Bundle bundle) {
        try {
            request = this.getIntent().getStringExtra("data_request");
            originUrl = this.getIntent().getStringExtra("data_origin_url");
            // A blank origin URL falls back to the channel value from AppConfig2, so later steps
            // still get a non-blank string.
            if (StringUtils2.isBlank(originUrl)) {
                originUrl = AppConfig2.getInstance().getChannel();
            }
            InAppReview.getInstance(this).tryShowRateDialog(this);
            tikTokShareHelper = new TikTokShareManager(this);
            facebookShareHelper = new FacebookShareManager(this);
            if (presenter != null) {
                presenter.requestEnterList();
            }
        } catch (Exception exception) {
            // Exceptions are logged and swallowed, so any field assigned after the failing step
            // stays null.
            exception.printStackTrace();
            LogUtils.logError("dev", TAG + " -> initParms异常: " + exception.getMessage());
        }
    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {
        try {
            // The event is handled only when the stored token equals this class's simple name.
            // Events meant for other screens are ignored.
            if (event == null || AppConfig2.getInstance().getToken() == null || !AppConfig2.getInstance().getToken().equals(CommonResultActivity.class.getSimpleName())) {
                return;
            }

            if (event.isSuccessed()) {
                setWallpaper();
            } else {
                // When the purchase did not succeed, a reward-ad unlock is prepared. Its callbacks
                // go to handleAdTipCallback.
                this.rewardAdHelper = new RewardAdUnlocker(this, value -> this.handleAdTipCallback(value));
                this.rewardAdHelper.preUnlock();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void showItems(List items) {
        try {
            // Null or empty lists are ignored, so the adapter keeps whatever it already shows.
            if (items != null && items.size() > 0 && functionAdapter != null) {
                functionAdapter.setItems(items);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Logs which entry was tapped, then opens it. Null items do nothing.
     */
    private void onFunctionClicked(FunctionInfo itemBean, int position) {
        if (itemBean != null) {
            LogUtils.logDebug("dev", TAG + " -> mFunctionAdapter : " + itemBean.toString());
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "result_enter").buildProperties("enter_id", itemBean.getId()));
            jumpToFunction(itemBean);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMoreClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "CommonResultActivity").buildProperties("click_location", "more"));
        showFeedbackDialog();
    }

    private void onSetWallpaperClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "CommonResultActivity").buildProperties("click_location", "set_wallpaper").buildProperties("ability_type", EnumAIAbilityType.设壁纸.getValue()));
        setWallpaper();
    }

    private void onShareClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "CommonResultActivity").buildProperties("click_location", "share"));
        FirebaseAnalytics.getInstance(this).logEvent("share", new Bundle());
        showShareDialog();
    }

    /**
     * ShowAdTip offers the ad or purchase choice, and HandleClick retries setting the wallpaper.
     * Any other value is ignored.
     */
    private void handleAdTipCallback(Integer setType) {
        if (setType == EnumSetCallBackType.ShowAdTip.getValue()) {
            // Returning from the order page: play the reward ad instead of showing the tip again
            if (adTipShown && rewardAdHelper != null) {
                adTipShown = false;
                rewardAdHelper.showRewardAd();
            } else {
                showAdTip();
            }
        } else if (setType == EnumSetCallBackType.HandleClick.getValue()) {
            setWallpaper();

        }
    }

    /**
     * Only result 1 counts as success. Other results show nothing here.
     */
    private void onSetWallpaperCallback(Integer result, String[] p) {
        if (result == 1) {
            onWallpaperSetSuccess();
        }
    }

    /**
     * Any non-null ActivityEvent closes this screen unless it is already destroyed.
     */
    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event == null) {
            return;
        }
        if (!ActivityUtils.isActivityDestroyed(this)) {
            finish();
        }
    }

    /**
     * Reports success for every WallPaperEvent without inspecting its contents.
     */
    @Subscriber
    public void onEventMainThread(WallPaperEvent event) {
        LogUtils.logDebug("dev", TAG + " -> onEventMainThread -> WallPaperEvent");
        DebugLog.log(TAG + " -> onEventMainThread -> WallPaperEvent");
        onWallpaperSetSuccess();
    }

    private void setWallpaper() {
        LogUtils.logDebug("dev", "开始设置壁纸");
        // Does nothing when originUrl is blank.
        if (StringUtils2.hasText(originUrl)) {
            new WallpaperHelper(this, null, EnumSetClickType.设壁纸.getValue(), (result, p) -> this.onSetWallpaperCallback(result, p)).setWallpaper(originUrl);
        }
    }

    private void onWallpaperSetSuccess() {
        try {
            LogUtils.logDebug("dev", TAG + " -> setWpSuccess");
            DebugLog.log(TAG + " -> setWpSuccess");
            ToastUtils.getInstance().showSuccessToast(this, getString(R.string.set_wallpaper_success));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Success is reported only if the video wallpaper service is running on return.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the wallpaper setting request
        if (requestCode == WallpaperHelper.REQUEST_SET_WALLPAPER && VideoWallPaperService.isRunning()) {
            onWallpaperSetSuccess();
        }
    }

    /**
     * shareType 1 means TikTok and 2 means Facebook. The image at originUrl is downloaded to a
     * cache file and then handed to that platform.
     */
    private void share() {
        String platformName = shareType == 1 ? "TikTok" : "Facebook";
        // TikTok counts as installed if either of its two package checks passes. Any shareType
        // other than 1 or 2 counts as not installed.
        boolean isAppInstalled = shareType == 1 ? (tikTokShareHelper.isMusicallyInstalled() || tikTokShareHelper.isTrillInstalled()) : (shareType == 2 ? facebookShareHelper.isFacebookInstalled() : false);
        if (!isAppInstalled) {
            ToastUtils.getInstance().showToastMessage(platformName + " is not installed");
            return;
        }

        final String imageUrl = originUrl;
        final String platform = platformName;
        if (StringUtils2.isBlank(imageUrl)) {
            ToastUtils.getInstance().showToastMessage("No valid image to share");
            return;
        }
        showLoading("Preparing " + platform + " share...");
        // The path is "<cache share dir>/text_photo_result/<current millis>.jpg", so each share
        // writes its own file.
        String savePath = StoragePaths.getCacheSubdir("share") + File.separator + "text_photo_result" + File.separator + System.currentTimeMillis() + ".jpg";
        DownloadManager.getInstance().initExecutor();
        // A fresh random id is passed for every download, even when the same URL is shared again.
        DownloadManager.getInstance().download(savePath, UUID.randomUUID().toString(), imageUrl, true, new DownloadCallback() {
            @Override
            public void onDownloadFail(DownloadRunnable task, int code, String message) {
                LogUtils.logError("dev", TAG + " -> " + platform + " share download fail: " + message);
                dismissLoadingOnUiThread();
                ToastUtils.getInstance().showToastMessage("Share failed, please try again");
            }

            @Override
            public void onDownloadSuccess(DownloadRunnable task, File result) {
                LogUtils.logDebug("dev", TAG + " -> " + platform + " share download succeed");
                dismissLoadingOnUiThread();
                // shareType is read when the download finishes, not when it started.
                if (shareType == 1) {
                    shareToTikTok(result);
                } else if (shareType == 2) {
                    shareToFacebook(result);
                }
            }
        }, null);
    }

    /**
     * Shown only while the activity is not finishing. Watching the ad unlocks the action, or the
     * user can go to the order page.
     */
    private void showAdTip() {
        try {
            LogUtils.logDebug("dev", TAG + " -> showAdTip");
            DebugLog.log("dev", TAG + " -> showAdTip");
            if (!isFinishing()) {
                PointAdDialog pointAdDialog = new PointAdDialog(this, EnumAIAbilityType.设壁纸.getValue(), new PointAdDialog.PointAdListener() {
                    @Override
                    public void onPoint() {
                        if (rewardAdHelper != null) {
                            rewardAdHelper.showRewardAd();
                        }
                    }

                    @Override
                    public void onSet() {
                        // Must be set before navigating, so the next ShowAdTip callback plays the
                        // ad instead of reopening this dialog.
                        adTipShown = true;
                        new OrderPageNavigator(CommonResultActivity.this, 0, EnumAIAbilityType.设壁纸.getValue(), "", EnumOrderFrom.设壁纸.getValue(), null,2).handleOrder();
                    }
                });
                if (!pointAdDialog.isShowing()) {
                    pointAdDialog.show();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * More menu: "satisfy" opens effect feedback and "report" opens the report flow. Delete does
     * nothing here.
     */
    private void showFeedbackDialog() {
        if (!isFinishing()) {
            new ProductionMoreDialog(this, false, new ProductionMoreDialog.ProductionMoreListener() {
                @Override
                public void onSatisfy() {
                    ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "CommonResultActivity").buildProperties("click_location", "dissatisfaction"));
                    if (!isFinishing() && !isDestroyed()) {
                        new EffectFeedbackDialog(CommonResultActivity.this, (content, contact) -> {
                            submitEffectFeedback(content, contact);
                        }).enterPage();
                    }
                }

                @Override
                public void onReport() {
                    ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "CommonResultActivity").buildProperties("click_location", "report"));
                    new ResourceReportDialog(CommonResultActivity.this, new ResourceReportDialog.ReportListener() {
                        @Override
                        public void onReasonSelected(int reason) {
                            if (CommonResultActivity.this.presenter != null) {
                                // The selected reason code is sent as the content string, with
                                // type 3 and submit source 6.
                                String content = String.valueOf(reason);
                                CommonResultActivity.this.presenter.submitFeedback("", "", 0, 3, request, 0, content, 6);
                            }
                            // The confirmation toast shows immediately, regardless of the server
                            // result.
                            ToastUtils.getInstance().showToastNotice(getString(R.string.report_content));
                        }

                        @Override
                        public void onSubmit() {
                            new OtherReportDialog(CommonResultActivity.this, new OtherReportDialog.OtherReportListener() {
                                @Override
                                public void onSubmit(String content) {
                                    if (CommonResultActivity.this.presenter != null) {
                                        CommonResultActivity.this.presenter.submitFeedback(content, "", 0, 3, request, 0, "", 6);
                                    }
                                    ToastUtils.getInstance().showToastNotice(getString(R.string.report_content));
                                }
                            }).enterPage();
                        }
                    }).enterPage();
                }

                @Override
                public void onDelete() {

                }
            }).enterPage();
        }
    }

    /**
     * Effect feedback goes out as type 4 with submit source 6. The toast does not wait for the
     * server.
     */
    private void submitEffectFeedback(String content, String contact) {
        if (presenter != null) {
            presenter.submitFeedback(content, "", 0, 4, request, 0, contact, 6);
        }
        ToastUtils.getInstance().showToastNotice(getString(R.string.effect_feedback_success));
    }

    /**
     * Only onShare acts; the chosen type is stored before share() reads it.
     */
    private void showShareDialog() {
        if (!isFinishing()) {
            new ShareSelectDialog(this, false, false, false, new ShareSelectDialog.ShareSelectListener() {
                @Override
                public void onShare(int type) {
                    shareType = type;
                    share();
                }

                @Override
                public void onDownload() {

                }

                @Override
                public void onFeedback() {

                }

                @Override
                public void onReport() {

                }
            }).enterPage();
        }
    }

    /**
     * Only one loading dialog exists at a time. While the field is non-null, later calls are
     * skipped and keep the first message.
     */
    private void showLoading(String message) {
        try {
            if (!isFinishing() && loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, message);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogUtils.logError("dev", TAG + " -> Show share loading error: " + throwable.getMessage());
        }
    }

    /**
     * The field is cleared only when the dialog was showing and the activity is not finishing.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Video generation opens the create screen and keeps this one. Magic clear opens the eraser and
     * every other ability the photo-make result screen; both close this one.
     */
    private void jumpToFunction(FunctionInfo functionItem) {
        try {
            LogUtils.logDebug("dev", " -> jumpToFunction : " + functionItem.toString());
            if (functionItem.getAbilityType() == EnumAIAbilityType.一键生成视频.getValue()) {
                Intent intent = new Intent(this, CreateHomeActivity.class);
                intent.putExtra("data_from", 1);
                intent.putExtra("data_image", originUrl);
                startActivity(intent);
            } else if (functionItem.getAbilityType() == EnumAIAbilityType.魔法消除.getValue()) {
                // the eraser paints a mask over this result and submits both
                Intent intent = new Intent(this, MagicClearActivity.class);
                intent.putExtra("data_image", originUrl);
                intent.putExtra("data", new ResourceInfo(0, EnumAIAbilityType.魔法消除.getValue()));
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, PhotoMakeResultActivity.class);
                intent.putExtra("data_function", functionItem);
                intent.putExtra("data_image", originUrl);
                startActivity(intent);
                finish();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
