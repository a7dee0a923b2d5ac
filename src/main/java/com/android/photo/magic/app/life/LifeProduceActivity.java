package com.android.photo.magic.app.life;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.photo.ui.LifeAdapter;

import androidx.media3.datasource.DefaultDataSource;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.enums.EnumVipType;
import com.android.photo.magic.widget.AiUseNoticeDialog;
import com.android.photo.magic.widget.CommonImageDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.PointAdDialog;
import com.android.photo.magic.widget.PurchasePointDialog;
import com.android.photo.magic.widget.VipUpgradeDialog;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityLifeProduceBinding;

import app.life.LifeModule;
import app.life.LifeView;

import app.rewardad.RewardAdUnlocker;

import app.event.ActivityEvent;
import app.event.OpenVipEvent;

import api.log.ApiClient;

import ability.AppConfig2;

import app.util.KeyValueStore;
import app.util.Throttle;

import app.util2.ActivityUtils;
import app.util2.DeviceInfo;
import app.util2.LogUtils;
import app.util2.OssUploader;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import app.order.nav.OrderPageNavigator;

import debug.DebugLog;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

import callback.ConfirmCallback;
import callback.UploadCallback;

import androidx.media3.exoplayer.DefaultRenderersFactory;

import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

import org.simple.eventbus.Subscriber;

import androidx.media3.common.MediaItem;

public class LifeProduceActivity extends BaseActivity<ActivityLifeProduceBinding, LifeProducePresenter> implements LifeView {

    public static final String TAG = "LifeProduceActivity";

    private ExoPlayer player;

    private List photoPaths;

    ResourceInfo resourceInfo;

    private List mediaIds = new ArrayList();

    private int uploadedCount;

    private LifeAdapter photoAdapter;

    protected LoadingDialog loadingDialog;

    // RewardAdUnlocker instance used for ad unlocks
    private RewardAdUnlocker promptDialog;

    private boolean adShown;

    // Mode flag: 1=append a new photo, 2=replace an existing picture
    private int pickMode;

    // Index to replace when pickMode is 2
    private int replaceIndex;

    // Build a media source from URL (supports M3U8, MP4, etc.)
    private MediaSource createMediaSource(String url) {
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this);

        // Only a URL ending exactly in ".m3u8" gets the HLS source. The match is a case-sensitive
        // suffix test, so a URL with a query string after the extension goes to the other branch.
        if (url.endsWith(".m3u8")) {
            return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
        } else if (url.endsWith(".mp4")) {
            // The .mp4 branch and the fallback build the same source, so every non-HLS URL is
            // handled the same way.
            return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
        } else {
            return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
        }
    }

    /**
     * 提交请求到服务端
     */
    private void submitGeneration() {
        LogUtils.logDebug("mira", " -> submitAiImg");
        showLoading(getString(R.string.upload));
        // The loading dialog is already showing at this point. Upload authorisation is requested
        // only when there are two or more photos, and the count passed is photoPaths.size().
        if (presenter != null) {
            if (photoPaths != null && photoPaths.size() > 1)
                presenter.getUploadImageAuth(photoPaths.size());
        }
    }

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivUpload.setOnClickListener(this::onUploadClick);
        binding.llProduce.setOnClickListener(this::onProduceClick);
    }

    // Initialize and prepare the ExoPlayer
    private void initPlayer() {
        try {
            if (resourceInfo == null) {
                return;
            }

            // A new player is built only when none exists or when t() returns true. Otherwise the
            // existing player is kept and only its media source is replaced below.
            if (player == null || player.isReleased()) {
                // 创建ExoPlayer实例
                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this).setExtensionRendererMode(2);
                player = new ExoPlayer.Builder(this, renderersFactory).build();

                // 绑定播放器到PlayerView
                binding.vvPlayer.setPlayer(player);
                // Controls are hidden, so playback is driven only from onPause and onResume.
                binding.vvPlayer.setUseController(false);
            }

            // 设置媒体源
            if (StringUtils2.hasText(resourceInfo.getM3u8Url())) {
                MediaSource mediaSource = createMediaSource(resourceInfo.getM3u8Url());
                player.setMediaSource(mediaSource);
                // In Media3, 2 is Player.REPEAT_MODE_ALL, so the preview loops.
                player.setRepeatMode(2);
                // 准备播放
                player.prepare();
                player.setPlayWhenReady(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initPhotoList() {
        // The point balance is written only when the list is built. Nothing else in this class
        // updates tvPoint.
        binding.tvPoint.setText("" + DeviceInfo.getInstance().getAbilityPoints(EnumAIAbilityType.人生短片.getValue()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvPhoto.setLayoutManager(layoutManager);
        binding.rvPhoto.setHasFixedSize(true);
        binding.rvPhoto.setNestedScrollingEnabled(false);
        photoAdapter = new LifeAdapter(this, photoPaths);
        photoAdapter.setListener(new LifeAdapter.ItemActionListener() {
            @Override
            public void onPreview(String path, int position) {
                // Tapping a thumbnail replaces that photo. The index is kept here, and
                // onActivityResult writes the pick into that slot.
                replaceIndex = position;
                openPhotoPicker(2);
            }

            @Override
            public void onDelete(String path, int position) {
                // The produce button depends on photoPaths.size(), so it is redrawn after a
                // delete.
                refreshProduceButton();
            }
        });
        binding.rvPhoto.setAdapter(photoAdapter);
    }

    /**
     * 关闭 Loading 动画.
     */
    private void dismissLoading() {
        // Clearing the field makes the next showLoading build a new dialog with its own text.
        // While a dialog is held, showLoading reuses it and keeps the old text.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // 关闭之后,回收资源
            loadingDialog = null;
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onUploadClick(View view) {
        onBackPressed();
    }

    private void onProduceClick(View view) {
        // Production needs at least two photos. With zero or one, the button adds a photo instead.
        if (photoPaths != null && photoPaths.size() > 1) {
            startProduce();
        } else {
            openPhotoPicker(1);
        }
    }

    /**
     * 处理回调类型.
     *
     * @param callbackType 回调类型.
     */
    private void handleCallbackType(final Integer callbackType) {
        // adShown is set only by onSet in showAdTip. After the user has opened the order page from
        // that dialog, the next ShowAdTip plays the reward ad directly and clears the flag.
        if (callbackType == EnumSetCallBackType.ShowAdTip.getValue()) {
            // 显示广告提示
            if (adShown && promptDialog != null) {
                adShown = false;
                promptDialog.showRewardAd();
            } else {
                showAdTip();
            }
        } else if (callbackType == EnumSetCallBackType.HandleClick.getValue()) {
            if (presenter != null)
                presenter.watchAdGetPoint(resourceInfo.getAbilityType());
        } else if (callbackType == EnumSetCallBackType.OnLimit.getValue()) {// 积分不足再次检查
            checkPointsAndCreate();
        }
    }

    /**
     * 订购结果回调.
     *
     * @param result 结果.
     */
    private void handleOrderResult(final Integer result) {
        // Only the 直接设置 result leads to a new availability check; any other result is ignored.
        if (result == EnumOrderResult.直接设置.getValue()) {
            checkPointsAndCreate();
        }
    }

    private void submitOrder() {
        // 检查提交间隔是否过快导致重复提交
        if (Throttle.isIntervalElapsed(1000)) {
            if (resourceInfo != null) {
                new OrderPageNavigator(this, resourceInfo.getResourceId(),
                        DeviceInfo.getInstance().getAbilityPoints(EnumAIAbilityType.人生短片.getValue()),
                        resourceInfo.getAbilityType(), resourceInfo.getM3u8Url(), EnumOrderFrom.人生短片.getValue(),
                        mResult -> {
                            // The order page reports back with an Integer result.
                            handleOrderResult(mResult);
                        }
                ).handleOrder();
            }
        }
    }

    /**
     * 打开图片选择器.
     */
    private void openPhotoPicker(int mode) {
        // The mode is stored before launching the picker, because onActivityResult reads it to
        // choose between append and replace.
        pickMode = mode;
        // Check the number of already selected images
        if (photoPaths != null && photoPaths.size() >= 8 && pickMode != 2) {
            ToastUtils.getInstance().showToastMessage(getString(R.string.photo_max_toast, 8));
            return;
        }
        if (!this.isFinishing()) {
            Intent intent = new Intent(this, LocalPhotoNewSelectActivity.class);
            // One image per pick, and onActivityResult uses only the first entry.
            intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
            // 258 must match the request code checked in onActivityResult.
            startActivityForResult(intent, 258);
        }
    }

    /**
     * 显示广告提示对话框.
     */
    private void showAdTip() {
        try {
            LogUtils.logDebug("mira", TAG + " -> showAdTip");
            DebugLog.log("mira", TAG + " -> showAdTip");
            final PointAdDialog dialog = new PointAdDialog(this, resourceInfo.getAbilityType(), new PointAdDialog.PointAdListener() {
                @Override
                public void onPoint() {
                    if (null != promptDialog) {
                        promptDialog.showRewardAd();
                    }
                }

                @Override
                public void onSet() {
                    // 直接设置, 直接订购
                    if (resourceInfo != null) {
                        // This flag routes the next ShowAdTip callback straight to the reward ad.
                        adShown = true;
                        new OrderPageNavigator(LifeProduceActivity.this,
                                resourceInfo.getResourceId(), resourceInfo.getAbilityType(), resourceInfo.getM3u8Url(),
                                DeviceInfo.getInstance().getAbilityCode(resourceInfo.getAbilityType()), null,
                                2
                        ).handleOrder();
                    }
                }

            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private void showVipDialog() {
        if (!this.isFinishing()) {
            new PurchasePointDialog(this, new OrderDialogCallback(this)).show();
        }
    }

    /**
     * 开始制作视频
     */
    private void startProduce() {
        Analytics.INSTANCE.logEvent("initiate_use");
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("page_click")
                        .buildProperties("click_location", "launch_ability")
                        .buildProperties("resource_id", resourceInfo.getResourceId())
                        .buildProperties("ability_type", resourceInfo.getAbilityType())
        );
        // The notice keeps appearing until the user confirms once. Cancelling leaves the flag
        // unset and submits nothing.
        boolean hasShown = KeyValueStore.getBoolean("sp_has_shown_use_ai_notice_dialog", false);
        if (!hasShown && !isFinishing()) {
            AiUseNoticeDialog dialog = new AiUseNoticeDialog(this, new AiUseNoticeDialog.AiUseNoticeListener() {
                @Override
                public void onSure() {
                    KeyValueStore.putBoolean("sp_has_shown_use_ai_notice_dialog", true);
                    submitOrder();
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        } else {
            submitOrder();
        }
    }

    /**
     * 显示会员升级对话框
     */
    private void showUpgradeDialog() {
        if (!this.isFinishing()) {
            new VipUpgradeDialog(this, new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    // The order result is ignored here. For the origin code 生成次数达上限开会员,
                    // onEventMainThread also skips the reward ad.
                    new OrderPageNavigator(LifeProduceActivity.this,
                            resourceInfo.getResourceId(), resourceInfo.getAbilityType(),
                            resourceInfo.getM3u8Url(), EnumOrderFrom.生成次数达上限开会员.getValue(),
                            mResult -> {
                            }
                            ,
                            3).handleOrder();
                }

                @Override
                public void cancel() {

                }
            }).show();
        }
    }

    private void refreshProduceButton() {
        // This uses the same two-photo threshold as onProduceClick, so the label matches what a
        // click does.
        if (photoPaths != null && photoPaths.size() > 1) {
            binding.tvProduce.setText(getString(R.string.dance_make_video));
            binding.tvProduce.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_dance_make_video_star), null, null, null);
        } else {
            binding.tvProduce.setText(getString(R.string.upload_photo));
            binding.tvProduce.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_upload_photo_small), null, null, null);
        }
    }

    void checkPointsAndCreate() {
        if (resourceInfo != null && presenter != null) {
            presenter.queryAiAbilityAvailable(resourceInfo.getAbilityType());
        }
    }

    /**
     * Release ExoPlayer resources
     */
    private void releasePlayer() {
        try {
            if (player != null) {
                player.release();
                player = null;
            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailure(int type, String msg, String donot_advertise) {
        // Type 1 continues into the upload. Type 3 offers an upgrade, unless the stored vip_type
        // is already 尊享版; then it falls through to a toast with msg. Type 4 shows msg in a dialog,
        // and type 2 offers a point purchase.
        if (type == 1) {
            submitGeneration();
        } else if (type == 3 && KeyValueStore.getInt("vip_type") != EnumVipType.尊享版.getValue()) {
            // 升级会员
            showUpgradeDialog();
        } else if (type == 4) {
            if (!this.isFinishing()) {
                CommonImageDialog dialog = new CommonImageDialog(this, getString(R.string.common_dialog_notice), msg, "", getString(R.string.get_it), null);
                dialog.show();
            }
        } else if (type == 2) {
            showVipDialog();
        } else {
            ToastUtils.getInstance().showToastMessage(msg);
        }
    }

    @Override
    public void initData(Bundle arg) {
        refreshProduceButton();
        initPlayer();
        initPhotoList();
        bindClickListeners();
    }

    public void hideLoading() {
        try {
            if (!this.isFinishing()) {
                // Dismissal is posted to the UI thread, so callers on any thread can use this.
                runOnUiThread(() -> dismissLoading());
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void pausePlayer() {
        try {
            if (player != null && player.isPlaying()) {
                player.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resumePlayer() {
        // 恢复播放
        if (player != null && !player.isPlaying()) {
            player.play();
        }
    }

    public void showLoading(String content) {
        try {
            if (!this.isFinishing()) {
                // An existing dialog is reused, so content applies only when no dialog is held.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this, content);
                }
                loadingDialog.show();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void initParams(Bundle arg) {
        try {
            if (getIntent() != null) {
                resourceInfo = (ResourceInfo) getIntent().getSerializableExtra("data");
                // If the data extra is absent, this call throws, and photoPaths is never read, so
                // it stays null.
                LogUtils.logDebug("mira", TAG + " -> mResourceInfo : " + resourceInfo.toString());
                // 获取选择的照片
                photoPaths = getIntent().getStringArrayListExtra("widget_select_photo_list");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        // 获取授权失败，关闭Loading动画
        LogUtils.logDebug("mira", TAG + " -> getAuthFailed");
        // Despite its name, this override only dismisses the loading dialog.
        hideLoading();
    }

    @Override
    public void showErrorMessage(int type, String msg, String donot_advertise) {
        // The attempt is logged first, for every type.
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("ai_submit")
                        .buildProperties("ext_info", donot_advertise)
        );
        hideLoading();
        // Type 1 shows the production-started toast. Any other type, or a null resourceInfo, shows
        // msg instead.
        if (type == 1 && resourceInfo != null && !this.isFinishing()) {
            ToastUtils.getInstance().showProductionStartToast(this, resourceInfo.getResourceId(), resourceInfo.getAbilityType());
        } else {
            ToastUtils.getInstance().showToastMessage(msg);
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // The balance is stored only for status 1. The availability check runs either way, even
        // for a null userInfo.
        if (userInfo != null && userInfo.getStatus() == 1) {
            KeyValueStore.putInt("key_balance", userInfo.getBalance());
        }
        checkPointsAndCreate();
    }

    @Override
    public void showHistoryList(final List uploadInfoList) {
        if (uploadInfoList != null && uploadInfoList.size() > 0) {
            if (photoPaths != null && photoPaths.size() > 0) {
                // The counter and ids are reset so each call starts a fresh batch.
                uploadedCount = 0;
                mediaIds.clear();
                for (int i = 0; i < uploadInfoList.size(); i++) {
                    // mediaIds keeps the order of uploadInfoList, and entry i is paired with
                    // photoPaths.get(i).
                    mediaIds.add(((UploadInfo) uploadInfoList.get(i)).getMediaId());
                    // The shared uploader is re-initialised with each entry's own endpoint,
                    // credentials and object name before that entry's upload.
                    OssUploader.getInstance().init(((UploadInfo) uploadInfoList.get(i)).getEndpoint(), ((UploadInfo) uploadInfoList.get(i)).getAccessKeyId(), ((UploadInfo) uploadInfoList.get(i)).getAccessKeySecret(), ((UploadInfo) uploadInfoList.get(i)).getSecurityToken(), ((UploadInfo) uploadInfoList.get(i)).getBucketName(), ((UploadInfo) uploadInfoList.get(i)).getObjectName());
                    OssUploader.getInstance().upload((String) photoPaths.get(i), new UploadCallback() {
                        @Override
                        public void onSuccess() {
                            try {
                                uploadedCount++;
                                LogUtils.logDebug("mira", TAG + " -> onSuccess : " + uploadedCount);
                                // Submission fires once the success count reaches the entry count.
                                // With 3 entries, it runs on the third onSuccess.
                                if (presenter != null && uploadedCount >= uploadInfoList.size()) {
                                    presenter.submitImg(null, resourceInfo.getResourceId(), resourceInfo.getAbilityType(), resourceInfo.getMp3Url(), mediaIds);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure() {
                            // A failed upload does not increase the counter, so that batch never
                            // submits; only the loading dialog is closed.
                            ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                            hideLoading();
                        }

                        @Override
                        public void onProgress(int progress) {

                        }
                    });
                }
            }
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        LifeProduceComponent
                .builder()
                .initialize(appComponent)
                .lifeModule(new LifeModule(this))
                .build()
                .injectActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 258 && resultCode == RESULT_OK && data != null) {
            try {
                List onePhoto = data.getStringArrayListExtra("widget_select_photo_list");
                if (photoPaths != null && onePhoto != null && onePhoto.size() > 0) {
                    // Any mode other than 2 appends.
                    if (pickMode != 2) {
                        photoPaths.add(onePhoto.get(0));
                    } else {
                        // Replace uses the index saved by onPreview.
                        photoPaths.set(replaceIndex, onePhoto.get(0));
                    }
                    if (photoAdapter != null) {
                        photoAdapter.setData(photoPaths);
                        if (binding != null && pickMode != 2) {
                            // Only an append scrolls, to bring the new last item into view.
                            binding.rvPhoto.scrollToPosition(photoPaths.size() - 1);
                        }
                    }
                    refreshProduceButton();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
        // The field is cleared after release, so a later initPlayer would build a new player.
        releasePlayer();
    }

    /**
     * 订阅会员事件.
     *
     * @param openVipEvent 会员事件.
     */
    @Subscriber
    public void onEventMainThread(OpenVipEvent openVipEvent) {
        try {
            // Only events whose stored token equals this class's simple name,
            // "LifeProduceActivity", are handled. All others are ignored.
            if (openVipEvent == null || AppConfig2.getInstance().getToken() == null || !AppConfig2.getInstance().getToken().equals(LifeProduceActivity.class.getSimpleName())) {
                return;
            }

            if (openVipEvent.isSuccessed()) {
                // 是会员可以直接生成
                checkPointsAndCreate();
            } else {
                // 检查资源是否有效以及是否允许创建，然后显示广告相关对话框
                if (resourceInfo != null &&
                        AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.取消精华版订购.getValue() &&
                        AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.生成次数达上限开会员.getValue()) {
                    // No unlocker is prepared when getRetryCount() equals the origin code used by
                    // OrderDialogCallback or showUpgradeDialog. Unlocker callbacks arrive in
                    // handleCallbackType.
                    promptDialog = new RewardAdUnlocker(this, mCallbackType -> handleCallbackType((Integer) mCallbackType));
                    promptDialog.preUnlock();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses with the screen and resumes in onResume.
        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayer();
    }

    @Override
    public void onComplete() {
        // This restarts the whole production flow, including the action log and the notice check.
        startProduce();
    }

    /**
     * 订阅Activity销毁
     *
     * @param event EventBus 事件
     */
    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        // 没有处于销毁流程,则执行销毁
        if (event != null && !ActivityUtils.isActivityDestroyed(this)) {
            // Any non-null ActivityEvent closes this screen.
            finish();
        }
    }

}
