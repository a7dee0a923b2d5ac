package com.android.photo.magic.app.play;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumAdShowType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.ResourceDownloadDialog;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.Statistics;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityPlayerVideoBinding;

import ads.interaction.RewardAdManager2;

import api.log.ApiClient;

import app.util.Throttle;

import ability.AppConfig2;

import debug.DebugLog;

import com.jess.arms.di.component.AppComponent;

import download2.DownloadHandler;

import app.event.ActivityEvent;
import app.event.OpenVipEvent;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.order.nav.OrderPageNavigator;

import org.simple.eventbus.Subscriber;

import player.video.PlayerVideoModule;
import player.video.PlayerVideoViewContract;

import adcallback.RewardAdCallback;

import app.util2.ActivityUtils;
import app.util2.CountdownTimers;
import app.util2.DeviceInfo;
import app.util2.FileUtils;
import app.util2.GlideImageLoader;
import app.util2.LogUtils;
import app.util2.StoragePaths;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/**
 * Full-screen preview of a video, or of a cover image when there is no video, with an optional
 * save button. Saving goes through either the order flow or a rewarded ad that saves a watermarked
 * copy.
 */
public class PlayerVideoActivity extends BaseActivity<ActivityPlayerVideoBinding, PlayerVideoPresenter> implements PlayerVideoViewContract {

    private static final String LOG_TAG = "PlayerVideoActivity";

    private String videoUrl;
    private String imageUrl;
    private boolean showDownload;

    private ExoPlayer player;

    private LoadingDialog progressDialog;

    /**
     * Set by onOrderTypeSelected before any save. download() reads it to choose between the
     * watermarked FFmpeg path and a plain download.
     */
    private int orderFrom;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        PlayerVideoComponent.builder()
                .appComponent(appComponent)
                .playerVideoModule(new PlayerVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fades in instead of using the default transition. onBackClick uses the same pair on
        // exit.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These extra keys must match the ones written in start().
        if (getIntent() != null) {
            videoUrl = getIntent().getStringExtra("data_url");
            imageUrl = getIntent().getStringExtra("data_image");
            showDownload = getIntent().getBooleanExtra("data_show", false);
        }

        // initView branches on the extras, so it must run after they are read.
        initView();
        bindClicks();
    }

    private void bindClicks() {
        binding.ivBack.setOnClickListener(this::onBackClick);

        binding.tvDownload.setOnClickListener(this::onDownloadClick);
    }



    private void initView() {
        // A video URL wins over the image. If neither has text, nothing is loaded, but the save
        // button visibility is still applied.
        if (StringUtils2.hasText(videoUrl)) {
            initPlayer();
        } else if (StringUtils2.hasText(imageUrl)) {
            // 没有视频时显示封面图片
            GlideImageLoader.loadImage(binding.ivCover, imageUrl);
            binding.playerVideo.setVisibility(View.GONE);
        }

        binding.tvDownload.setVisibility(showDownload ? View.VISIBLE : View.GONE);
    }

    private void initPlayer() {
        // Failures here are only printed, so player can stay null. Every later use of it checks
        // for null.
        try {
            player = new ExoPlayer.Builder(this).build();
            binding.playerVideo.setPlayer(player);
            // Controls are hidden, so playback is driven only by the lifecycle callbacks below.
            binding.playerVideo.setUseController(false);

            LogUtils.logDebug("dev", LOG_TAG + " -> initPlayer videoUri : " + videoUrl);

            MediaSource mediaSource = buildMediaSource(videoUrl);
            player.setMediaSource(mediaSource);
            player.setRepeatMode(Player.REPEAT_MODE_ALL); // 设置循环播放
            // Prepared before play is requested. With playWhenReady set, the clip starts as soon
            // as it buffers and then loops forever.
            player.prepare();
            player.setPlayWhenReady(true); // 自动播放

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the source by the URL's literal ending. ".m3u8" gives HLS; everything else,
     * including ".mp4", plays as a progressive stream. A URL that ends in a query string therefore
     * always goes progressive.
     */
    private MediaSource buildMediaSource(String url) {
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this);

        if (url.endsWith(".m3u8")) {
            // HLS 类型
            return new HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
        } else if (url.endsWith(".mp4")) {
            // MP4
            return new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
        } else {
            // 默认按照 MP4 处理
            return new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
        }
    }

    /**
     * Saves the current resource. The watermark path runs only for the watermarked order source on
     * devices not flagged low-end. Otherwise the file is fetched as it is, with the video taking
     * priority over the image.
     */
    private void download() {
        try {
            LogUtils.logDebug("dev", LOG_TAG + " -> download : ImageUrl : " + imageUrl);
            DebugLog.log(LOG_TAG + " -> download : ImageUrl : " + imageUrl);

            // Stops the 6 s ad fallback so it cannot call download() a second time.
            CountdownTimers.cancelDelay1(); // 取消计时
            if (orderFrom == EnumOrderFrom.资源详情页_有水印保存.getValue() && !DeviceInfo.getInstance().isLowEndDevice()) {
                showProgressDialog(getString(R.string.download));

                // FFmpeg needs a filesystem path, so the bundled asset is copied out first.
                String tempPath = FileUtils.copyAssetToFiles(this, "watermark.png");

                String fFmpegSession;

                // 水印图片
                String watermarkPath = tempPath;

                String targetVideoPath;

                if (videoUrl != null && !TextUtils.isEmpty(videoUrl)) {
                    // The millisecond timestamp keeps successive saves from overwriting one
                    // another.
                    targetVideoPath = StoragePaths.getAlbumDir(this) + File.separator + System.currentTimeMillis() + "_video.mp4";
                    // The overlay is centred horizontally, with its bottom edge 100 px above the
                    // frame's bottom. scale=-1:-1 keeps the watermark at its own size. Video is
                    // re-encoded with the MediaCodec H.264 encoder, capped at 5 Mbit/s, and audio
                    // goes to AAC.
                    fFmpegSession = " -i " + videoUrl + " -i " + watermarkPath + " -filter_complex [1:v]scale=-1:-1[wm];[0:v][wm]overlay=(main_w-overlay_w)/2:(main_h-overlay_h-100) " +
                            "-c:v h264_mediacodec -profile:v high -level 4.1 -pix_fmt nv12 -preset fast -b:v 5M -maxrate 5M -bufsize 10M " +
                            "-c:a aac " + targetVideoPath;
                } else {
                    targetVideoPath = StoragePaths.getAlbumDir(this) + File.separator + System.currentTimeMillis() + "_image.jpg";

                    // 图片加水印
                    fFmpegSession = " -i " + imageUrl + " -i " + watermarkPath + " -filter_complex [1:v]scale=-1:-1[wm];[0:v][wm]overlay=(main_w-overlay_w)/2:(main_h-overlay_h-100) " + targetVideoPath;

                }
                LogUtils.logDebug("dev", "FFmpeg 开始保存: " + fFmpegSession);


                // Runs off the UI thread. Both callbacks arrive on FFmpegKit threads, which is why
                // they hop back with runOnUiThread. Log lines are ignored.
                FFmpegKit.executeAsync(fFmpegSession, session1 -> onFfmpegComplete(session1, targetVideoPath), log -> {
                }, statistics -> onFfmpegStatistics(statistics));
                // Returns so the plain-download branches below do not also run.
                return;
            }

            String videoUrl = this.videoUrl;
            if (videoUrl != null && !TextUtils.isEmpty(videoUrl)) {
                DownloadHandler downloadHandler = new DownloadHandler(
                        this,
                        videoUrl,
                        (code, message) -> {

                        },
                        RxErrorHandler.builder()
                                .responseErrorListener((context, t) -> {

                                })
                                .with(this)
                                .build());

                downloadHandler.requestDownload();
                return;
            }

            String imageUrl = this.imageUrl;
            if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                DownloadHandler downloadHandler = new DownloadHandler(
                        this,
                        imageUrl,
                        (code, message) -> {

                        },
                        RxErrorHandler.builder()
                                .responseErrorListener((context, t) -> {
                                })
                                .with(this)
                                .build());

                downloadHandler.requestDownload();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is hidden either way. Success asks the media scanner to index the new file so it
     * shows in the album, then shows a toast; failure shows the save-failed toast.
     */
    private void onFfmpegComplete(FFmpegSession session, String targetVideoPath) {
        try {
            hideProgressAsync();
            if (session.getReturnCode().isValueSuccess()) {

                // 通知相册更新
                DownloadHandler.scanMediaFile(this, targetVideoPath);

                runOnUiThread(this::showSaveSuccess);
            } else {
                runOnUiThread(() -> ToastUtils.getInstance().showToastMessage(getString(R.string.save_failed)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFfmpegStatistics(Statistics statistics) {
        // getTime() is the processed time in milliseconds, mapped against a fixed 6000 ms span.
        // For example, 3000 ms gives 50, and 6000 ms or more is held at 99, so the dialog never
        // shows 100 before completion.
        int progress = (int) (statistics.getTime() / 6000.0 * 100);
        if (progress >= 100) {
            progress = 99;
        }
        LogUtils.logDebug("dev", " -> progress : " + progress);

        // An effectively final copy for use in the lambda.
        int currentProgress = progress;
        runOnUiThread(() -> updateDownloadProgress(currentProgress));
    }

    private void updateDownloadProgress(int progress) {
        if (progressDialog != null) {
            progressDialog.setMessage(getString(R.string.download) + progress + "%");
        }
    }

    private void showSaveSuccess() {
        if (!isFinishing()) {
            ToastUtils.getInstance().showSuccessToast(this, getString(R.string.save_album_success));
        }
    }

    private void onBackClick(View view) {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void onDownloadClick(View view) {
        // Records the click event, then shows the save options.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", LOG_TAG)
                .buildProperties("click_location", "download_local")
        );

        showDownloadDialog();
    }
    private void showDownloadDialog() {
        if (isFinishing()) {
            return;
        }

        // 每次预加载广告对象
        RewardAdManager2.getInstance().requestRewardAd(this, EnumAdShowType.保存相册激励视频.getValue());

        new ResourceDownloadDialog(this, this::onOrderTypeSelected).enterPage();
    }

    /**
     * Option 1 is the order flow; any other value is the rewarded-ad path, which saves with a
     * watermark. orderFrom is set first because download() and the order navigator both read it.
     */
    private void onOrderTypeSelected(int orderType) {
        if (orderType == 1) {
            orderFrom = EnumOrderFrom.资源详情页_保存.getValue();
            showAgentDialog();
        } else {
            // 看视频保存
            orderFrom = EnumOrderFrom.资源详情页_有水印保存.getValue();

            showRewardAd();
        }
    }

    private void showRewardAd() {
        // 6秒后若广告仍未展示则直接保存
        CountdownTimers.startDelay1(6000L, this::onCountdownFinished);

        // 观看激励视频广告
        RewardAdManager2.getInstance().showRewardAd(this, new RewardAdCallback() {
            @Override
            public void onAdShow() {
                // Once the ad is visible the fallback must not fire, or the save would run while
                // the ad plays.
                CountdownTimers.cancelDelay1();
            }

            @Override
            public void onAdClose(boolean isVideoCompleted, boolean rewardSuccess) {
                // Closing the ad before the video completes saves nothing. rewardSuccess is not
                // consulted.
                if (isVideoCompleted) {
                    download();
                }
            }

            @Override
            public void onError() {
                // An ad error is handled like a reward, so the save still happens.
                onAdRewarded();
            }
        });
    }

    private void onCountdownFinished(long time) {
        onAdRewarded();
    }

    /**
     * Drops the used ad and loads a new one for the next save, then saves.
     */
    private void onAdRewarded() {
        RewardAdManager2.getInstance().destroy();

        RewardAdManager2.getInstance().requestRewardAd(this, EnumAdShowType.保存相册激励视频.getValue());

        download();
    }

    private void showAgentDialog() {
        // Ignores calls within 1000 ms of the previous one, so a double tap opens only one order
        // page.
        if (!Throttle.isIntervalElapsed(1000)) {
            return;
        }

        OrderPageNavigator navigator = new OrderPageNavigator(
                this,
                0,
                0,
                EnumAIAbilityType.Agent.getValue(),
                videoUrl,
                orderFrom,
                result -> onOrderResult(result));
        navigator.handleOrder();
    }

    private void onOrderResult(Integer result) {
        // Only the 直接设置 result saves; any other result leaves the page as it is.
        if (result.intValue() == EnumOrderResult.直接设置.getValue()) {
            download();
        }
    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {
        try {
            if (event != null) {
                // Saves only when the stored token equals this class's simple name, so a VIP event
                // raised for another screen does not trigger a save here.
                String activityTag = AppConfig2.getInstance().getToken();
                if (activityTag != null && activityTag.equals(PlayerVideoActivity.class.getSimpleName())) {
                    download();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The extra keys must match those read in initData. Exceptions from startActivity are printed,
     * not thrown.
     */
    public static void start(Context context, String videoUrl, String imageUrl, boolean showDownload) {
        try {
            Intent intent = new Intent(context, PlayerVideoActivity.class);
            intent.putExtra("data_url", videoUrl);
            intent.putExtra("data_image", imageUrl);
            intent.putExtra("data_show", showDownload);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        CountdownTimers.cancelDelay1();

        // player is set to null afterwards, so later pause and resume calls do nothing.
        releasePlayer(); // 页面销毁时释放资源
    }

    private void releasePlayer() {
        try {
            if (player != null) {
                player.release();
                player = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void pausePlayer() {
        try {
            if (player != null && player.isPlaying()) {
                player.pause();
            }
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resumePlayer() {
        try {
            if (player != null && !player.isPlaying()) {
                player.play();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
     * An existing dialog is reused, so title takes effect only when a new dialog is created.
     */
    public void showProgressDialog(String title) {
        try {
            if (!isFinishing()) {
                if (progressDialog == null) {
                    progressDialog = new LoadingDialog(this, title);
                }

                progressDialog.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void hideProgressAsync() {
        try {
            runOnUiThread(this::dismissProgressDialog);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulled after dismissal so the next showProgressDialog builds a fresh dialog with its title.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event == null) {
            return;
        }

        if (ActivityUtils.isActivityDestroyed(this)) {
            return;
        }

        finish();
    }
}
