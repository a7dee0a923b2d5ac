package com.android.photo.magic.app.clear;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.result.common.CommonResultActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.widget.AiUseNoticeDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.MagicClearView;
import com.android.photo.magic.widget.PointAdDialog;
import com.android.photo.magic.widget.PurchasePointDialog;
import com.jess.arms.base.BaseActivity;
import com.litao.slider.NiftySlider;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityMagicClearBinding;

import analytics.Analytics;

import callback.UploadCallback;

import app.util.KeyValueStore;
import app.util.Throttle;

import ability.AppConfig2;

import app.clear.ClearModule;
import app.clear.ClearView;

import debug.DebugLog;

import download.DownloadManager;
import download.DownloadRunnable;

import callback.DownloadCallback;

import app.event.ActivityEvent;
import app.event.OpenVipEvent;

import java.io.File;
import java.util.UUID;

import com.jess.arms.di.component.AppComponent;

import app.order.nav.OrderPageNavigator;

import org.simple.eventbus.Subscriber;

import app.rewardad.RewardAdUnlocker;

import kotlin.Unit;

import api.log.ApiClient;

import app.util2.ActivityUtils;
import app.util2.DeviceInfo;
import app.util2.GlideImageLoader;
import app.util2.ImageUtils;
import app.util2.LogUtils;
import app.util2.Md5Utils;
import app.util2.OssUploader;
import app.util2.StoragePaths;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/**
 * Lets the user paint a mask over an image, uploads the original and then the mask, and submits
 * both media ids. Upload state lives in mediaId, maskMediaId and submitCount, and is cleared after
 * every submit result.
 */
public class MagicClearActivity extends BaseActivity<ActivityMagicClearBinding, MagicClearPresenter> implements ClearView {

    public static final String TAG = MagicClearActivity.class.getSimpleName();
    protected LoadingDialog progressDialog;
    ResourceInfo resourceInfo;
    private String imagePath;
    private String resultPath; // 保存笔刷效果图片
    private String mediaId;
    private String maskMediaId;
    private int submitCount;
    private RewardAdUnlocker popupDialog;
    private boolean limitReached;
    private boolean adWatched;
    private final Object lock = new Object();

    @Override
    public void initData(Bundle savedInstanceState) {
        if (binding != null) {
            // This prefix also matches https. Remote images are downloaded first and shown once
            // the download finishes.
            if (imagePath.startsWith("http")) {
                downloadImage();
            } else {
                // BitmapFactory.decodeFile ignores EXIF orientation, so rotated files go through
                // ImageUtils.decodeBitmap instead.
                if (ImageUtils.getExifRotation(imagePath) > 0) {
                    binding.ivClearPreview.setImageBitmap(ImageUtils.decodeBitmap(imagePath));
                } else {
                    binding.ivClearPreview.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                }
            }

            binding.ivClearPreview.setCallBackListener(new MagicClearView.ClearListener() {
                @Override
                public void onStateChanged(int state) {
                    binding.ivImage.setVisibility(View.GONE);
                    updateProduceButton();
                }

                @Override
                public void onStrokeAdded() {

                }
            });

            binding.tvPoint.setText(DeviceInfo.getInstance().getAbilityPoints(EnumAIAbilityType.魔法消除.getValue()) + "");
        }
        // Runs even without a binding so the produce button starts at the no-stroke alpha.
        updateProduceButton();
        bindClickListeners();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            resourceInfo = (ResourceInfo) getIntent().getSerializableExtra("data");
            imagePath = getIntent().getStringExtra("data_image");

            // The slider callback expects a return value, so the handler returns null.
            binding.sbPaintWidth.setOnIntValueChangeListener((slider, value, fromUser) -> { onPaintWidthChanged(slider, value, fromUser); return null; });

            // 显示使用消除提示
            ToastUtils.getInstance().showToastNotice(getString(R.string.magic_clear_tip));

            LogUtils.logDebug("sam", TAG + " -> mResourceInfo : " + resourceInfo.toString());

            if (imagePath != null) {
                GlideImageLoader.loadFitCenterRounded(binding.ivImage, imagePath, 1);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void downloadImage() {
        if (StringUtils2.hasText(imagePath)) {
            // One folder per source URL (its MD5), and the millisecond timestamp keeps file names
            // unique. Example: images/<md5>/1700000000000.jpg.
            String localDir = StoragePaths.getImageDir(this) + File.separator + Md5Utils.md5(imagePath) + File.separator + System.currentTimeMillis() + ".jpg";
            DownloadManager.getInstance().initExecutor();
            DownloadManager.getInstance().download(localDir, UUID.randomUUID().toString(), imagePath, true, new DownloadCallback() {
                @Override
                public void onDownloadSuccess(DownloadRunnable task, File file) {
                    LogUtils.logDebug("sam", TAG + " -> download succeed: " + file.getAbsolutePath());
                    // From here on imagePath is the local file, so the upload and reset steps read
                    // a file path, not the URL.
                    imagePath = file.getAbsolutePath();

                    // The download can finish after the view is gone, so the binding is checked
                    // again.
                    if(binding != null){
                        if (ImageUtils.getExifRotation(imagePath) > 0) {
                            binding.ivClearPreview.setImageBitmap(ImageUtils.decodeBitmap(imagePath));
                        } else {
                            binding.ivClearPreview.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                        }
                    }
                }

                @Override
                public void onDownloadFail(DownloadRunnable task, int code, String msg) {
                    LogUtils.logDebug("sam", TAG + " -> download fail: " + msg);
                }
            }, null);
        }
    }

    void checkAndSubmit(){
        if (binding != null) {
            // saveMask returns the saved mask path. An empty result means nothing was saved and
            // nothing is submitted.
            if(!StringUtils2.hasText(resultPath = binding.ivClearPreview.saveMask(imagePath))){
                return;
            }
            submitAiImage();
        }
    }

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvReset.setOnClickListener(this::onResetClick);
        binding.rlProduce.setOnClickListener(this::onProduceClick);
    }

    public void showUploadDialog(){
        try {
            if(!isFinishing()){
                if (progressDialog == null){
                    progressDialog = new LoadingDialog(MagicClearActivity.this, getString(R.string.upload));
                }
                progressDialog.show();
            }
        } catch (Throwable e){
            e.printStackTrace();
        }
    }

    public void hideUploadDialog(){
        try {
            // Posted to the UI thread so upload callbacks and failure paths can call it from any
            // thread.
            runOnUiThread(this::dismissUploadDialog);
        } catch (Throwable e){
            e.printStackTrace();
        }
    }

    private void dismissUploadDialog(){
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
            // Cleared so the next showUploadDialog builds a new dialog rather than reusing a
            // dismissed one.
            progressDialog = null;
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onResetClick(View v) {
        if(binding != null){
            // Reset always reloads from imagePath, dropping all strokes and any earlier result.
            binding.ivClearPreview.resetWithBitmap(ImageUtils.getExifRotation(imagePath) > 0 ? ImageUtils.decodeBitmap(imagePath) : BitmapFactory.decodeFile(imagePath));
            updateProduceButton();
        }
    }

    private void onProduceClick(View v) {
        if(resourceInfo != null){
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_produce")
                    .buildProperties("resource_id", resourceInfo.getResourceId()).buildProperties("ability_type", resourceInfo.getAbilityType()));
        }
        // Without strokes there is no mask to send, so the user only sees the tip again.
        if(binding != null && binding.ivClearPreview.hasStrokes()){
            checkNoticeAndStart();
        } else {
            ToastUtils.getInstance().showToastNotice(getString(R.string.magic_clear_tip));
        }
    }

    private Unit onPaintWidthChanged(NiftySlider slider, Integer value, Boolean fromUser) {
        if(binding != null){
            binding.ivClearPreview.setPaintWidth(value);
            binding.tvSeekValue.setText("" + value);
        }
        return null;
    }

    private void onAdClaimed(Integer mode) {
        if (mode == EnumSetCallBackType.ShowAdTip.getValue()) {
            // adWatched is set when the user picked the order option in the ad tip. The next
            // ShowAdTip goes straight to the reward ad, and the flag is cleared so this happens
            // once.
            if(adWatched && popupDialog != null){
                adWatched = false;
                popupDialog.showRewardAd();
            } else {
                showAdTip();
            }
        } else if (mode == EnumSetCallBackType.HandleClick.getValue() && presenter != null) {
            presenter.watchAdGetPoint(EnumAIAbilityType.魔法消除.getValue());
        } else if (mode == EnumSetCallBackType.OnLimit.getValue()) {
            // OnLimit submits right away, and limitReached is recorded before submitting.
            limitReached = true;
            checkAndSubmit();
        }
    }

    private void onOrderResult(Integer result) {
        if (result == EnumOrderResult.直接设置.getValue()) {
            checkAndSubmit();
        }
    }

    private void startOrder(){
        // Taps are ignored until Throttle reports 1000 has elapsed, and nothing happens without
        // resourceInfo.
        if (Throttle.isIntervalElapsed(1000) && resourceInfo != null) {
            new OrderPageNavigator(
                    this,
                    resourceInfo.getResourceId(),
                    DeviceInfo.getInstance().getAbilityPoints(EnumOrderFrom.魔法消除.getValue()),
                    resourceInfo.getAbilityType(),
                    null,
                    EnumOrderFrom.魔法消除.getValue(),
                    t -> onOrderResult(t)
            ).handleOrder();
        }
    }

    private void showAdTip(){
        try {
            LogUtils.logDebug("sam", TAG + " -> showAdTip");
            DebugLog.log("sam", TAG + " -> showAdTip");
            PointAdDialog pointAdDialog = new PointAdDialog(this, EnumAIAbilityType.魔法消除.getValue(), new PointAdDialog.PointAdListener() {
                @Override
                public void onPoint() {
                    if(popupDialog != null){
                        popupDialog.showRewardAd();
                    }
                }

                @Override
                public void onSet() {
                    if(resourceInfo != null){
                        adWatched = true;
                        new OrderPageNavigator(MagicClearActivity.this, resourceInfo.getResourceId(), resourceInfo.getAbilityType(), null,
                                DeviceInfo.getInstance().getAbilityCode(EnumAIAbilityType.魔法消除.getValue()), null,  2).handleOrder();
                    }
                }
            });
            if(!pointAdDialog.isShowing()){
                pointAdDialog.show();
            }
        } catch (Throwable e){
            e.printStackTrace();
        }
    }

    private void showLimitDialog(){
        if (!isFinishing()) {
            new PurchasePointDialog(this, new OrderCallback(this)).show();
        }
    }

    private void checkNoticeAndStart(){
        Analytics.INSTANCE.logEvent("initiate_use");
        // The notice is shown until the user confirms once. Cancel leaves the flag unset, so it
        // shows again. A finishing activity skips the dialog and goes on to the order.
        if(KeyValueStore.getBoolean("sp_has_shown_use_ai_notice_dialog", false) || isFinishing()){
            startOrder();
        } else {
            new AiUseNoticeDialog(MagicClearActivity.this, new AiUseNoticeDialog.AiUseNoticeListener() {
                @Override
                public void onSure() {
                    KeyValueStore.putBoolean("sp_has_shown_use_ai_notice_dialog", true);
                    startOrder();
                }

                @Override
                public void onCancel() {

                }
            }).show();
        }
    }

    private void updateProduceButton(){
        if (binding != null){
            if (binding.ivClearPreview.hasStrokes()){
                binding.rlProduce.setAlpha(1f);
            } else {
                binding.rlProduce.setAlpha(0.5f);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null){
            binding.ivClearPreview.recycleBitmaps();
        }
        super.onDestroy();
    }

    // 判断是否提交AI图片的条件
    private void submitAiImage(){
        LogUtils.logDebug("sam", " -> submitAiImg");
        // Each submission needs two auth rounds, one for the original and one for the mask. The
        // cap of 2 stops further rounds until onSubmitResult resets the count.
        if(presenter != null && submitCount < 2){
            presenter.getUploadImageAuth();
            showUploadDialog();
        }
    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {
        try {
            // Every subscriber receives the event. Only events whose token equals this class's
            // simple name are handled here.
            if (event != null && AppConfig2.getInstance().getToken() != null && AppConfig2.getInstance().getToken().equals(MagicClearActivity.class.getSimpleName())) {
                if (event.isSuccessed()) {
                    checkAndSubmit();
                } else if (AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.取消精华版订购.getValue()) {
                    popupDialog = new RewardAdUnlocker(this, callbackType -> {
                        onAdClaimed((Integer) callbackType);
                    });

                    popupDialog.preUnlock();
                }
            }
        } catch (Throwable ignore){
            ignore.printStackTrace();
        }
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        // Any ActivityEvent closes this screen unless it is already destroyed.
        if (event != null && !ActivityUtils.isActivityDestroyed(this)) {
            finish();
        }
    }

    private void uploadIfNeeded(UploadInfo uploadInfo){
        // The original always goes first. The mask is uploaded only once mediaId is set, one file
        // per auth.
        if (StringUtils2.isBlank(mediaId) && StringUtils2.hasText(imagePath)) {
            uploadFile(uploadInfo, imagePath);
        } else if(StringUtils2.isBlank(maskMediaId) && StringUtils2.hasText(resultPath)){
            uploadFile(uploadInfo, resultPath);
        }
    }

    private void uploadFile(UploadInfo uploadInfo, String path){
        // Each auth brings its own credentials and object name, so the uploader is re-initialized
        // for every file.
        OssUploader.getInstance().init(
                uploadInfo.getEndpoint(),
                uploadInfo.getAccessKeyId(),
                uploadInfo.getAccessKeySecret(),
                uploadInfo.getSecurityToken(),
                uploadInfo.getBucketName(),
                uploadInfo.getObjectName()
        );
        OssUploader.getInstance().upload(path, new UploadCallback() {
            @Override
            public void onSuccess() {
                hideUploadDialog();
                try {
                    // The finished path tells which id to fill. Ids already set are never
                    // overwritten.
                    if(StringUtils2.isBlank(mediaId) && path.equals(imagePath)){
                        mediaId = uploadInfo.getMediaId();
                    } else if (StringUtils2.isBlank(maskMediaId) && path.equals(resultPath)){
                        maskMediaId = uploadInfo.getMediaId();
                    }
                    // Same lock as the reset in onSubmitResult, so the count and the reset do not
                    // interleave.
                    synchronized (lock){
                        submitCount += 1;
                    }
                    LogUtils.logDebug("sam", TAG + " -> onSuccess ->  mediaId: " + uploadInfo.getMediaId() + ", url: " + path);
                    // Submits only when both ids exist. With only the original uploaded, a second
                    // auth is requested for the mask.
                    if(StringUtils2.hasText(mediaId) && StringUtils2.hasText(maskMediaId)){
                        if (presenter != null && resourceInfo != null){
                            presenter.submitImg(mediaId, maskMediaId, resourceInfo.getResourceId(), resourceInfo.getAbilityType());
                        }
                    } else if(StringUtils2.hasText(mediaId) && StringUtils2.isBlank(maskMediaId)) {
                        submitAiImage();
                    }
                } catch (Throwable e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                hideUploadDialog();
            }

            @Override
            public void onProgress(int progress) {
                // Values outside 1 to 100 are ignored, so 0% is never shown.
                if(progress > 0 && progress <= 100){
                    try {
                        runOnUiThread(() -> showProgress(progress));
                    } catch (Throwable e){
                        e.printStackTrace();
                    }
                }
            }

            private void showProgress(int progress){
                if(progressDialog != null){
                    progressDialog.setMessage(MagicClearActivity.this.getString(R.string.uploading) + progress + "%");
                }
            }
        });
    }

    @Override
    public void onAuthFailed() {
        LogUtils.logDebug("sam", TAG + " -> getAuthFailed");
        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
        hideUploadDialog();
    }

    @Override
    public void onImageAuthSuccess(UploadInfo uploadInfo) {
        // the upload info carries temporary credentials, so only the media id is logged
        LogUtils.logDebug("sam", TAG + " -> getImageAuthSuccess : " + uploadInfo.getMediaId());
        uploadIfNeeded(uploadInfo);
    }

    @Override
    public void onSubmitResult(int code, String msg, String request) {
        // Kept before the reset below because the result screen needs the id that was submitted.
        String submittedMediaId = mediaId;
        synchronized (lock){
            // Cleared so the next submit uploads both files again and submitAiImage passes its
            // cap.
            mediaId = maskMediaId = "";
            submitCount = 0;
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("ai_submit").buildProperties("ext_info", request));
        // Code 1 opens the result screen, code 2 offers buying points, and any other code shows
        // the server message.
        if (code == 1 && resourceInfo != null) {
            Intent intent = new Intent(this, CommonResultActivity.class);
            intent.putExtra("data_origin_url", imagePath);
            intent.putExtra("data_request", request);
            intent.putExtra("data_media_id", submittedMediaId);
            intent.putExtra("data", resourceInfo);
            intent.putExtra("data_title", getString(R.string.magic_clear));
            startActivity(intent);
        } else if(code == 2){
            showLimitDialog();
        } else {
            ToastUtils.getInstance().showToastMessage(msg);
        }
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        if (userInfo != null && userInfo.getStatus() == 1) {
            KeyValueStore.putInt("key_balance", userInfo.getBalance());
        }
        // Submission is retried whatever the user status is. The balance is stored only when
        // status is 1.
        checkAndSubmit();
    }

    @Override
    public void setupActivityComponent(AppComponent mAppComponent) {
        DaggerMagicClearComponent.builder().initialize(mAppComponent).clearModule(new ClearModule(this)).build().inject(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
