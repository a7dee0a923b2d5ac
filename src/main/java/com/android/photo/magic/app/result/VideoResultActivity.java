package com.android.photo.magic.app.result;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.ResourceReportDialog;
import com.jess.arms.base.BaseNoPresentActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityVideoResultBinding;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import api.log.ApiClient;

import app.event.ActivityEvent;
import app.event.LogoutEvent;
import app.event.OpenVipEvent;
import app.event.SaveSuccessEvent;
import app.order.nav.OrderPageNavigator;
import app.share.FacebookShareManager;
import app.share.TikTokShareManager;
import app.util.Throttle;
import app.util2.ActivityUtils;
import app.util2.DeviceInfo;
import app.util2.GlideImageLoader;
import app.util2.InAppReview;
import app.util2.LogUtils;
import app.util2.StoragePaths;
import app.util2.StringUtils2;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;

import ability.AppConfig2;

import callback.DownloadCallback;

import download.DownloadManager;
import download.DownloadRunnable;

import download2.DownloadHandler;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.integration.EventBusManager;

import debug.DebugLog;

import java.io.File;
import java.util.UUID;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 视频结果页
 */
public class VideoResultActivity extends BaseNoPresentActivity<ActivityVideoResultBinding> {

    private String imagePath;
    protected TXVodPlayer player;
    private String coverImagePath;
    private String videoUrl;
    private ResourceInfo resourceInfo;
    private LoadingDialog loadingDialog;
    /**
     * Set only in startOrder, and only when its throttle passes and resourceInfo exists. It starts
     * at 0, and onOrderResult, the OpenVipEvent handler and downloadImage read it to choose
     * between share, save and watermark removal.
     */
    private int orderFrom;
    private TikTokShareManager tikTokShare;
    private FacebookShareManager facebookShare;
    /**
     * Kept after startOrder so the order callback or OpenVipEvent can still tell shareMedia which
     * app to target.
     */
    private int shareType = 0; // 0-未选择, 1-TikTok, 2-Facebook

    @Override
    public void initParams(Bundle savedInstanceState) {
        // The share managers are built after the extras, so if the cast of "data" throws, they
        // stay null along with any later fields.
        try {
            imagePath = getIntent().getStringExtra("data_image");
            coverImagePath = getIntent().getStringExtra("data_cover_image");
            videoUrl = getIntent().getStringExtra("data_url");
            resourceInfo = (ResourceInfo) getIntent().getSerializableExtra("data");
            tikTokShare = new TikTokShareManager(this);
            facebookShare = new FacebookShareManager(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Saves the result. A video URL wins over imagePath, and the cover is never downloaded here.
     * Errors from the handler's error listener are dropped.
     */
    private void downloadImage() {
        try {
            LogUtils.logDebug("dev", TAG + " -> download : ImageUrl : " + imagePath);
            DebugLog.log(TAG + " -> download : ImageUrl : " + imagePath);
            // A watermark-removal order only hides the watermark; nothing is downloaded for it.
            if (orderFrom == EnumOrderFrom.生成结果页_去水印.getValue()) {
                binding.ivWatermark.setVisibility(View.GONE);
                return;
            }

            if (videoUrl != null && !TextUtils.isEmpty(videoUrl)) {
                DownloadHandler downloadHandler = new DownloadHandler(this, videoUrl, (resultStatus, paths) -> handleVideoDownloadResult(resultStatus, paths), RxErrorHandler.builder().with(this).responseErrorListener((e, throwable) -> {
                }).build());
                downloadHandler.requestDownload();

            } else {
                // imagePath is used only when there is no video URL.
                if (imagePath != null && !TextUtils.isEmpty(imagePath)) {
                    DownloadHandler downloadHandler = new DownloadHandler(this, imagePath, (resultStatus, paths) -> handleImageDownloadResult(resultStatus, paths), RxErrorHandler.builder().with(this).responseErrorListener((e, throwable) -> {
                    }).build());
                    downloadHandler.requestDownload();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Reflects VIP state at creation only. After a non-VIP pays for watermark removal, the
        // watermark is hidden through downloadImage.
        if (DeviceInfo.getInstance().isVip()) {
            binding.ivWatermark.setVisibility(View.GONE);
        } else {
            binding.ivWatermark.setVisibility(View.VISIBLE);
        }

        // 加载封面图
        if (StringUtils2.hasText(coverImagePath)) {
            // The cover image takes priority over imagePath for the preview.
            GlideImageLoader.loadImage(binding.ivProductionPreview, coverImagePath);
        } else if (StringUtils2.hasText(imagePath)) {
            GlideImageLoader.loadImage(binding.ivProductionPreview, imagePath);
        }

        // 启动视频播放器
        if (StringUtils2.hasText(videoUrl)) {
            startVideoPlayer();
        }

        // 绑定点击事件
        bindClickListeners();

        // 延迟发送事件
        ThreadUtils.runDelayed(() -> {
            EventBusManager.getInstance().post(new LogoutEvent());
        }, 1000);
    }

    private void bindClickListeners() {
        // 返回按钮
        binding.ivBack.setOnClickListener(this::onBackClick);

        // 去水印按钮
        binding.ivWatermark.setOnClickListener(this::onWatermarkClick);

        // 下载按钮
        binding.rlDownload.setOnClickListener(this::onDownloadClick);

        // TikTok分享按钮
        binding.ivShareTt.setOnClickListener(this::onShareTikTokClick);

        // Facebook分享按钮
        binding.ivShareFb.setOnClickListener(this::onShareFacebookClick);

        // 举报按钮
        binding.tvReport.setOnClickListener(this::onReportClick);
    }

    /**
     * Portrait, full-fill, looping and unmuted, starting on its own. releasePlayer stops it.
     */
    private void startVideoPlayer() {
        // 创建播放器
        player = new TXVodPlayer(this);

        // 设置播放模式和画面方向
        player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);

        player.setLoop(true);

        // 设置自动播放
        player.setAutoPlay(true);

        // 关闭静音
        player.setMute(false);

        // 设置播放器视图
        player.setPlayerView(binding.videoView);

        // 开始播放
        player.startVodPlay(videoUrl);
    }

    /**
     * 1 means success and reports set_status 1. Any other value reports status 2 with the network
     * error text. This handler finishes before posting SaveSuccessEvent; the video handler posts
     * first.
     */
    private void handleImageDownloadResult(Integer result, String[] paths) {
        if (result == 1) {
            InAppReview.getInstance(this).tryShowRateDialog(this);
            reportResourceSet(1, "");
            finish();
            EventBus.getDefault().post(new SaveSuccessEvent());
        } else {
            reportResourceSet(2, getString(R.string.net_wrok_erro));
        }
    }

    private void handleVideoDownloadResult(Integer result, String[] paths) {
        if (result == 1) {
            InAppReview.getInstance(this).tryShowRateDialog(this);
            reportResourceSet(1, "");
            EventBus.getDefault().post(new SaveSuccessEvent());
            finish();
        } else {
            reportResourceSet(2, getString(R.string.net_wrok_erro));
        }
    }

    /**
     * set_status is 1 on success and 2 on failure. Nothing is logged when resourceInfo is null.
     */
    public void reportResourceSet(int setStatus, String setFailedReason) {
        if (resourceInfo == null) return;
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_set")
                .buildProperties("resource_id", resourceInfo.getResourceId())
                .buildProperties("ability_type", resourceInfo.getAbilityType())
                .buildProperties("set_type", "download_local")
                .buildProperties("set_status", setStatus)
                .buildProperties("failure_reason", setFailedReason));
    }

    //region ========== 点击事件处理 ==========

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onWatermarkClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("click_location", "clear_watermark"));
        startOrder(EnumOrderFrom.生成结果页_去水印.getValue());
    }

    private void onDownloadClick(View view) {
        // The click is logged only with a resource and once a second has passed. startOrder
        // applies its own 1000 ms throttle.
        if (resourceInfo != null && Throttle.isOneSecondElapsed()) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                    .buildProperties("page_name", "VideoResultActivity")
                    .buildProperties("click_location", "download_local")
                    .buildProperties("resource_id", resourceInfo.getResourceId())
                    .buildProperties("ability_type", resourceInfo.getAbilityType()));
        }
        // Saving always goes through the order flow, even for VIP users.
        startOrder(EnumOrderFrom.生成结果页_保存.getValue());
    }

    private void onShareTikTokClick(View view) {
        if (resourceInfo != null) ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "VideoResultActivity")
                .buildProperties("click_location", "share_tt_direct")
                .buildProperties("resource_id", resourceInfo.getResourceId())
                .buildProperties("ability_type", resourceInfo.getAbilityType()));
        // VIP users share at once. Others go through the order flow with shareType already stored
        // for the result.
        if (DeviceInfo.getInstance().isVip()) {
            shareType = 1; // TikTok
            shareMedia();
            return;
        }
        this.shareType = 1; // TikTok
        startOrder(EnumOrderFrom.生成结果页_分享.getValue());
    }

    private void onShareFacebookClick(View view) {
        if (resourceInfo != null) ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "VideoResultActivity")
                .buildProperties("click_location", "share_fb_direct")
                .buildProperties("resource_id", resourceInfo.getResourceId())
                .buildProperties("ability_type", resourceInfo.getAbilityType()));
        if (DeviceInfo.getInstance().isVip()) {
            shareType = 2;
            shareMedia();
            return;
        }
        this.shareType = 2;
        startOrder(EnumOrderFrom.生成结果页_分享.getValue());
    }

    private void onReportClick(View view) {
        new ResourceReportDialog(this, new ReportMenuListener(this)).enterPage();
    }

    //endregion

    //region ========== 订单处理 ==========

    private void onOrderResult(Integer result) {
        // Only the 直接设置 result acts. The share origin shares; every other origin goes to
        // downloadImage, which for watermark removal only hides the watermark.
        if (result == EnumOrderResult.直接设置.getValue()) {
            if (orderFrom == EnumOrderFrom.生成结果页_分享.getValue()) {
                shareMedia();
            } else {
                downloadImage();
            }
        }
    }

    private void startOrder(int orderFrom) {
        // A throttled or resource-less click leaves orderFrom at its previous value.
        if (Throttle.isIntervalElapsed(1000) && resourceInfo != null) {
            this.orderFrom = orderFrom;
            OrderPageNavigator orderPageNavigator = new OrderPageNavigator(this, resourceInfo.getResourceId(), 0, resourceInfo.getAbilityType(), videoUrl, orderFrom, result -> onOrderResult(result));
            orderPageNavigator.handleOrder();
        }
    }

    /**
     * Checks that the target app is installed before downloading anything. For TikTok, either the
     * musically or the trill check is enough. The media is chosen as video first, then cover, then
     * imagePath.
     */
    private void shareMedia() {

        if (shareType == 1) {
            // TikTok share
            if (!tikTokShare.isMusicallyInstalled() && !tikTokShare.isTrillInstalled()) {
                ToastUtils.getInstance().showToastMessage("TikTok is not installed");
                return;
            }
        } else if (shareType == 2) {
            // Facebook share
            if (!facebookShare.isFacebookInstalled()) {
                ToastUtils.getInstance().showToastMessage("Facebook is not installed");
                return;
            }
        } else {
            ToastUtils.getInstance().showToastMessage("Invalid share type");
            return;
        }

        // Every return after this point must call hideLoading.
        showLoading("Preparing share...");

        String url = null;
        String destPath;

        if (StringUtils2.hasText(videoUrl)) {
            url = videoUrl;
            // Example: resourceId 42 at millis 1234567890123 gives <share
            // cache>/42/1234567890123.mp4. Without resourceInfo, the folder is "video_result".
            destPath = StoragePaths.getCacheSubdir("share") + File.separator + (resourceInfo != null ? resourceInfo.getResourceId() : "video_result") + File.separator + System.currentTimeMillis() + ".mp4";
        } else if (StringUtils2.hasText(coverImagePath)) {
            url = coverImagePath;
            destPath = StoragePaths.getCacheSubdir("share") + File.separator + (resourceInfo != null ? resourceInfo.getResourceId() : "video_result") + File.separator + System.currentTimeMillis() + ".jpg";
        } else if (StringUtils2.hasText(imagePath)) {
            url = imagePath;
            destPath = StoragePaths.getCacheSubdir("share") + File.separator + (resourceInfo != null ? resourceInfo.getResourceId() : "video_result") + File.separator + System.currentTimeMillis() + ".jpg";
        } else {
            hideLoading();
            ToastUtils.getInstance().showToastMessage("No valid media to share");
            return;
        }

        DownloadManager.getInstance().initExecutor();
        // A fresh UUID makes each share a separate download task, even for the same URL.
        DownloadManager.getInstance().download(destPath, UUID.randomUUID().toString(), url, true, new DownloadCallback() {
            @Override
            public void onDownloadFail(DownloadRunnable downloadRunnable, int responseCode, String responseMessage) {
                LogUtils.logDebug("dev", TAG + " -> Share download fail: " + responseMessage);
                // hideLoading posts to the UI thread, so it can be called from the download
                // callback.
                hideLoading();
                ToastUtils.getInstance().showToastMessage("Share failed, please try again");
            }

            @Override
            public void onDownloadSuccess(DownloadRunnable downloadRunnable, File file) {
                LogUtils.logDebug("dev", TAG + " -> Share download succeed: " + file.getAbsolutePath());
                hideLoading();

                // shareType is read when the download completes, not when it started.
                if (shareType == 1) {
                    // Share to TikTok
                    shareToTikTok(file);
                } else if (shareType == 2) {
                    // Share to Facebook
                    shareToFacebook(file);
                }
            }
        }, null);
    }

    private void shareToTikTok(File file) {
        try {
            // A zero-length file counts as invalid.
            if (file == null || !file.exists() || file.length() <= 0) {
                LogUtils.logError("dev", TAG + " -> TikTok share file invalid");
                ToastUtils.getInstance().showToastMessage("Share resource error");
                return;
            }

            Uri uri = tikTokShare.getShareUri(file);
            if (uri == null) {
                LogUtils.logError("dev", TAG + " -> Failed to get TikTok share Uri");
                ToastUtils.getInstance().showToastMessage("Share failed, check storage permission");
                return;
            }

            // Check if it's a video
            if (StringUtils2.hasText(videoUrl)) {
                tikTokShare.shareVideo(uri, "PhotoMagic");
            } else {
                tikTokShare.shareImage(uri, "PhotoMagic");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError("dev", TAG + " -> TikTok share exception: " + e.getMessage());
            ToastUtils.getInstance().showToastMessage("Share failed, please try again");
        }
    }

    private void shareToFacebook(File file) {
        try {
            if (file == null || !file.exists() || file.length() <= 0) {
                LogUtils.logError("dev", TAG + " -> Facebook share file invalid");
                ToastUtils.getInstance().showToastMessage("Share resource error");
                return;
            }

            Uri uri = facebookShare.getShareUri(file);
            if (uri == null) {
                LogUtils.logError("dev", TAG + " -> Failed to get Facebook share Uri");
                ToastUtils.getInstance().showToastMessage("Share failed, check storage permission");
                return;
            }

            // Check if it's a video
            if (StringUtils2.hasText(videoUrl)) {
                facebookShare.shareVideo(uri, "PhotoMagic", "Created with PhotoMagic");
            } else {
                facebookShare.sharePhoto(uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError("dev", TAG + " -> Facebook share exception: " + e.getMessage());
            ToastUtils.getInstance().showToastMessage("Share failed, please try again");
        }
    }

    //endregion

    //region ========== 生命周期方法 ==========

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * The view is destroyed before the player stops. player is nulled so repeat calls do nothing.
     * OutOfMemoryError is caught too.
     */
    private void releasePlayer() {
        try {
            // 释放视频播放器
            if (binding.videoView != null) {
                binding.videoView.onDestroy();
            }
            if (player != null) {
                player.stopPlay(true);
                player = null;
            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region ========== 事件处理 ==========

    @Subscriber
    public void onEventMainThread(OpenVipEvent openVipEvent) {
        try {
            if (openVipEvent == null) {
                return;
            }
            // Acts only when the token equals "VideoResultActivity", so purchases started from
            // other screens are ignored here.
            if (AppConfig2.getInstance().getToken() == null || !AppConfig2.getInstance().getToken().equals(VideoResultActivity.class.getSimpleName())) {
                return;
            }
            if (!openVipEvent.isSuccessed()) {
                return;
            }

            // Same branching as onOrderResult after a successful purchase.
            if (orderFrom == EnumOrderFrom.生成结果页_分享.getValue()) {
                // 分享
                shareMedia();
            } else {
                // 保存，需要下载
                downloadImage();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent activityEvent) {
        if (activityEvent == null) {
            return;
        }
        // Any non-null ActivityEvent closes this screen unless it is already destroyed.
        if (ActivityUtils.isActivityDestroyed(this)) {
            return;
        }
        finish();
    }

    //endregion

    //region ========== 辅助方法 ==========

    public void showLoading(String message) {
        try {
            if (isFinishing()) {
                return;
            }
            // An existing dialog is reused, so its first message stays until dismissLoading clears
            // it.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, message);
            }
            loadingDialog.show();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void hideLoading() {
        try {
            runOnUiThread(() -> {
                dismissLoading();
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Only a dialog that is showing is cleared. One that is not showing is kept and shown again by
     * showLoading.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    //endregion
}
