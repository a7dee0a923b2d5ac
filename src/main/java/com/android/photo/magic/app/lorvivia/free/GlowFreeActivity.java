package com.android.photo.magic.app.lorvivia.free;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.lorvivia.wait.GlowWaitActivity;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.PointAdDialog;
import com.android.photo.magic.widget.PurchasePointDialog;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityGlowFreeBinding;

import java.util.List;

import app.rewardad.RewardAdUnlocker;
import callback.ConfirmCallback;
import callback.UploadCallback;
import app.util.KeyValueStore;
import app.util.Throttle;
import app.lorvivia.free.GlowFreeModule;
import app.lorvivia.free.GlowFreeView;
import ability.AppConfig2;
import debug.DebugLog;
import com.jess.arms.di.component.AppComponent;
import app.event.ActivityEvent;
import app.event.OpenVipEvent;
import com.jess.arms.integration.EventBusManager;
import app.order.nav.OrderPageNavigator;
import api.log.ApiClient;
import app.util2.ActivityUtils;
import app.util2.DeviceInfo;
import app.util2.GlideImageLoader;
import app.util2.LogUtils;
import app.util2.OssUploader;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import org.simple.eventbus.Subscriber;

/**
 * Two-photo flow: original (slot 1) and sample (slot 2). Producing runs order check, upload auth,
 * upload of both photos, then submit.
 */
public class GlowFreeActivity extends BaseActivity<ActivityGlowFreeBinding, GlowFreePresenter> implements GlowFreeView {
    public static final String TAG = GlowFreeActivity.class.getSimpleName();
    /**
     * Last order source. The cancel value set on status 2 stops the reward ad from being prepared
     * in the OpenVipEvent handler.
     */
    private int orderFrom;
    private String photoPath1;

    private String photoPath2;
    private RewardAdUnlocker rewardAd;
    protected LoadingDialog uploadDialog;
    /**
     * Counts successful uploads in the current round. Submitting waits until it equals the number
     * of upload slots.
     */
    private int uploadedCount;
    private String mediaId1;
    private String mediaId2;
    /**
     * Either 1 or 2. Set before the picker opens and read when its result returns, to choose which
     * slot gets the photo.
     */
    private int photoSlot;
    /**
     * Set by the order path of the ad dialog. The next ShowAdTip callback then plays the ad at
     * once instead of reopening the dialog.
     */
    private boolean rewardPending;
    private boolean limitReached;


    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            // Slot 1 may arrive prefilled from the caller. Slot 2 is only ever filled through the
            // picker.
            photoPath1 = getIntent().getStringExtra("data_image");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError("dev", TAG + " -> initParms异常: " + e.getMessage());
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        GlowFreeComponent.builder().appComponent(appComponent).glowFreeModule(new GlowFreeModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Concatenating with "" passes a String. TextView.setText(int) would treat the number as a
        // resource id.
        binding.tvPoint.setText("" + DeviceInfo.getInstance().getAbilityPoints(EnumAIAbilityType.自定义GLOW_UP.getValue()));
        if (StringUtils2.hasText(photoPath1)) {
            GlideImageLoader.loadCenterCropRounded(binding.ivPhoto1, photoPath1, 16);
            binding.ivChangePhoto1.setVisibility(View.VISIBLE);
            binding.tvOrigin.setVisibility(View.VISIBLE);
        }

        initListeners();
    }

    private void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.rlProduce.setOnClickListener(this::onProduceClick);
        binding.rlPhoto1.setOnClickListener(this::onSelectPhoto1Click);
        binding.rlPhoto2.setOnClickListener(this::onSelectPhoto2Click);
    }

    @Override
    public void showError(int code, String msg, String requestId) {
        // Reported for every outcome, including failures where the request id is "0".
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("ai_submit").buildProperties("ext_info", requestId));
        hideUploadDialog();
        // Status 1 opens the wait screen and posts ActivityEvent, which also closes this screen.
        // Status 2 switches to the purchase dialog. Anything else only shows the message.
        if(code == 1){
            Intent intent = new Intent(this, GlowWaitActivity.class);
            intent.putExtra("data_request", requestId);
            startActivity(intent);
            EventBusManager.getInstance().post(new ActivityEvent());
        }else if(code == 2){
            // This value later keeps the OpenVipEvent handler from preparing a reward ad.
            orderFrom = EnumOrderFrom.取消精华版订购.getValue();
            showConfirmDialog();
        }else{
            ToastUtils.getInstance().showToastMessage(msg);
        }
    }

    private void dismissUploadDialog() {
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
            uploadDialog = null;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onProduceClick(View view) {
        // Matches the dimmed state set by updateProduceButton, so the button does nothing until
        // both photos are chosen.
        if(photoPath2 == null || photoPath1 == null){
            return;
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_produce").buildProperties("ability_type", EnumAIAbilityType.自定义GLOW_UP.getValue()));
        showOrderDialog(EnumOrderFrom.自定义GLOW_UP.getValue());
    }

    private void onSelectPhoto1Click(View view) {
        photoSlot = 1;
        pickPhoto();
    }

    private void onSelectPhoto2Click(View view) {
        photoSlot = 2;
        pickPhoto();
    }

    private void handleAdCallback(Integer status) {
        // ShowAdTip plays the ad directly only when the order path asked for it. Otherwise it
        // shows the ad dialog.
        if (status == EnumSetCallBackType.ShowAdTip.getValue()) {
            if (rewardPending && rewardAd != null) {
                rewardPending = false;
                rewardAd.showRewardAd();
            } else {
                limitReached = false;
                showAdTip();
            }
        } else if (status == EnumSetCallBackType.HandleClick.getValue()) {
            if (presenter != null) {
                presenter.watchAdGetPoint(EnumAIAbilityType.自定义GLOW_UP.getValue());
            }
        } else if (status == EnumSetCallBackType.OnLimit.getValue()) {
            // When the ad limit is hit, the flow goes straight on to upload.
            limitReached = true;
            requestUploadAuth();
        }
    }

    private void handleOrderResult(Integer status) {
        // Only the direct-set result continues to upload. Other results leave the screen
        // unchanged.
        if (status == EnumOrderResult.直接设置.getValue()) {
            requestUploadAuth();
        }
    }

    private void showOrderDialog(int orderFrom) {
        // Taps within 1000 ms of the previous one are ignored, so a double tap opens only one
        // order page.
        if(!Throttle.isIntervalElapsed(1000)){
            return;
        }
        this.orderFrom = orderFrom;
        new OrderPageNavigator(this,
                0,
                DeviceInfo.getInstance().getAbilityPoints(EnumAIAbilityType.自定义GLOW_UP.getValue()),
                EnumAIAbilityType.自定义GLOW_UP.getValue(), null, orderFrom, this::handleOrderResult).handleOrder();
    }

    private void pickPhoto() {
        LogUtils.logDebug("dev", TAG + " -> selectPhoto");
        Intent intent = new Intent(GlowFreeActivity.this, LocalPhotoNewSelectActivity.class);
        intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
        // Request code 258 must match the check in onActivityResult. The picker is limited to one
        // image.
        startActivityForResult(intent, 258);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 258 && resultCode == RESULT_OK && data != null) {
            List<String> paths = data.getStringArrayListExtra("widget_select_photo_list");
            // An empty or missing list leaves both slots as they were.
            if (paths != null && paths.size() > 0) {
                LogUtils.logDebug("dev", TAG + " -> select photo : " + paths.get(0));
                if (photoSlot == 1) {
                    photoPath1 = paths.get(0);
                    GlideImageLoader.loadCenterCropRounded(binding.ivPhoto1, photoPath1, 16);
                    binding.ivChangePhoto1.setVisibility(View.VISIBLE);
                    binding.tvOrigin.setVisibility(View.VISIBLE);
                } else if (photoSlot == 2) {
                    photoPath2 = paths.get(0);
                    GlideImageLoader.loadCenterCropRounded(binding.ivPhoto2, photoPath2, 16);
                    binding.ivChangePhoto2.setVisibility(View.VISIBLE);
                    binding.tvSample.setVisibility(View.VISIBLE);
                }
                updateProduceButton();
            }
        }
    }

    private void showAdTip() {
        try {
            LogUtils.logDebug("dev", TAG + " -> showAdTip");
            DebugLog.log("dev", TAG + " -> showAdTip");
            PointAdDialog dialog = new PointAdDialog(GlowFreeActivity.this, EnumAIAbilityType.自定义GLOW_UP.getValue(), new PointAdDialog.PointAdListener() {
                @Override
                public void onPoint() {
                    if (rewardAd != null) {
                        rewardAd.showRewardAd();
                    }
                }

                @Override
                public void onSet() {
                    // Makes the next ShowAdTip callback play the ad instead of showing this dialog
                    // again.
                    rewardPending = true;
                    new OrderPageNavigator(GlowFreeActivity.this,
                            0,
                            EnumAIAbilityType.自定义GLOW_UP.getValue(), null,
                            DeviceInfo.getInstance().getAbilityCode(EnumAIAbilityType.自定义GLOW_UP.getValue()), null,
                            2).handleOrder();
                }
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void showConfirmDialog() {
        if (isFinishing()) {
            return;
        }
        PurchasePointDialog dialog = new PurchasePointDialog(this, new ConfirmCallback() {
            @Override
            public void onConfirm() {
                new OrderPageNavigator(GlowFreeActivity.this,
                        0,
                        EnumAIAbilityType.自定义GLOW_UP.getValue(), null, orderFrom, result -> {
                }, 2).handleOrder();
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show();
    }

    private void updateProduceButton() {
        // The button is dimmed to half opacity and the points hidden until both slots hold a
        // photo.
        boolean canProduce = photoPath1 != null && photoPath2 != null;
        binding.rlProduce.setAlpha(canProduce ? 1.0f : 0.5f);
        binding.tvPoint.setVisibility(canProduce ? View.VISIBLE : View.GONE);
    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {
        try {
            // Reacts only when the stored token equals this class's simple name. Events meant for
            // other screens are ignored.
            if (event == null || !AppConfig2.getInstance().getToken().equals(GlowFreeActivity.class.getSimpleName())) {
                return;
            }
            // A successful order goes straight to upload. Otherwise a reward ad is prepared,
            // except in the cancel flow.
            if (event.isSuccessed()) {
                requestUploadAuth();
                return;
            }
            if (orderFrom != EnumOrderFrom.取消精华版订购.getValue()) {
                rewardAd = new RewardAdUnlocker(GlowFreeActivity.this, this::handleAdCallback);
                rewardAd.preUnlock();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event != null) {
            if (ActivityUtils.isActivityDestroyed(this)) {
                return;
            }
            finish();
        }
    }

    private void requestUploadAuth() {
        LogUtils.logDebug("dev", " -> getUploadAuth");
        // The loading dialog is only shown when a request was actually issued.
        if (presenter != null) {
            presenter.getUploadAuth(2);
            showUploadDialog();
        }
    }

    public void showUploadDialog() {
        try {
            // Skipped while finishing, because showing a dialog on a finishing activity can fail.
            // An existing dialog is reused.
            if (!isFinishing()) {
                if (uploadDialog == null) {
                    uploadDialog = new LoadingDialog(this, getString(R.string.upload));
                }

                uploadDialog.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void hideUploadDialog() {
        try {
            // Called from network and upload callbacks, so dismissal is posted to the UI thread.
            runOnUiThread(this::dismissUploadDialog);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Balance is stored only for status 1. Upload auth is requested either way.
        if (userInfo != null && userInfo.getStatus() == 1) {
            KeyValueStore.putInt("key_balance", userInfo.getBalance());
        }
        requestUploadAuth();
    }

    @Override
    public void getAuthFailed() {
        LogUtils.logDebug("dev", TAG + " -> getAuthFailed");
        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
        hideUploadDialog();
    }

    @Override
    public void showItems(List<UploadInfo> items) {
        if (items != null && items.size() > 0) {
            // Nothing is uploaded unless both photos are set.
            if (!StringUtils2.hasText(photoPath1) || !StringUtils2.hasText(photoPath2)) {
                return;
            }
            int i = 0;
            // Reset before the loop so a previous round's successes don't count toward this one.
            uploadedCount = 0;
            for (; i < items.size(); i++) {
                // The uploader is shared. Each slot's credentials and target must be set right
                // before its own upload starts.
                OssUploader.getInstance().init(items.get(i).getEndpoint(), items.get(i).getAccessKeyId(), items.get(i).getAccessKeySecret(), items.get(i).getSecurityToken(), items.get(i).getBucketName(), items.get(i).getObjectName());
                // The first upload slot takes the original photo, the others the sample photo
                OssUploader.getInstance().upload(i == 0 ? photoPath1 : photoPath2, new UploadCallback() {
                    @Override
                    public void onSuccess() {
                        try {
                            // The uploads report on the storage client's threads, so the count
                            // is raised and read under one lock.
                            int done;
                            synchronized (items) {
                                done = ++uploadedCount;
                            }
                            LogUtils.logDebug("dev", TAG + " -> onSuccess : " + done);
                            if (presenter != null) {
                                // Submits once all uploads succeed, e.g. 2 slots means after the
                                // second success. Media ids are taken by slot index, not by
                                // completion order.
                                if (done >= items.size()) {
                                    mediaId1 = items.get(0).getMediaId();
                                    AppConfig2.getInstance().setShareUrl(mediaId1);
                                    AppConfig2.getInstance().setChannel(photoPath1);
                                    mediaId2 = items.get(1).getMediaId();
                                    presenter.submitImage(mediaId1, EnumAIAbilityType.自定义GLOW_UP.getValue(), mediaId2);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onFailure() {
                        // A failed slot never raises the count, so this round ends without a
                        // submit.
                        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                        hideUploadDialog();
                    }
                });
            }
        }
    }
}
