package com.android.photo.magic.app.videocrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.android.photo.magic.widget.BackConfirmDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityVideoCropBinding;
import com.tencent.rtmp.TXVodPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.simple.eventbus.Subscriber;

import app.event.ActivityEvent;

import app.util2.ActivityUtils;
import app.util2.CountdownTimers;
import app.util2.LogUtils;
import app.util2.StoragePaths;
import app.util2.ToastUtils;

import app.util2.DisplayUtils;

import videocrop.di.VideoCropModule;
import videocrop.di.VideoCropView;

/**
 * Lets the user pick a start and end point in a video and previews that range. Next trims the
 * range to a new file with FFmpeg and returns its path and whole-second duration as the result.
 */
public class VideoCropActivity extends BaseActivity<ActivityVideoCropBinding, VideoCropPresenter> implements VideoCropView {

    private TXVodPlayer player;

    /**
     * Crop range in milliseconds, taken from the frame strip's head and tail in seconds. Start
     * stays 0 until the range is first moved.
     */
    private int mStartTimeMillis;
    private int mEndTimeMillis;
    /**
     * Length in whole seconds as passed in the intent. One thumbnail is taken per second.
     */
    private int mVideoDuration;
    private String mVideoUrl;
    protected LoadingDialog loadingDialog;
    /**
     * A single thread so thumbnails are extracted off the main thread, one after another. It is
     * set to null on destroy, and loadVideoFrames checks for that.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();


    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        mVideoUrl = getIntent().getStringExtra("data_video");
        // A missing duration extra reads as 0.
        mVideoDuration = getIntent().getIntExtra("data_video_duration", 0);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerVideoCropComponent.builder()
                .appComponent(appComponent)
                .videoCropModule(new VideoCropModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            initPlayer();
            // Playback is only started from loadVideoFrames. Without a positive duration, neither
            // the frames nor the player start.
            if (mVideoDuration > 0) {
                loadVideoFrames();
            }
            if (binding != null) {
                binding.rvVideoFrame.setVideoRangeChangeListener((head, tail) -> {
                    onRangeChanged(head, tail);
                });
            }
            bindClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Back asks for confirmation first. exitActivity, which runs the default back handling, is
        // passed as the confirm action.
        new BackConfirmDialog(this, getResources().getString(R.string.crop_video_back_confirm), this::exitActivity).show();
    }

    @Override
    protected void onDestroy() {
        try {
            // Stops the end-of-range polling before the player is released.
            CountdownTimers.cancelInterval1();
            com.arthenica.ffmpegkit.FFmpegKit.cancel();
            if (executor != null) {
                // shutdown lets the queued work finish but takes no new tasks. Setting the field
                // to null makes later loadVideoFrames calls return early.
                executor.shutdown();
                executor = null;
            }
            if (binding.vvPlayer != null) {
                binding.vvPlayer.onDestroy();
            }
            if (player != null) {
                player.stopPlay(true);
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissLoadingDialog();
        super.onDestroy();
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

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (binding != null) {
                binding.vvPlayer.onPause();
            }
            if (player != null) {
                player.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding != null) {
                binding.vvPlayer.onResume();
            }
            if (player != null) {
                player.resume();
                startLoopPlayback(mEndTimeMillis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void exitActivity() {
        super.onBackPressed();
    }

    public void showLoadingDialog(String msg) {
        try {
            if (isFinishing()) {
                return;
            }
            // One dialog instance is reused. msg only takes effect when the dialog is created;
            // later calls show it with its earlier text.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, msg);
            }
            loadingDialog.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public void hideLoadingDialog() {
        try {
            if (isFinishing()) {
                return;
            }
            // The dismiss is posted to the UI thread, so this can be called from the executor.
            runOnUiThread(() -> {
                dismissLoadingDialog();
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // Set to null so the next showLoadingDialog builds a fresh dialog with the new
                // message.
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onRangeChanged(float head, float tail) {
        // head and tail are in seconds and are truncated to ms. For example, 2.5 and 7.25 give
        // 2500 and 7250.
        mStartTimeMillis = Float.valueOf(head * 1000).intValue();
        mEndTimeMillis = Float.valueOf(tail * 1000).intValue();
        LogUtils.logDebug("tobias", "head: " + head + ", tail: " + tail + ", mStartTimeMillis: " + mStartTimeMillis + ", mEndTimeMillis: " + mEndTimeMillis);
        if (player != null) {
            // Every range change seeks to the new start, resumes playback, and restarts the end
            // check with the new end.
            player.seek(mStartTimeMillis / 1000f);
            player.resume();
            startLoopPlayback(mEndTimeMillis);
        }
    }


    private void initPlayer() {
        try {
            LogUtils.logDebug("tobias", "initPlayer mVideoUrl : " + mVideoUrl);
            LogUtils.logDebug("tobias", "initPlayer mVideoDuration : " + mVideoDuration);
            player = new TXVodPlayer(this);
            player.setRenderRotation(0);
            player.setRenderMode(1); // 设置渲染模式
            player.setLoop(false); // 关闭循环播放
            player.setAutoPlay(true); // 启用自动播放
            player.setMute(false); // 解除静音
            player.setPlayerView(binding.vvPlayer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void loadVideoFrames() {
        showLoadingDialog(getResources().getString(R.string.video_loading));
        if (executor == null) {
            return;
        }
        // Glide's get() blocks until each frame is decoded, which is why the loop must stay off
        // the main thread.
        executor.submit(() -> {
            final List<Bitmap> bitmaps = new ArrayList<>();
            // 每秒取一帧作为缩略图
            for (int i = 0; i < mVideoDuration; i++) {
                try {
                    // frameOf takes microseconds, so second i becomes i * 1,000,000 (i = 3 gives
                    // 3,000,000). Each thumbnail is 24 by 38 dp.
                    Bitmap bitmap = Glide.with(this)
                            .asBitmap()
                            .load(mVideoUrl)
                            .apply(RequestOptions.frameOf(i * 1000 * 1000L)
                                    .skipMemoryCache(false))
                            .
                            submit(DisplayUtils.dpToPx(24.0F),
                                    DisplayUtils.dpToPx(38.0F)).get();
                    bitmaps.add(bitmap);

                } catch (Exception e) {
                    // A frame that fails is skipped, so the list can end up shorter than
                    // mVideoDuration.
                    e.printStackTrace();
                }

            }
            // Back on the UI thread, this fills the strip and takes the first end point from its
            // tail. Only then does it start playback and the end check.
            runOnUiThread(() -> {
                try {
                    LogUtils.logDebug("tobias", "bitmaps size: " + bitmaps.size());
                    hideLoadingDialog();
                    binding.rvVideoFrame.setImages(bitmaps);
                    // Tail seconds to ms, for example 15.0 becomes 15000.
                    mEndTimeMillis = Float.valueOf((binding.rvVideoFrame.getTailFrame()) * 1000).intValue();
                    LogUtils.logDebug("tobias", "mPlayer " + player);
                    if (player != null) {
                        player.startVodPlay(mVideoUrl);
                        startLoopPlayback(mEndTimeMillis);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        });
    }


    private void startLoopPlayback(int endTimeMillis) {
        try {
            LogUtils.logDebug("tobias", "startLoop ");
            // Any earlier timer is cancelled first, so only one end check runs at a time. The
            // check then runs every 100 ms, so playback can pass the end by up to one interval
            // before it pauses.
            CountdownTimers.cancelInterval1();
            // 每100毫秒检查一次是否已播放到裁剪终点
            CountdownTimers.startInterval1(0, 100, l -> {
                checkPlaybackEnd(endTimeMillis, l);
            });
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void checkPlaybackEnd(int endTimeMillis, long l) {
        // Ticks while paused do nothing.
        if (player != null && player.isPlaying()) {
            float currentPlaybackTime = player.getCurrentPlaybackTime();
            // The comparison is in seconds, so an end of 7250 ms is compared against 7.25.
            if (currentPlaybackTime >= (endTimeMillis / 1000.0f)) {
                player.pause();
                CountdownTimers.cancelInterval1();
            }
        }
    }


    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.tvNext.setOnClickListener(this::onNextClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onNextClicked(View v) {
        // Converts the ms values back to seconds, for example 2500 becomes 2.5.
        saveVideo(mStartTimeMillis / 1000.0f, mEndTimeMillis / 1000.0f);
    }

    private void saveVideo(float startTime, float endTime) {
        showLoadingDialog(getResources().getString(R.string.all_saving));
        String timestamp2 = String.valueOf(System.currentTimeMillis());
        // The output goes to <video dir>/<current time in ms>_video.mp4.
        String outputFilePath = StoragePaths.getVideoDir(this) + File.separator + timestamp2 + "_video.mp4";
        String inputArgument = quoteArgument(String.valueOf(mVideoUrl));
        String outputArgument = quoteArgument(outputFilePath);
        // If either path cannot be quoted, FFmpeg is never run, and the dialog closes with a
        // failure toast.
        if (inputArgument == null || outputArgument == null) {
            hideLoadingDialog();
            ToastUtils.getInstance().showToastMessage(getString(R.string.save_failed));
            return;
        }
        // -ss and -to follow -i, so they select the range from the decoded input, and the result
        // is re-encoded. For example: -i "<url>" -ss 2.5 -to 7.25 ... "<out>".
        String command = " -i " + inputArgument + " -ss " + startTime + " -to " + endTime + " -c:v h264_mediacodec -pix_fmt nv12 -b:v 8M " + outputArgument;
        LogUtils.logDebug("tobias", "FFmpeg 开始保存: " + command);
        // The cast truncates, so 7.25 - 2.5 = 4.75 logs as 4. The same value is returned as
        // data_duration.
        LogUtils.logDebug("tobias", " -> duration : " + (int) (endTime - startTime));
        com.arthenica.ffmpegkit.FFmpegKit.executeAsync(command, session -> {
            onSaveFinished(outputFilePath, endTime, startTime, session);
        });
    }

    /**
     * Quotes the value for the command string. Double quotes are preferred, and single quotes are
     * used when the value holds a double quote. Returns null when the value holds both, or when it
     * ends in a backslash, which would sit right before the closing quote.
     */
    private static String quoteArgument(String value) {
        if (value.endsWith("\\")) {
            return null;
        }
        if (value.indexOf('"') < 0) {
            return "\"" + value + "\"";
        }
        if (value.indexOf('\'') < 0) {
            return "'" + value + "'";
        }
        return null;
    }

    private void onSaveFinished(String outputFilePath, float endTime, float startTime, com.arthenica.ffmpegkit.FFmpegSession session) {
        try {
            // Runs before the outcome check, so the dialog closes on both success and failure.
            hideLoadingDialog();
            CountdownTimers.cancelInterval1();
            if (session.getReturnCode().isValueSuccess()) {
                LogUtils.logDebug("tobias", "FFmpeg 保存成功" );
                hideLoadingDialog();
                // Success returns the output path and whole-second duration with RESULT_OK and
                // closes the screen. Failure keeps the screen open with a toast.
                Intent intent = new Intent();
                intent.putExtra("data", outputFilePath);
                intent.putExtra("data_duration", (int) (endTime - startTime));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.getInstance().showToastMessage(getString(R.string.save_failed));
                LogUtils.logDebug("tobias", "FFmpeg 保存失败：" + session.getOutput());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
