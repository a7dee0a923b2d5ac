package com.android.photo.magic.app.dance.free;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.photo.ui.SampleAdapter;

import com.android.photo.magic.api.model.entity.PhotoInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.database.photo.PhotoInfoDatabase;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.widget.AdUnlockDialog;
import com.android.photo.magic.widget.AiUseNoticeDialog;
import com.android.photo.magic.widget.CommonImageDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityDanceProduceFreeBinding;

import app.rewardad.RewardAdUnlocker;
import analytics.Analytics;
import api.log.ApiClient;
import callback.ConfirmCallback;
import callback.UploadCallback;
import contract.FreeDanceProduceView;
import ability.AppConfig2;
import debug.DebugLog;
import com.jess.arms.di.component.AppComponent;
import app.event.ActivityEvent;
import app.event.IndexEvent;
import app.event.LogoutEvent;
import app.event.OpenVipEvent;
import com.jess.arms.integration.EventBusManager;
import app.order.nav.OrderPageNavigator;
import org.simple.eventbus.Subscriber;
import app.util2.ActivityUtils;
import app.util2.DeviceInfo;
import app.util2.LogUtils;
import app.util2.OssUploader;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import app.util.KeyValueStore;
import app.util.Throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that pairs a dance video, received as the "data" extra, with one chosen photo. It uploads
 * the video, then submits both media ids as a custom dance task.
 */
public class FreeDanceProduceActivity extends BaseActivity<ActivityDanceProduceFreeBinding, FreeDanceProducePresenter> implements FreeDanceProduceView {
    public static final String TAG = "FreeDanceProduceActivity";

    // UI组件逻辑：播放器、示例列表管理、上传对话框
    private SampleAdapter sampleAdapter;
    /**
     * Set only when a failed OpenVipEvent arrives. Until then, confirming the ad prompt in
     * showAdTip does nothing.
     */
    private RewardAdUnlocker callbackDialog;
    protected LoadingDialog loadingDialog;

    private ExoPlayer player;

    // 数据和配置逻辑：示例数据、当前选中数据
    private List<PhotoInfo> sampleList = new ArrayList<>();
    /**
     * Null means no photo is chosen. The produce button then opens the photo picker instead of
     * starting the task.
     */
    private PhotoInfo selectedPhoto; // 存储跳舞的图片

    // 当前选中的视频URI
    private String videoUri;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        FreeDanceProduceComponent.builder()
                .initialize(appComponent)
                .module(new FreeDanceProduceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始化播放器
        initPlayer();
        initSampleList();
        bindClickListeners();

    }

    /**
     * Loads the video URI and the saved photos. A database failure is swallowed, so the screen
     * still opens with an empty sample list.
     */
    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            // Null when the extra is absent. initPlayer and startUpload both skip their video work
            // when it is empty.
            videoUri = getIntent().getStringExtra("data");
            // 获取本地数据
            List<PhotoInfo> dbList = PhotoInfoDatabase.getInstance().photoInfoDao().getAll();
            if (dbList != null && dbList.size() > 0) {
                sampleList.addAll(dbList);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 258 is the request code that openPhotoSelect uses. Any other result is only passed to
        // super.
        if (requestCode == 258 && resultCode == RESULT_OK) {
            if (data != null) {
                PhotoInfo photo = (PhotoInfo) data.getSerializableExtra("clip_photo");
                if (photo != null) {
                    LogUtils.logDebug("kai", TAG + " -> clip photo : " + photo.toString());
                    // The new photo is put first and index 0 is selected, so the list highlight
                    // and selectedPhoto agree. If the adapter is not built yet, the photo is added
                    // but not selected.
                    sampleList.add(0, photo);
                    if (sampleAdapter != null) {
                        sampleAdapter.setItems(sampleList, 0);
                        this.selectedPhoto = photo;
                        // 更新制作按钮状态
                        updateProduceButton();
                    }
                }
            }
        }
    }

    /**
     * Only one dialog instance is reused. The message is applied only when the instance is
     * created, so a later call with other text keeps the old text until dismissLoadingDialog drops
     * it.
     */
    public void showLoading(String message) {
        try {
            if (!isFinishing()) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this, message);
                }
                loadingDialog.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void hideLoadingDialog() {
        try {
            if (!isFinishing()) {
                // Posted to the UI thread so it can be called from the upload callbacks, whatever
                // thread they run on.
                runOnUiThread(() -> dismissLoadingDialog());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startUpload(UploadInfo uploadInfo) {
        LogUtils.logDebug("milo", TAG + " -> start upload video : " + uploadInfo.getMediaId());
        // Without a video URI this call does nothing.
        if (StringUtils2.hasText(videoUri)) {
            // 初始化 OssUploader
            OssUploader.getInstance().init(
                    uploadInfo.getEndpoint(),
                    uploadInfo.getAccessKeyId(),
                    uploadInfo.getAccessKeySecret(),
                    uploadInfo.getSecurityToken(),
                    uploadInfo.getBucketName(),
                    uploadInfo.getVideoObjectName()
            );
            // 上传视频
            OssUploader.getInstance().upload(videoUri, new UploadCallback() {

                @Override
                public void onSuccess() {
                    try {
                        LogUtils.logDebug("milo", TAG + " -> onSuccess : ");
                        // The task is submitted only after the video upload succeeds, because it
                        // needs the uploaded video's media id. If the selection was cleared in the
                        // meantime, nothing is submitted and the loading dialog stays open.
                        if (FreeDanceProduceActivity.this.presenter != null && selectedPhoto != null) {
                            FreeDanceProduceActivity.this.presenter.submitAiImage(uploadInfo.getMediaId(), selectedPhoto.getMediaId(), EnumAIAbilityType.自定义舞蹈.getValue());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {
                    // 上传失败
                    ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                    hideLoadingDialog();
                }

                @Override
                public void onProgress(int percent) {
                    // Values outside 1..100 are ignored, so the dialog keeps its previous text.
                    // For example, 0 never shows as "0%".
                    if (percent <= 0 || percent > 100) {
                        return;
                    }
                    try {
                        // 更新上传进度提示
                        runOnUiThread(() -> showProgress(percent));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                /**
                 * 更新进度显示
                 *
                 * @param percent 进度百分比
                 */
                private void showProgress(int percent) {
                    if (loadingDialog != null) {
                        // For example, percent 42 appends "42%" to the video_uploading text.
                        loadingDialog.setMessage(getString(R.string.video_uploading) + percent + "%");
                    }
                }
            });
        }
    }

    @Override
    public void onSubmitResult(int status, String returnMsg, String requestId) {
        // 提交埋点
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("ai_submit")
                .buildProperties("ext_info", requestId));
        // 隐藏加载对话框
        hideLoadingDialog();

        // Status 1 means the task started. Clearing the selection makes the next tap on produce
        // open the picker again. Any other status, including the 0 that the presenter uses for
        // failures, only shows returnMsg.
        if (status == 1) {
            // 显示成功提示Toast
            ToastUtils.getInstance().showProductionStartToast(FreeDanceProduceActivity.this, 0, 0);

            // 清空选择状态，回到初始状态
            if (sampleAdapter != null) {
                sampleAdapter.clearSelection();
                this.selectedPhoto = null;
                updateProduceButton();
            }
        } else {
            ToastUtils.getInstance().showToastMessage(returnMsg);
        }
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void handleStatus(int status, String returnMsg, String requestId) {
        // Answer to the availability query. Status 1 continues to the notice and order flow, 4
        // only informs, and 3 offers a way out of this screen. Any other status shows the message
        // as a toast.
        if (status == 1) {
            // 检查并显示AI使用须知对话框
            checkAiNoticeAndStart();
        } else if (status == 4) {
            if (!isFinishing()) {
                new CommonImageDialog(this, getString(R.string.common_dialog_notice), returnMsg, "", getString(R.string.get_it), null).show();
            }
        } else if (status == 3) {
            if (!isFinishing()) {
                new CommonImageDialog(this, getString(R.string.common_dialog_notice), returnMsg, getString(R.string.i_know), getString(R.string.go_look_up),
                        new CommonImageDialog.CommonDialogListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                // LogoutEvent is posted before IndexEvent(2), and this screen
                                // finishes after both.
                                EventBusManager.getInstance().post(new LogoutEvent());

                                EventBusManager.getInstance().post(new IndexEvent(2));

                                // 关闭当前页面
                                finish();
                            }
                        }).show();
            }
        } else {
            ToastUtils.getInstance().showToastMessage(returnMsg);
        }
    }


    /**
     * 重试启动跳舞功能
     */
    @Override
    public void retryStart() {
        // The presenter calls this when the availability query fails or returns no data, so a
        // failed check still goes on to the notice and order flow.
        checkAiNoticeAndStart();
    }

    /**
     * 初始化按钮点击监听器
     */
    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(v -> onBackClicked(v));
        binding.ivUpload.setOnClickListener(v -> onUploadClicked(v));
        binding.llProduce.setOnClickListener(v -> onProduceClicked(v));
    }

    /**
     * 处理返回按钮点击事件
     */
    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * 处理上传按钮点击事件
     */
    private void onUploadClicked(View v) {
        // 打开照片选择页面
        openPhotoSelect();
    }

    /**
     * 处理制作按钮点击事件
     */
    private void onProduceClicked(View v) {
        // One button serves two roles: it launches the task when a photo is chosen and opens the
        // picker otherwise.
        if (selectedPhoto != null) {
            logLaunchAbility();
        } else {
            // 打开照片选择页面
            openPhotoSelect();
        }

    }


    /**
     * 初始化示例视频播放器
     */
    private void initPlayer() {
        try {
            // A new player is built only if none exists or player.isReleased() is true. Otherwise the
            // existing one is kept.
            if (player == null || player.isReleased()) {
                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
                player = new ExoPlayer.Builder(this, renderersFactory).build();
                binding.vvPlayer.setPlayer(player);
                binding.vvPlayer.setUseController(false);
            }

            // Without a URI the player stays attached to the view but has nothing loaded.
            if (StringUtils2.hasText(videoUri)) {
                LogUtils.logDebug("kai", TAG + " -> initPlayer videoUri : " + videoUri);
                MediaSource mediaSource = buildMediaSource(videoUri);
                player.setMediaSource(mediaSource);
                // REPEAT_MODE_ALL loops the single sample video without end.
                player.setRepeatMode(Player.REPEAT_MODE_ALL); // 循环播放
                player.prepare();
                player.setPlayWhenReady(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建媒体源，兼容多种容器。
     *
     * @param url 视频地址
     * @return MediaSource
     */
    private MediaSource buildMediaSource(String url) {
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this);
        // The suffix check is exact and case-sensitive. "a.m3u8?x=1" or "A.M3U8" therefore goes to
        // the progressive branch.
        if (url.endsWith(".m3u8")) {
            return new HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
        } else if (url.endsWith(".mp4")) {
            return new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
        } else {
            return new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
        }
    }

    /**
     * 初始化示例列表
     */
    private void initSampleList() {
        // 设置水平布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvSample.setLayoutManager(layoutManager);
        binding.rvSample.setHasFixedSize(true);
        binding.rvSample.setNestedScrollingEnabled(false);

        // 设置适配器
        sampleAdapter = new SampleAdapter(this, sampleList);
        // Choosing a sample logs a click with biz_type 7 and the photo's id, then marks that photo
        // as selected.
        sampleAdapter.setListener(new SampleAdapter.OnSampleActionListener() {
            @Override
            public void onSelect(PhotoInfo photo, int position) {
                // 记录用户选择样例图片的行为
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                        .buildProperties("click_location", "ability_example")
                        .buildProperties("biz_type", 7)
                        .buildProperties("biz_id", photo.getId()));

                selectedPhoto = photo;
                // 更新制作按钮状态
                updateProduceButton();
            }

            @Override
            public void onRemove(PhotoInfo photo, int position) {
                // Deletes the stored row by media id and always clears the selection, even when
                // the removed photo was not the selected one.
                PhotoInfoDatabase.getInstance().photoInfoDao().deleteByMediaId(photo.getMediaId());
                selectedPhoto = null;
                // 更新制作按钮状态
                updateProduceButton();
            }
        });
        binding.rvSample.setAdapter(sampleAdapter);
    }

    /**
     * 更新制作按钮状态
     */
    private void updateProduceButton() {
        // Label and icon must follow selectedPhoto, so every change to it is followed by a call
        // here.
        if (selectedPhoto != null) {
            // 有选中图片，显示制作视频
            binding.tvProduce.setText(getString(R.string.dance_make_video));
            binding.tvProduce.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.icon_dance_make_video_star),
                    null, null, null);
        } else {
            // 无选中图片，显示上传图片
            binding.tvProduce.setText(getString(R.string.upload_photo));
            binding.tvProduce.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.icon_upload_photo_small),
                    null, null, null);
        }
    }

    /**
     * 检查AI使用须知并启动跳舞功能
     */
    private void checkAiNoticeAndStart() {
        // 跳舞服务提交埋点
        Analytics.INSTANCE.logEvent("initiate_use");
        // The notice appears until the user confirms it once. Cancelling leaves the flag unset and
        // launches nothing, so the notice returns on the next attempt.
        boolean hasShown = KeyValueStore.getBoolean("sp_has_shown_use_ai_notice_dialog", false);
        if (!hasShown && !isFinishing()) {
            // 首次显示AI使用须知对话框
            AiUseNoticeDialog dialog = new AiUseNoticeDialog(this, new AiUseNoticeDialog.AiUseNoticeListener() {
                @Override
                public void onSure() {
                    // 标记为已显示
                    KeyValueStore.putBoolean("sp_has_shown_use_ai_notice_dialog", true);
                    // 用户点击确定后启动跳舞功能
                    launchDanceAbility();
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        } else {
            // 直接启动跳舞功能
            launchDanceAbility();
        }
    }

    /**
     * Logs the launch click, then asks about availability. The answer arrives in handleStatus, or
     * in retryStart on failure.
     */
    private void logLaunchAbility() {
        // 客户端用户行为日志提交
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("click_location", "launch_ability")
                .buildProperties("ability_type", EnumAIAbilityType.自定义舞蹈.getValue()));
        // 查询是否满足条件
        if (presenter != null) {
            presenter.queryAbilityAvailable(EnumAIAbilityType.自定义舞蹈.getValue());
        }
    }

    /**
     * 启动跳舞功能
     */
    private void launchDanceAbility() {
        // The launch is skipped when Throttle.isIntervalElapsed(1000) is false, so quick repeated
        // taps do not open several order pages.
        if (!Throttle.isIntervalElapsed(1000)) {
            return;
        }
        // Passes the point cost from DeviceInfo for this ability, the video URI and the origin
        // code. Only the 直接设置 result leads on to submission.
        new OrderPageNavigator(this,
                0,
                DeviceInfo.getInstance().getAbilityPoints(EnumAIAbilityType.自定义舞蹈.getValue()), // 积分
                EnumAIAbilityType.自定义舞蹈.getValue(),
                videoUri,
                EnumOrderFrom.自定义舞蹈视频.getValue(), // 来源标识
                resultCode -> handleOrderResult(resultCode)
        ).handleOrder();
    }

    /**
     * 处理订购结果
     */
    private void handleOrderResult(Integer resultCode) {
        // All other result codes are ignored here.
        if (resultCode == EnumOrderResult.直接设置.getValue()) {
            // 直接提交
            submitAiImage();
        }
    }


    /**
     * 打开照片选择页面，请求裁剪
     */
    private void openPhotoSelect() {
        if (!isFinishing()) {
            Intent intent = new Intent(this, LocalPhotoNewSelectActivity.class);
            // Exactly one image may be picked. onActivityResult reads the "clip_photo" extra that
            // comes back under request code 258.
            intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
            // 设置页面来源为真人跳舞
            intent.putExtra("data_from", EnumAIAbilityType.真人跳舞.getValue());
            startActivityForResult(intent, 258);
        }
    }

    /**
     * 启动跳舞任务
     */
    private void submitAiImage() {
        // Starts the submission chain: loading dialog, upload credentials, then startUpload, and
        // finally onSubmitResult.
        LogUtils.logDebug("kai", " -> submitAiImg");
        showLoading(getString(R.string.upload));
        if (presenter != null) {
            presenter.requestUploadAuth();
        }
    }


    /**
     * 处理回调类型
     * 通过CallbackDialog回调来处理不同类型的操作
     */
    private void handleCallBack(Integer type) {
        // ShowAdTip opens the ad prompt. HandleClick goes straight to submission. Any other type
        // is ignored.
        if (type == EnumSetCallBackType.ShowAdTip.getValue()) {
            // 显示广告弹窗
            showAdTip();
        } else if (type == EnumSetCallBackType.HandleClick.getValue()) {
            // 处理广告点击逻辑
            submitAiImage();
        }
    }

    /**
     * 显示广告提示弹窗
     */
    private void showAdTip() {
        try {
            LogUtils.logDebug("kai", TAG + " -> showAdTip");
            DebugLog.log("kai", TAG + " -> showAdTip");
            AdUnlockDialog adUnlockDialog = new AdUnlockDialog(this, new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    if (callbackDialog != null) {
                        // 显示广告
                        callbackDialog.showRewardAd();
                    }

                }

                @Override
                public void cancel() {
                }
            });

            if (!adUnlockDialog.isShowing()) {
                adUnlockDialog.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * 处理单次订单结果
     */
    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {
        try {
            // Handled only while AppConfig2 reports this screen as the current page, so other open
            // screens that receive the same event do not react. Success submits the task; failure
            // sets up a reward ad unlock that reports back through handleCallBack.
            if (event != null && AppConfig2.getInstance().getToken() != null
                    && AppConfig2.getInstance().getToken().equals(FreeDanceProduceActivity.class.getSimpleName())) {
                if (event.isSuccessed()) {
                    submitAiImage();
                } else {
                    callbackDialog = new RewardAdUnlocker(this, type -> handleCallBack(type));
                    // 执行广告奖励解锁操作
                    callbackDialog.preUnlock();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停播放
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    /**
     * 恢复播放
     */
    @Override
    public void onResume() {
        super.onResume();
        resumePlayer();
    }

    /**
     * 页面销毁时手动释放播放器资源
     */
    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
        // Released after super.onDestroy. The field is cleared, so later pause and resume calls
        // become no-ops.
        releasePlayer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 释放播放器资源
     */
    private void releasePlayer() {
        try {
            if (player != null) {
                player.release();
                // After this, pausePlayer and resumePlayer skip the player, and initPlayer would
                // build a new one.
                player = null;
            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlayer() {
        try {
            if (player != null && player.isPlaying()) {
                player.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 恢复播放
     */
    public void resumePlayer() {
        if (player != null && !player.isPlaying()) {
            player.play();
        }
    }

    /**
     * 隐藏加载对话框
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Dropped after dismissing, so the next showLoading creates a fresh dialog that shows
            // its new message.
            loadingDialog = null;
        }
    }

    /**
     * 处理Activity事件
     * 用于关闭相关页面
     * @param event Activity事件
     */
    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event != null) {
            // Any ActivityEvent closes this screen, whatever it carries.
            if (!ActivityUtils.isActivityDestroyed(this)) {
                finish();
            }
        }
    }
}
