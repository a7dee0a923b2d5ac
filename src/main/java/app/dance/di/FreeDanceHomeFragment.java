package app.dance.di;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ability.AppConfig2;
import analytics.Analytics;
import api.log.ApiClient;
import app.event.LogoutEvent;
import app.event.OpenVipEvent;
import app.order.nav.OrderPageNavigator;
import app.rewardad.RewardAdUnlocker;
import app.util.KeyValueStore;
import app.util.Throttle;
import app.util2.DeviceInfo;
import app.util2.GlideImageLoader;
import app.util2.LogUtils;
import app.util2.OssUploader;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import app.util2.VideoUtils;
import com.jess.arms.base.BaseFragment;
import callback.ConfirmCallback;
import callback.UploadCallback;
import com.android.photo.magic.api.model.entity.PhotoInfo;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.create.home.activity.CreateHomeActivity;
import com.android.photo.magic.app.dance.free.fragment.FreeDanceHomePresenter;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.app.select.video.LocalVideoSelectActivity;
import com.android.photo.magic.app.videocrop.VideoCropActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.enums.EnumVipType;
import com.android.photo.magic.widget.AiUseNoticeDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.PointAdDialog;
import com.android.photo.magic.widget.PurchasePointDialog;
import com.android.photo.magic.widget.VipUpgradeDialog;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentDanceHomeFreeBinding;
import com.tencent.rtmp.TXVodPlayer;

import debug.DebugLog;
import org.simple.eventbus.Subscriber;

/**
 * Screen for the 自定义舞蹈 flow. The user picks a dance video and a photo, goes through the order or
 * points flow, and then submitAiImg sends both to the presenter.
 */
public class FreeDanceHomeFragment extends BaseFragment<FragmentDanceHomeFreeBinding, FreeDanceHomePresenter> implements FreeDanceHomeView {
    public static final String TAG = "o";
    private TXVodPlayer player;
    /**
     * Only 1 and 2 are ever stored. 1 prices the 自定义舞蹈 ability and 2 prices 换脸跳舞; see
     * refreshPoints.
     */
    private int mode = 1;
    private ResourceInfo resourceInfo;
    protected LoadingDialog loadingDialog;
    private String videoUrl;
    private String photoUrl;
    private PhotoInfo photoInfo;
    /**
     * Set only from the crop result, so it stays 0 when the video came from resourceInfo.
     */
    private int videoDuration;
    private int points;
    private int abilityType;
    /**
     * Set by the ad tip's onSet option. The next ShowAdTip callback then plays the reward ad once
     * without the tip and clears this flag.
     */
    private boolean adShown;

    private RewardAdUnlocker orderDialog;

    public static FreeDanceHomeFragment newInstance() {
        FreeDanceHomeFragment fragment = new FreeDanceHomeFragment();
        Bundle bundle = new Bundle();
        // No "data" entry is put here, so readArguments leaves resourceInfo null unless a caller
        // adds one.
        fragment.setArguments(bundle);
        return fragment;
    }

    // accessors used by OrderCallback
    static String getVideoUrl(FreeDanceHomeFragment fragment) {
        return fragment.videoUrl;
    }

    static void requestSubmit(FreeDanceHomeFragment fragment) {
        fragment.submitAiImg();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        try {
            if (binding == null) {
                return;
            }
            // Prefills from a passed resource. Its video starts playing at once and its cover
            // becomes photoUrl, so the produce button can be ready without any picking.
            if (resourceInfo != null) {
                videoUrl = resourceInfo.getVideoUrl();
                if (StringUtils2.hasText(videoUrl)) {
                    startPlayer();
                    binding.addVideo.setVisibility(View.GONE);
                    binding.tvAddVideo.setVisibility(View.GONE);
                    binding.ivChangeVideo.setVisibility(View.VISIBLE);
                }

                if (StringUtils2.hasText(resourceInfo.getOriCover())) {
                    photoUrl = resourceInfo.getOriCover();
                    GlideImageLoader.loadCroppedNoCache(binding.ivPhoto, photoUrl);
                    binding.addPhoto.setVisibility(View.GONE);
                    binding.tvAddPhoto.setVisibility(View.GONE);
                    binding.ivChangePhoto.setVisibility(View.VISIBLE);
                }
                refreshUi();
            }
            // Runs even without a resource, so the price for the default mode is always shown.
            refreshPoints();
            bindClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initParams(Bundle bundle) {
        try {
            // A missing or wrongly typed entry leaves resourceInfo null; the error is only logged.
            resourceInfo = (ResourceInfo) bundle.getSerializable("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFreeDanceHomeComponent
                .builder()
                .appComponent(appComponent)
                .freeDanceHomeModule(new FreeDanceHomeModule(this))
                .build()
                .inject(this);
    }

    private void bindClickListeners() {
        binding.rlVideo.setOnClickListener(this::onVideoAreaClick);
        binding.vvPlayer.setOnClickListener(this::onPlayerClick);
        binding.rlPhoto.setOnClickListener(this::onPhotoClick);
        binding.rlProduce.setOnClickListener(this::onProduceClick);
        binding.rlMode1.setOnClickListener(this::onMode1Click);
        binding.rlMode0.setOnClickListener(this::onMode0Click);
    }

    /**
     * Creates a new looping, auto-playing player on every call and renders it into vvPlayer.
     */
    private void startPlayer() {
        try {
            if (player != null) {
                player.stopPlay(true);
            }
            player = new TXVodPlayer(getActivity());
            player.setRenderRotation(0);
            player.setRenderMode(0);
            player.setLoop(true);
            player.setAutoPlay(true);
            player.setMute(false);
            player.setPlayerView(binding.vvPlayer);

            if (StringUtils2.hasText(videoUrl)) {
                player.startVodPlay(videoUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestStarted() {
    }

    @Override
    public void showResult(int result, String message, String ext) {
        // Logged before the result is checked, so failed submits are recorded too.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("ai_submit").buildProperties("ext_info", ext));
        // Closes the upload dialog whatever the result.
        hideLoading();
        if (result == 1 && !getActivity().isFinishing()) {
            ToastUtils.getInstance().showProductionStartToast(getActivity(), 0, EnumAIAbilityType.自定义舞蹈.getValue());
            com.jess.arms.integration.EventBusManager.getInstance().post(new LogoutEvent());
        } else if (result == 2) {
            showNoticeDialog();
        } else if (result == 3 && KeyValueStore.getInt("vip_type") != EnumVipType.尊享版.getValue()) {
            showVipDialog();
        } else {
            ToastUtils.getInstance().showToastMessage(message);
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // The balance is cached only for status 1, but the submit below runs either way.
        if (userInfo != null && userInfo.getStatus() == 1) {
            KeyValueStore.putInt("key_balance", userInfo.getBalance());
        }
        submitAiImg();
    }

    @Override
    public void showUploadResult(UploadInfo param) {
        LogUtils.logDebug("tavin", TAG + " -> start upload video : " + param.getVideoObjectName());
        // Uploads only when a video path is set; the endpoint, credentials and object name all
        // come from param.
        if (StringUtils2.hasText(videoUrl)) {
            //上传视频
            OssUploader.getInstance().init(param.getEndpoint(), param.getAccessKeyId(), param.getAccessKeySecret(),
                    param.getSecurityToken(), param.getBucketName(), param.getVideoObjectName());
            OssUploader.getInstance().upload(videoUrl, new UploadCallback() {
                @Override
                public void onProgress(int progress) {
                    try {
                        // Progress values outside 1..100 are ignored. Updates go through
                        // runOnUiThread and are applied only while the fragment is attached and a
                        // dialog exists.
                        if (progress > 0 && progress <= 100) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> {
                                    if (loadingDialog != null && isAdded()) {
                                        loadingDialog.setMessage(getString(R.string.video_uploading) + progress + "%");
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {
                    // getString needs an attached fragment, so the toast is skipped after detach,
                    // but the dialog is still hidden.
                    if (isAdded()) {
                        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                    }
                    hideLoading();
                }

                @Override
                public void onSuccess() {
                    try {
                        LogUtils.logDebug("tavin", TAG + " -> onSuccess : ");
                        // After upload, the video is referred to by param's media id rather than
                        // the local path. Nothing is submitted until a photo is set.
                        if (presenter != null && photoUrl != null) {
                            presenter.submitImg(mode, param.getMediaId(), photoUrl, EnumAIAbilityType.自定义舞蹈.getValue(), videoDuration);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 258 is the request code pickPhoto uses.
        if (requestCode == 258) {
            // 选择照片
            if (resultCode == Activity.RESULT_OK && data != null) {
                PhotoInfo param = (PhotoInfo) data.getSerializableExtra("clip_photo");
                if (param != null) {
                    LogUtils.logDebug("marlo", TAG + " -> clip photo : " + param.toString());
                    photoInfo = param;
                    // The media id is what gets submitted; the example url is used only for the
                    // preview.
                    photoUrl = param.getMediaId();
                    GlideImageLoader.loadCroppedNoCache(binding.ivPhoto, photoInfo.getExampleUrl());
                    binding.addPhoto.setVisibility(View.GONE);
                    binding.tvAddPhoto.setVisibility(View.GONE);
                    binding.ivChangePhoto.setVisibility(View.VISIBLE);
                    refreshUi();
                }
            }
            return;
        }

        // 273 is the request code pickVideo uses. A chosen video must pass through the crop screen
        // (274) before it is used.
        if (requestCode == 273) {
            //选择视频
            if (resultCode == Activity.RESULT_OK && data != null) {
                LogUtils.logDebug("marlo", TAG + " -> select video : " + data.getData());
                if (getActivity() == null) {
                    return;
                }

                // These locals shadow the fields, so the current video stays in place until the
                // crop returns.
                String videoUrl = data.getStringExtra("select_video_url");
                LogUtils.logDebug("marlo", TAG + " -> select video : " + videoUrl);

                if (videoUrl != null) {
                    int videoDuration = VideoUtils.getVideoDuration(videoUrl);
                    // Videos longer than 60, in the units VideoUtils returns, are refused before
                    // cropping.
                    if (videoDuration > 60 && isAdded()) {
                        ToastUtils.getInstance().showToastMessage(getString(R.string.video_more_than_60));
                        return;
                    }

                    Intent intent = new Intent(getActivity(), VideoCropActivity.class);
                    intent.putExtra("data_video", videoUrl);
                    intent.putExtra("data_video_duration", videoDuration);
                    startActivityForResult(intent, 274);
                }
            }

            return;
        }

        if (requestCode == 274) {
            // 视频剪辑
            if (resultCode == Activity.RESULT_OK && data != null) {
                LogUtils.logDebug("marlo", TAG + " -> crop video");
                if (getActivity() == null) {
                    return;
                }
                // The cropped path replaces the field; a missing duration becomes 0.
                videoUrl = data.getStringExtra("data");
                videoDuration = data.getIntExtra("data_duration", 0);
                if (StringUtils2.hasText(videoUrl)) {
                    binding.addVideo.setVisibility(View.GONE);
                    binding.tvAddVideo.setVisibility(View.GONE);
                    binding.ivChangeVideo.setVisibility(View.VISIBLE);
                    refreshUi();
                    startPlayer();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the player after stopping it, so later pause or resume calls do nothing.
        releasePlayer();
    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent message) {
        try {
            // Acts only when the token equals CreateHomeActivity's simple name; order results
            // tagged for other screens are ignored.
            if (message != null
                    && AppConfig2.getInstance().getToken() != null
                    && AppConfig2.getInstance().getToken().equals(CreateHomeActivity.class.getSimpleName())
            ) {
                if (message.isSuccessed()) {
                    submitAiImg();
                } else {
                    if (getActivity() != null) {
                        // Failed orders started from the purchase dialog (取消精华版订购) or the VIP
                        // dialog (生成次数达上限开会员) do not lead to the reward ad; any other failure
                        // offers it.
                        if (AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.取消精华版订购.getValue()
                                && AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.生成次数达上限开会员.getValue()
                        ) {
                            // Its callbacks arrive in onCallbackType.
                            orderDialog = new RewardAdUnlocker(getActivity(), this::onCallbackType);
                            orderDialog.preUnlock();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 重写以下几个方法用于控制player的生命周期与Activity或Fragment保持一致
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayer();
    }

    /**
     * 释放播放器
     */
    private void releasePlayer() {
        try {
            if (binding.vvPlayer != null) {
                binding.vvPlayer.onDestroy();
            }
            if (player != null) {
                player.stopPlay(true);
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停播放 {@link #resumePlayer()} 用于重新开始
     */
    public void pausePlayer() {
        try {
            if (binding.vvPlayer != null) {
                binding.vvPlayer.onPause();
            }
            if (player != null) {
                player.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新开始播放 {@link #pausePlayer()} 一起使用
     */
    public void resumePlayer() {
        try {
            if (binding.vvPlayer != null) {
                binding.vvPlayer.onResume();
            }
            if (player != null) {
                player.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading(String text) {
        try {
            if (!getActivity().isFinishing()) {
                // The text is applied only when the dialog is created. dismissLoading drops the
                // dialog, so the next call shows the new text.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(getActivity(), text);
                }
                loadingDialog.show();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void hideLoading() {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                // The dismissal is posted to the main thread because the upload onFailure callback
                // also calls this.
                getActivity().runOnUiThread(this::dismissLoading);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    // ───────────────── listener methods ─────────────────

    private void onVideoAreaClick(View v) {
        pickVideo();
    }

    private void onPlayerClick(View v) {
        pickVideo();
    }

    private void onPhotoClick(View v) {
        pickPhoto();
    }

    private void onProduceClick(View v) {
        // With both inputs set, this produces. Otherwise it opens the picker for the missing
        // input, and with neither set nothing happens.
        if (photoUrl != null && videoUrl != null) {
            produce();
        } else if (videoUrl != null) {
            pickPhoto();
        } else if (photoUrl != null) {
            pickVideo();
        }
    }

    private void onMode1Click(View v) {
        setMode(1);
    }

    private void onMode0Click(View v) {
        // This button stores mode 2, not 0.
        setMode(2);
    }

    private void onCallbackType(Integer result) {
        if (result == EnumSetCallBackType.ShowAdTip.getValue()) {

            // After onSet, the ad plays directly once; otherwise the tip dialog decides.
            if (adShown && orderDialog != null) {
                adShown = false;
                orderDialog.showRewardAd();
            } else {
                showAdTip();
            }
        } else if (result == EnumSetCallBackType.HandleClick.getValue()) {
            // Claims points for the watched ad, priced for the current abilityType, mode and
            // duration.
            if (presenter != null) {
                presenter.watchAdGetPoint(abilityType, mode, videoDuration);
            }
        } else if (result == EnumSetCallBackType.OnLimit.getValue()) {
            // OnLimit submits straight away.
            submitAiImg();
        }
    }

    private void onOrderResult(Integer result) {
        // Only 直接设置 submits; any other order result leaves the screen as it is.
        if (result == EnumOrderResult.直接设置.getValue()) {
            submitAiImg();
        }
    }

    // ───────────────── business methods ─────────────────

    private void setMode(int mode) {
        this.mode = mode;
        if (mode == 1) {
            binding.rlMode1.setBackgroundResource(R.drawable.shape_333333_radius_12);
            binding.rlMode0.setBackgroundResource(0);
        } else {
            binding.rlMode1.setBackgroundResource(0);
            binding.rlMode0.setBackgroundResource(R.drawable.shape_333333_radius_12);
        }
        // The price depends on the mode, so it is recomputed on every switch.
        refreshPoints();
    }

    private void startGenerate() {
        // Calls within the 1000 interval of the last allowed one are dropped, so a double tap
        // opens a single order page.
        if (!Throttle.isIntervalElapsed(1000)) {
            return;
        }
        // points is the price refreshPoints computed for the current mode.
        new OrderPageNavigator(
                getActivity(), 0, points, EnumAIAbilityType.自定义舞蹈.getValue(), videoUrl,
                EnumOrderFrom.自定义舞蹈视频.getValue(), this::onOrderResult
        ).handleOrder();
    }

    private void pickPhoto() {
        if (!getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            // Allows exactly one photo, tagged with the 自定义舞蹈 source.
            intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
            intent.putExtra("data_from", EnumAIAbilityType.自定义舞蹈.getValue());
            startActivityForResult(intent, 258);
        }
    }

    private void pickVideo() {
        try {
            if (getActivity() != null) {
                startActivityForResult(new Intent(getActivity(), LocalVideoSelectActivity.class), 273);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAdTip() {
        try {
            LogUtils.logDebug("marlo", TAG + " -> showAdTip");
            DebugLog.log("marlo", TAG + " -> showAdTip");
            if (getActivity() == null || getActivity().isFinishing()) return;

            PointAdDialog dialog = new PointAdDialog(getActivity(), resourceInfo != null ? resourceInfo.getAbilityType() : abilityType,
                    new PointAdDialog.PointAdListener() {
                        @Override
                        public void onPoint() {
                            if (orderDialog != null) orderDialog.showRewardAd();
                        }

                        @Override
                        public void onSet() {
                            if (resourceInfo != null) {
                                // Set before the order page opens, so the next ShowAdTip callback
                                // plays the ad without this dialog.
                                adShown = true;
                                new OrderPageNavigator(
                                        getActivity(), 0, EnumAIAbilityType.自定义舞蹈.getValue(),
                                        videoUrl, DeviceInfo.getInstance().getAbilityCode(EnumAIAbilityType.自定义舞蹈.getValue()), null, 2
                                ).handleOrder();
                            }
                        }
                    }
            );
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void showNoticeDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        PurchasePointDialog dialog = new PurchasePointDialog(getActivity(), new OrderCallback(this));
        dialog.show();
    }

    private void produce() {
        Analytics.INSTANCE.logEvent("initiate_use");
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_produce")
                .buildProperties("resource_id", 0)
                .buildProperties("ability_type", EnumAIAbilityType.自定义舞蹈.getValue())
        );
        // The notice shows until the user confirms it once. Cancel leaves the flag unset, so it
        // appears again next time. While the activity is finishing, the dialog is skipped.
        if (KeyValueStore.getBoolean("sp_has_shown_use_ai_notice_dialog", false) || getActivity().isFinishing()) {
            startGenerate();
        } else {
            AiUseNoticeDialog dialog = new AiUseNoticeDialog(getActivity(), new AiUseNoticeDialog.AiUseNoticeListener() {
                @Override
                public void onSure() {
                    KeyValueStore.putBoolean("sp_has_shown_use_ai_notice_dialog", true);
                    startGenerate();
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        }
    }

    private void showVipDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        VipUpgradeDialog dialog = new VipUpgradeDialog(getActivity(), new ConfirmCallback() {
            @Override
            public void onConfirm() {
                // The order result is ignored here. The 生成次数达上限开会员 code keeps a failed order from
                // offering the reward ad.
                new OrderPageNavigator(
                        getActivity(), 0, EnumAIAbilityType.自定义舞蹈.getValue(), videoUrl,
                        EnumOrderFrom.生成次数达上限开会员.getValue(), result -> {
                }, 3
                ).handleOrder();
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show();
    }

    private void submitAiImg() {
        LogUtils.logDebug("marlo", " -> submitAiImg");
        if (isAdded() && presenter != null) {
            // An http video is already remote and goes straight to the presenter. A local path is
            // uploaded first through getUploadImageAuth and then showUploadResult.
            if (videoUrl != null && videoUrl.startsWith("http")) {
                presenter.submitImg(mode, videoUrl, photoUrl, EnumAIAbilityType.自定义舞蹈.getValue(), videoDuration);
            } else {
                showLoading(getString(R.string.upload));
                presenter.getUploadImageAuth();
            }
        }
    }

    private void refreshPoints() {
        // Example: mode 2 prices 換脸跳舞, and the label shows whatever DeviceInfo holds for that
        // ability.
        if (this.mode == 1) {
            this.abilityType = EnumAIAbilityType.自定义舞蹈.getValue();
        } else {
            this.abilityType = EnumAIAbilityType.换脸跳舞.getValue();
        }
        this.points = DeviceInfo.getInstance().getAbilityPoints(this.abilityType);
        binding.tvPoint.setText(this.points + "");
    }

    private void refreshUi() {
        if (videoUrl != null) {
            // INVISIBLE keeps the placeholder's layout space while the video is shown.
            binding.addVideo.setVisibility(View.INVISIBLE);
        } else {
            binding.addVideo.setVisibility(View.VISIBLE);
        }
        refreshPoints();
        // Produce is enabled only once both inputs are set; 0.5 alpha marks it disabled.
        if (videoUrl != null && photoUrl != null) {
            binding.rlProduce.setAlpha(1);
            binding.rlProduce.setEnabled(true);
        } else {
            binding.rlProduce.setAlpha(0.5f);
            binding.rlProduce.setEnabled(false);
        }
    }
}
