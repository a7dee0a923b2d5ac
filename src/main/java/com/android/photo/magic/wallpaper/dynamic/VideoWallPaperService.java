package com.android.photo.magic.wallpaper.dynamic;

import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ConfigurationInfo;
import android.graphics.PixelFormat;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.widget.Toast;

import app.util.KeyValueStore;

import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.wallpaper.parallax.BaseGLWallpaperService;
import com.android.photo.magic.wallpaper.parallax.ParallaxRenderer;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.List;

import app.util2.DateUtils;
import app.util2.FileUtils;
import app.util2.LogUtils;
import app.util2.RomInfo;
import app.util2.StringUtils2;
import app.util2.ThreadUtils;
import app.util2.VideoUtils;

import cache.VideoPathCache;

import debug.DebugLog;

/**
 * Live wallpaper service that picks a video or panorama engine. running is true between onCreate
 * and onDestroy.
 */
public class VideoWallPaperService extends BaseGLWallpaperService {

    private static final String TAG = "VideoWallPaperService";
    private static boolean running = false;
    private AudioManager audioManager;
    private int count = 0;
    private AudioFocusRequest audioFocusRequest;
    
    private boolean musicActive = false;
    private boolean wallPaperAutoChange = false;
    private List items = new ArrayList();
    private long settingTime = 0;
    private int settingDay = 0;

    /**
     * API 28+ uses clearWallpaper(); older levels use clear(). Any failure is logged and
     * swallowed, so callers never see an exception.
     */
    public static void closeWallpaper(Context context) {
        LogUtils.logDebug("neil", "closeWallpaper");
        DebugLog.log(TAG + " -> closeWallpaper");
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                wallpaperManager.clearWallpaper();
            } else {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                wallpaperManager.clear();
            }
        } catch (Throwable e) {
            LogUtils.logDebug("neil", "closeWallpaper -> Throwable : " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void initAudioManager() {
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
    }

    public static boolean isRunning() {
        return running;
    }

    /**
     * Falls back to the default video when the cache has a null or empty path. The result can
     * still be blank, which prepareMediaPlayer treats as nothing to play.
     */
    public String getVideoPath() {
        String videoPath = VideoPathCache.getCurrentVideoPath();
        if (TextUtils.isEmpty(videoPath)) {
            videoPath = VideoUtils.getDefaultVideoWallpaper(GlobalApp.getAppContext());
        }
        
        LogUtils.logDebug("neil", TAG + " -> getVideoPath -> videoPath: " + videoPath);
        DebugLog.log(TAG + " -> getVideoPath -> videoPath: " + videoPath);
        
        return videoPath;
    }

    @Override
    public void onCreate() {
        LogUtils.logDebug(TAG, "onCreate");
        super.onCreate();
        running = true;
    }

    @Override
    public Engine onCreateEngine() {
        LogUtils.logDebug(TAG, "onCreateEngine");

        if (KeyValueStore.getBoolean("sp_set_3d_wallpaper", false)) {
            return new PanoramaEngine();
        } else {
            return new GLWallpaperEngine(this);
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.logDebug(TAG, " -> service onDestroy");
        super.onDestroy();
        running = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.logWarn(TAG, "onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }
    
    /**
     * Video engine: renders the VOD player through a GL view bound to the wallpaper's surface.
     * playState is -1 with no player, 0 after startVodPlay, and 1 once the player reports
     * prepared.
     */
    private class GLWallpaperEngine extends Engine implements ITXVodPlayListener {

        private final Context context;
        private GLWallpaperSurfaceView glView = null;
        private volatile TXVodPlayer player = null;
        private BaseWallpaperRenderer renderer = null;
        private int rotation = 0;
        private int videoWidth = 0;
        private int videoHeight = 0;
        private int playState = -1;
        private BroadcastReceiver receiver = new GLEngineReceiver();

        private long lastTouchTime = 0;
        private int replayCount;
        private boolean isVisible;

        /**
         * Listens for call broadcasts and the app's own switch action. A registration error is
         * swallowed; onDestroy still unregisters and catches its own error.
         */
        GLWallpaperEngine(Context context) {
            this.context = context;
            try {
                setOffsetNotificationsEnabled(true);

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");
                intentFilter.addAction("android.intent.action.PHONE_STATE");
                intentFilter.addAction("com.android.photo.magic.videowallpaper");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(receiver, intentFilter);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
        }

        @Override public void onSurfaceCreated(SurfaceHolder holder) {
            LogUtils.logDebug(TAG, "onSurfaceCreated");
            super.onSurfaceCreated(holder);
            DebugLog.log(TAG + " onSurfaceCreated");
            initViewAndPlayer(holder);
        }

        /**
         * Order matters here. The GL view and renderer must exist before the resize and before
         * prepareMediaPlayer attaches the player to the renderer, and the player must exist before
         * it is prepared.
         */
        private void initViewAndPlayer(SurfaceHolder holder) {
            LogUtils.logDebug("neil", TAG + " -> initViewAndPlayer");
            createGLSurfaceView();
            if (renderer == null) {
                return;
            }
            int surfaceWidth = holder.getSurfaceFrame().width();
            int surfaceHeight = holder.getSurfaceFrame().height();
            renderer.onSurfaceResized(surfaceWidth, surfaceHeight);
            initMediaPlayer();
            prepareMediaPlayer(null, false);

            settingTime = System.currentTimeMillis();
            settingDay = DateUtils.getTimeSlot(System.currentTimeMillis());
            LogUtils.logDebug("neil", TAG + " -> SettingTime1 : " + settingTime);
        }

        @Override
        public synchronized void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            try {
                // A preview always counts as visible, so it keeps playing even when the system
                // reports it hidden.
                this.isVisible = visible || this.isPreview();
                LogUtils.logDebug("neil", TAG + " GLWallpaperEngine -> onVisibilityChanged -> "
                        + " isNormalState : " + isNormalState() + ", isPreview: " + isPreview());
                DebugLog.log(TAG + " GLWallpaperEngine -> onVisibilityChanged -> "
                        + " isNormalState : " + isNormalState() + ", isPreview: " + isPreview());
                // renderer is null only when no GL view was ever built successfully; in that case
                // the player is torn down instead of paused.
                if (renderer != null) {
                    if (isNormalState()) {
                        // On show, the GL view resumes before playback; on hide, playback pauses
                        // before the GL view does.
                        glView.onResume();
                        startPlayback();
                    } else {
                        pausePlayback();
                        glView.onPause();
                    }
                } else {
                    destroyPlayer();
                }
            } catch (Throwable e) {
                DebugLog.log(TAG + " -> onVisibilityChanged : ex : " + e.getMessage());
                e.printStackTrace();
            }
        }

        @Override
        public void onTouchEvent(MotionEvent motionEvent) {
            super.onTouchEvent(motionEvent);
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                long tempTime = System.currentTimeMillis();
                // A second ACTION_DOWN within 300 ms counts as a double tap, but only when the
                // double-click setting is on. Downs at 1000 and 1250 ms trigger it; downs at 1000
                // and 1300 ms do not. lastTouchTime updates on every down, so three quick taps
                // give two double taps.
                if (tempTime - lastTouchTime < 300L
                        && KeyValueStore.getBoolean("wallpaper_is_set_pet_doubleclick_change_wallpaper")) {
                    if (player != null) {
                        player.stopPlay(true);
                    }
                    onDoubleTap(motionEvent);
                }
                lastTouchTime = tempTime;
            }
        }

        @Override public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
                                               float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset,
                    yPixelOffset);
        }

        @Override public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
                                               int height) {
            LogUtils.logDebug(TAG, "onSurfaceChanged");
            super.onSurfaceChanged(holder, format, width, height);
            if (renderer != null) {
                renderer.onSurfaceResized(width, height);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            LogUtils.logDebug(TAG, "onSurfaceDestroyed");
            super.onSurfaceDestroyed(holder);
            DebugLog.log(TAG + " onSurfaceDestroyed");
            // Losing the surface releases the player and audio focus; onSurfaceCreated builds a
            // new player.
            destroyPlayer();
        }

        @Override public void onDestroy() {
            try {
                LogUtils.logDebug("neil", TAG + " -> onDestroy");
                if (null != receiver) {
                    unregisterReceiver(receiver);
                }
                super.onDestroy();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        private void onDoubleTap(MotionEvent e) {
        }

        private void pausePlayback() {
            try {
                LogUtils.logDebug("neil",
                        TAG + " -> pause");
                DebugLog.log(TAG + " -> pause");
                // Only a prepared player that is actually playing is muted and paused.
                // cancelDelayed runs on every pause, even when nothing is playing.
                if (player != null && playState == 1 && player.isPlaying()) {
                    LogUtils.logDebug("neil",
                            TAG + " -> pause12345");
                    DebugLog.log(TAG + " -> pause1");
                    player.setMute(true);
                    player.pause();
                }
                ThreadUtils.cancelDelayed();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        private void startPlayback() {
            try {
                LogUtils.logDebug("neil", TAG + " -> start : " + (playState == 1) + " , " + isNormalState());
                DebugLog.log(TAG + " -> start : " + (playState == 1) + " , " + isNormalState());
                // Audio focus is requested only when the player is not already playing, so
                // repeated visibility changes during playback do not request it again. resume()
                // runs whether the player ends up muted or not.
                if (player != null && playState == 1 && isNormalState()) {
                    if (KeyValueStore.getBoolean("wallpaper_is_have_voice", false)) {
                        if (!player.isPlaying()) {
                            ensureAudioManager(VideoWallPaperService.this);
                            requestAudioFocus2();
                        }
                        LogUtils.logDebug("neil", TAG + " -> start3 -> setVolume : 1.0");
                        DebugLog.log(TAG + " -> start3 -> setVolume : 1.0");
                        player.setMute(false);
                    } else {
                        LogUtils.logDebug("neil", TAG + " -> start4 -> setVolume : 0.0");
                        DebugLog.log(TAG + " -> start4 -> setVolume : 0.0");
                        player.setMute(true);
                    }
                    player.resume();
                }
            } catch (Throwable e) {
                DebugLog.log(TAG + " -> start : " + e.getMessage());
                e.printStackTrace();
            }
        }

        private void replayWithFlag(boolean isSomethingFloat) {
            replay(isSomethingFloat);
        }

        private void replay(boolean isSomethingFlat) {
            DebugLog.log(TAG + " -> replay");
            // At most three rebuilds per engine. replayCount only ever increases, so after the
            // third retry the engine stops retrying until a new engine is created.
            if (replayCount < 3) {
                destroyPlayer();
                createGLSurfaceView();
                if (renderer != null) {
                    // The surface already exists, so the new view is told of it here; the
                    // holder only reports a surface to callbacks added before it was created.
                    SurfaceHolder holder = getSurfaceHolder();
                    int surfaceWidth = holder.getSurfaceFrame().width();
                    int surfaceHeight = holder.getSurfaceFrame().height();
                    glView.surfaceCreated(holder);
                    glView.surfaceChanged(holder, PixelFormat.UNKNOWN, surfaceWidth, surfaceHeight);
                    renderer.onSurfaceResized(surfaceWidth, surfaceHeight);
                }
                initMediaPlayer();
                prepareMediaPlayer(null, isSomethingFlat);
                replayCount++;
            }
        }

        private void setVolume(boolean isSomethingFlat) {
            LogUtils.logDebug("neil", TAG + " -> setVolume : " + KeyValueStore.getBoolean("wallpaper_is_have_voice", false));
            DebugLog.log(TAG + " -> setVolume : " + KeyValueStore.getBoolean("wallpaper_is_have_voice", false));

            // Sound is on only when the voice setting is enabled and the caller is not the switch
            // broadcast, which passes true. If other audio is already playing and auto-change is
            // off, the player stays muted.
            if (KeyValueStore.getBoolean("wallpaper_is_have_voice", false) && !isSomethingFlat) {
                VideoWallPaperService.ensureAudioManager(VideoWallPaperService.this);
                musicActive = audioManager.isMusicActive();
                LogUtils.logDebug("neil", TAG + " -> mIsMusicActive...." + musicActive);
                LogUtils.logDebug("neil", TAG + " -> mIsWallPaperAutoChange...." + wallPaperAutoChange);
                if (musicActive && !wallPaperAutoChange) {
                    LogUtils.logDebug("neil", TAG + " -> start -> setVolume : 0.0");
                    player.setMute(true);
                } else {
                    LogUtils.logDebug("neil", TAG + " -> start -> setVolume : 1.0");
                    player.setMute(false);
                }
            } else {
                LogUtils.logDebug("neil", TAG + " -> start -> setVolume : 0.0");
                player.setMute(true);
            }
        }

        private void abandonAudioFocus2() {
            LogUtils.logDebug("neil", " -> abandonAudioFocus");
            try {
                ensureAudioManager(VideoWallPaperService.this);
                // These API-level branches match those in requestAudioFocus2, so the same
                // registration that was requested is the one abandoned.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                    if (audioFocusListener != null) {
                        audioManager.abandonAudioFocus(audioFocusListener);
                    }
                } else {
                    if (audioFocusRequest != null) {
                        audioManager.abandonAudioFocusRequest(audioFocusRequest);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        public final void requestAudioFocus2() {
            LogUtils.logDebug("neil", TAG + " -> requestAudioFocus");
            DebugLog.log(TAG + " -> requestAudioFocus");
            try {
                // The loss flag is cleared before requesting; onAudioFocusChange sets it again on
                // a loss.
                KeyValueStore.putBoolean("wallpaper_is_loss_audio_focus", false);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                    audioManager.requestAudioFocus(audioFocusListener,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN);
                } else {
                    // The request is built once and reused, so abandonAudioFocusRequest later
                    // receives the same object. Because delayed gain is accepted, the grant can
                    // arrive later through the listener.
                    if (audioFocusRequest == null) {
                        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(
                                AudioAttributes.CONTENT_TYPE_MOVIE).setUsage(
                                AudioAttributes.USAGE_MEDIA).build();
                        audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(
                                        audioAttributes)
                                .setAcceptsDelayedFocusGain(true)
                                .setOnAudioFocusChangeListener(audioFocusListener)
                                .build();
                    }
                    audioManager.requestAudioFocus(audioFocusRequest);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        private AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> onAudioFocusChange(focusChange);

        private void onAudioFocusChange(int focusChange) {
            try {
                LogUtils.logDebug("neil", TAG + " -> focusChange : " + focusChange);
                DebugLog.log(TAG + " -> focusChange : " + focusChange);
                // Any loss mutes the player unless the auto-change flag is set; in that case the
                // flag is consumed once instead. Any gain unmutes only when the voice setting is
                // on. Playback itself is never paused here.
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: // 短暂性失去焦点
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    case AudioManager.AUDIOFOCUS_LOSS:
                        KeyValueStore.putBoolean("wallpaper_is_loss_audio_focus",
                                true);
                        LogUtils.logDebug("neil", TAG + " -> AudioFocusListener mPlayer : " + player);
                        LogUtils.logDebug("neil", TAG + " -> AudioFocusListener WALLPAPER_IS_HAVE_VOICE : " + KeyValueStore.getBoolean("wallpaper_is_have_voice", false));
                        if (player != null) {
                            if (KeyValueStore.getBoolean(
                                    "wallpaper_is_have_voice", false)) {
                                LogUtils.logDebug("neil", TAG + " -> AudioFocusListener mIsWallPaperAutoChange : " + wallPaperAutoChange);
                                if (wallPaperAutoChange) {
                                    wallPaperAutoChange = false;
                                } else {
                                    LogUtils.logDebug("neil", TAG + " -> AudioFocusListener : volum 0");
                                    player.setMute(true);
                                }
                            }
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN: // 重新获得焦点
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT: // 暂停后重新获得焦点
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK: // 增加焦点，允许混音
                        KeyValueStore.putBoolean("wallpaper_is_loss_audio_focus",
                                false);
                        if (player != null && KeyValueStore.getBoolean(
                                "wallpaper_is_have_voice", false)) {
                            LogUtils.logDebug("neil", TAG + " -> AudioFocusListener : volum 1");
                            player.setMute(false);
                        }
                        break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
            // PREPARED arrives asynchronously after startVodPlay with autoplay on. If the
            // wallpaper was hidden in the meantime, the video would play unseen, so it is muted
            // and paused here. playState becomes 1, which is what allows startPlayback and
            // pausePlayback to act.
            if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
                LogUtils.logDebug("neil", TAG + " -> PLAYER_STATE_START_PLAYING : " + isNormalState());
                playState = 1;
                if (!isNormalState() && player != null) {
                    LogUtils.logDebug("neil", TAG + " -> pause2");
                    DebugLog.log(TAG + " -> pause2");
                    player.setMute(true);
                    player.pause();
                }
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
                LogUtils.logDebug("neil", TAG + " -> PLAY_EVT_PLAY_LOADING");
                if (isPreview() && RomInfo.isFuntouch() && RomInfo.isOreoToPie()) {
                    player.setMute(true);
                    player.pause();
                }
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
        }

        /**
         * Can run more than once: the player is stopped only if one exists, while the view
         * release, focus abandon and flag reset run every time.
         */
        private void destroyPlayer() {
            try {
                LogUtils.logDebug("neil", TAG + " -> destory");
                if (player != null) {
                    player.stopPlay(true);
                    player = null;
                    playState = -1;
                }
                glView.releaseView();
                abandonAudioFocus2();
                KeyValueStore.putBoolean("wallpaper_is_loss_audio_focus", false);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * Any previous view is released first, so only one GL view is bound to the surface holder.
         * reqGlEsVersion keeps the major version in the upper 16 bits: 0x30000 is 3.0 and 0x20000
         * is 2.0. A failure is logged and swallowed, leaving renderer at its previous value, which
         * is null on the first call.
         */
        private void createGLSurfaceView() {
            try {
                DebugLog.log(TAG + " -> createGLSurfaceView");
                if (glView != null) {
                    glView.releaseView();
                    glView = null;
                }
                glView = new GLWallpaperSurfaceView(context);
                int supportsEs2 = 0;
                ActivityManager activityManager = (ActivityManager) getSystemService(
                        ACTIVITY_SERVICE);
                if (activityManager == null) {
                    DebugLog.log(TAG + " -> Cannot get ActivityManager");
                    throw new RuntimeException("Cannot get ActivityManager");
                }

                final ConfigurationInfo configurationInfo =
                        activityManager
                                .getDeviceConfigurationInfo();
                supportsEs2 = configurationInfo.reqGlEsVersion;
                if (supportsEs2 >= 0x30000) {
                    // Request an OpenGL ES 3.0 compatible context.
                    LogUtils.logDebug(TAG, "Support GLESv3");
                    DebugLog.log(TAG + " -> Support GLESv3");
                    glView.setEGLContextClientVersion(3);
                    renderer = new GLES3Renderer(context);
                } else if (supportsEs2 >= 0x20000) {
                    LogUtils.logDebug(TAG, "Fallback to GLESv2");
                    DebugLog.log(TAG + " -> Fallback to GLESv2");
                    // Request an OpenGL ES 2.0 compatible context.
                    glView.setEGLContextClientVersion(2);
                    renderer = new GLES2Renderer(context);
                } else {
                    Toast.makeText(context, "手机暂不支持", Toast.LENGTH_LONG)
                            .show();
                    DebugLog.log(TAG + " -> Needs GLESv2 or higher");
                    throw new RuntimeException(
                            "Needs GLESv2 or higher");
                }

                // Keeping the EGL context across onPause means a visibility change does not have
                // to rebuild GL state.
                glView.setPreserveEGLContextOnPause(true);
                glView.setRenderer(renderer);
                glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            } catch (Exception e) {
                DebugLog.log(TAG + " -> createGLSurfaceView : e : " + e.getMessage());
                e.printStackTrace();
            }
        }

        public void prepareMediaPlayer(String currentWallPath, boolean isSomethingFlat) {
            try {
                DebugLog.log(TAG + " -> prepareMediaPlayer");
                LogUtils.logDebug("neil", TAG + " -> prepareMediaPlayer");
                String videoPath = currentWallPath;
                if (StringUtils2.isBlank(videoPath)) {
                    videoPath = getVideoPath();
                }
                // A blank path or missing file clears the wallpaper entirely instead of leaving an
                // empty surface.
                if (StringUtils2.isBlank(videoPath) || !FileUtils.fileExists(videoPath)) {
                    destroyPlayer();
                    DebugLog.log(TAG + " -> clearWallpaper");
                    LogUtils.logDebug("neil", TAG + " -> clearWallpaper");
                    VideoWallPaperService.closeWallpaper(getApplicationContext());
                } else {
                    // Metadata is read first because applyLayerOffsets uses videoWidth and
                    // videoHeight. If no player exists, nothing starts and playState is left
                    // unchanged.
                    getVideoMetadata(videoPath);
                    boolean isH265Video = VideoUtils.isH265Video(videoPath);
                    if (player != null) {
                        player.enableHardwareDecode(isH265Video);
                        renderer.applyLayerOffsets(videoWidth, videoHeight, rotation);
                        renderer.attachPlayer(player);
                        setVolume(isSomethingFlat);
                        player.startVodPlay(videoPath);
                        // 0 means started but not yet prepared; onPlayEvent raises it to 1.
                        playState = 0;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                DebugLog.log(TAG + " -> prepareMediaPlayer : ex : " + e.getMessage());
                // Any exception during prepare schedules a full rebuild 200 ms later through
                // replay, bounded by its retry count.
                ThreadUtils.runDelayed(() -> this.replayWithFlag(isSomethingFlat), 200L);
            }
        }

        private void initMediaPlayer() {
            try {
                DebugLog.log(TAG + " -> initMediaPlayer");
                LogUtils.logDebug("neil", TAG + " -> initMediaPlayer");
                // The player is only built when absent, so a second call keeps the existing one
                // and its settings. It starts muted with looping and autoplay; sound is enabled
                // later by setVolume or startPlayback.
                if (player == null) {
                    player = new TXVodPlayer(VideoWallPaperService.this.getApplicationContext());
                    player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                    player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                    player.setLoop(true);
                    player.setMute(true);
                    player.setVodListener(this);
                    player.setAutoPlay(true);
                }
            } catch (Throwable e) {
                DebugLog.log(TAG + " -> initMediaPlayer : ex : " + e.getMessage());
                e.printStackTrace();
            }
        }

        private void getVideoMetadata(String videoPath) {
            LogUtils.logDebug("neil", TAG + " -> getVideoMetadata : " + videoPath);
            DebugLog.log(TAG + " -> getVideoMetadata");
            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                String rotation;
                String width;
                String height;
                try {
                    retriever.setDataSource(context, Uri.parse(videoPath));
                    rotation = retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    width = retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    height = retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                } finally {
                    retriever.release();
                }

                // For 90 or 270 degree rotation the stored dimensions are swapped so width and
                // height describe the picture as shown. For example, 1920x1080 with rotation 90
                // gives videoWidth 1080 and videoHeight 1920. A missing width or height makes
                // parseInt throw; that is caught, and the previous values stay in place.
                if ("90".equals(rotation) || "270".equals(rotation)) {
                    videoWidth = Integer.parseInt(height);
                    videoHeight = Integer.parseInt(width);
                } else {
                    videoWidth = Integer.parseInt(width);
                    videoHeight = Integer.parseInt(height);
                }

                // rotation is always 0 because the swap above has already accounted for it.
                this.rotation = 0;
                LogUtils.logDebug("neil", " videoWidth : " + videoWidth);
                LogUtils.logDebug("neil", " videoHeight : " + videoHeight);
                DebugLog.log(TAG + " -> videoWidth : " + videoWidth);
                DebugLog.log(TAG + " -> videoHeight : " + videoHeight);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logDebug("neil", " -> getVideoMetadata : e : " + e.getMessage());
                DebugLog.log(TAG + " -> getVideoMetadata : e : " + e.getMessage());
            }
        }

        /**
         * Returns the isVisible field, which also counts preview mode, not only the system's
         * visibility.
         */
        public boolean isNormalState() {
            LogUtils.logDebug("neil", TAG + " -> isNormalState -> this.isVisible() : " + this.isVisible());
            DebugLog.log(TAG + " -> isNormalState -> IsVisible : " + this.isVisible);
            return this.isVisible;
        }

        class GLEngineReceiver extends BroadcastReceiver {

            @Override public void onReceive(Context context, Intent intent) {
                try {
                    int result = -1;
                    String filePath = "";
                    if (intent != null) {
                        result = intent.getIntExtra("action", -1);
                        filePath = intent.getStringExtra("current_wallpaper_path");
                    }
                    LogUtils.logDebug("neil", TAG + " -> GLWallpaperEngine -> onReceive -> action: "
                            + result + ", filePath: " + filePath);
                    DebugLog.log(TAG + " -> GLWallpaperEngine -> onReceive -> action: " + result
                            + ", filePath: " + filePath);
                    // 512: switch to another video
                    if (result == 512) {
                        // The switch records a new setting time. Passing true keeps the new video
                        // muted in setVolume. A null or blank filePath makes prepareMediaPlayer
                        // fall back to the cached path.
                        settingTime = System.currentTimeMillis();
                        settingDay = DateUtils.getTimeSlot(System.currentTimeMillis());
                        prepareMediaPlayer(filePath, true);
                    }
                } catch (Exception e) {
                    DebugLog.log(TAG + " -> onReceive : ex : " + e.getMessage());
                    e.printStackTrace();
                }
            }
        }

        private class GLWallpaperSurfaceView extends GLSurfaceView {

            public GLWallpaperSurfaceView(Context context) {
                super(context);
            }

            /**
             * Returning the engine's holder makes the GL view draw into the wallpaper surface
             * rather than a surface of its own.
             */
            @Override public SurfaceHolder getHolder() {
                return GLWallpaperEngine.this.getSurfaceHolder();
            }

            /**
             * Calls onDetachedFromWindow directly because this view is never attached to a window;
             * that is what ends the GL view's render thread.
             */
            void releaseView() {
                LogUtils.logDebug("neil", TAG + " -> GLWallpaperSurfaceView -> onDestroy");
                super.onDetachedFromWindow();
            }
        }
    }

    /**
     * Lets the engines lazily create the service's AudioManager before using it.
     */
    private static void ensureAudioManager(final VideoWallPaperService videoWallPaperService) {
        videoWallPaperService.initAudioManager();
    }

    /**
     * Panorama engine: needs GLES 2.0 for its ParallaxRenderer. Below that no renderer is set, and
     * every callback skips it through its null check.
     */
    public class PanoramaEngine extends BaseGLEngine {

        private BroadcastReceiver receiver = new PanoramaReceiver();
        ParallaxRenderer renderer;
        int wallpaperId = 0;

        public PanoramaEngine() {
            try {
                setOffsetNotificationsEnabled(true);

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.android.photo.magic.videowallpaper");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(receiver, intentFilter);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);

            ActivityManager activityManager = (ActivityManager) getSystemService(
                    ACTIVITY_SERVICE);
            final ConfigurationInfo configurationInfo =
                    activityManager
                            .getDeviceConfigurationInfo();
            if (configurationInfo.reqGlEsVersion >= 0x20000) {
                renderer = new ParallaxRenderer(context, false);
                setClientVersion(2);
                setPreserveContext(true);
                setRenderer(renderer);
            }
        }

        @Override public void onPaused() {
            super.onPaused();
            LogUtils.logDebug("neil", TAG + " -> onHide");
            if (renderer != null) {
                renderer.pause();
            }
        }

        @Override
        public void onReleased() {
            if (renderer != null) {
                renderer.release();
            }
            super.onReleased();
        }

        @Override public void onResumed() {
            super.onResumed();
            LogUtils.logDebug("neil", TAG + " -> onShow");
            if (renderer != null) {
                renderer.resume();
            }
        }

        @Override public void onDestroy() {
            try {
                LogUtils.logDebug("neil", TAG + " PanoramaEngine -> destroy");
                DebugLog.log(TAG + " PanoramaEngine -> destroy");
                if (null != receiver) {
                    unregisterReceiver(receiver);
                }
                super.onDestroy();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
                                               float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset,
                    yPixelOffset);
            if (renderer != null) {
                renderer.onOffsetChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset,
                        yPixelOffset);
            }
        }

        @Override public void onTouchEvent(MotionEvent motionEvent) {
            super.onTouchEvent(motionEvent);
            if (renderer != null) {
                renderer.onTouch(motionEvent);
            }
        }

        class PanoramaReceiver extends BroadcastReceiver {

            @Override
            public void onReceive(Context context, Intent intent) {
                int result = -1;
                if (intent != null) {
                    result = intent.getIntExtra("action", -1);
                }
                LogUtils.logDebug(TAG, " -> PanoramaEngine -> onReceive -> action: " + result);
                DebugLog.log(TAG + " -> PanoramaEngine -> onReceive -> action: " + result);
                // Restarts the renderer with the stored id, or 0 if none is stored; the broadcast
                // is ignored before a renderer exists.
                if (result == 512) {
                    if (renderer != null) {
                        wallpaperId = KeyValueStore.getInt("sp_4d_wallpaper_id", 0);
                        renderer.start2(wallpaperId);
                    }
                }
            }
        }
    }
}
