package com.android.photo.magic.wallpaper.parallax;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import debug.DebugLog;
import app.util2.LogUtils;
import app.util.KeyValueStore;

public class ParallaxWallpaperService extends BaseGLWallpaperService {
    private static final String TAG = "ParallaxWallpaperService";

    /**
     * Engine that passes offsets and touches to a ParallaxRenderer and reloads the wallpaper on
     * broadcast.
     */
    class ParallaxEngine extends BaseGLEngine {
        private BroadcastReceiver receiver;
        ParallaxRenderer renderer;
        int wallpaperId = 0;

        class WallpaperActionReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null intent or a missing extra gives -1, which is ignored like any action
                // other than 512.
                int action = intent != null ? intent.getIntExtra("action", -1) : -1;
                LogUtils.logDebug(ParallaxWallpaperService.getTag(), " -> PanoramaEngine -> onReceive -> action: "
                        + action);
                DebugLog.log(ParallaxWallpaperService.getTag() + " -> PanoramaEngine -> onReceive -> action: " + action);
                if (action != 512) {
                    return;
                }
                if (ParallaxEngine.this.renderer != null) {
                    ParallaxEngine parallaxEngine = ParallaxEngine.this;
                    // With no renderer the broadcast is dropped and wallpaperId keeps its old
                    // value. Otherwise the stored id, 0 if unset, is loaded and passed to start2.
                    parallaxEngine.wallpaperId = KeyValueStore.getInt("sp_4d_wallpaper_id", 0);
                    ParallaxEngine.this.renderer.start2(ParallaxEngine.this.wallpaperId);
                }
            }
        }

        public ParallaxEngine() {
            super();
            this.receiver = new WallpaperActionReceiver();
            try {
                setOffsetNotificationsEnabled(true);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.android.photo.magic.videowallpaper");
                // The engine's context is only set in onCreate, so register on the service itself.
                if (Build.VERSION.SDK_INT >= 26) {
                    // registerReceiver with a flags argument exists only from API 26. Returning
                    // here keeps the receiver from being registered a second time below.
                    ParallaxWallpaperService.this.registerReceiver(this.receiver, intentFilter, 4);
                    return;
                }
                ParallaxWallpaperService.this.registerReceiver(this.receiver, intentFilter);
            } catch (Throwable th) {
                // A registration failure is only printed. The engine is still built, but it
                // receives no broadcasts.
                th.printStackTrace();
            }
        }

        @Override
        public void onPaused() {
            super.onPaused();
            if (this.renderer != null) {
                this.renderer.pause();
            }
        }

        @Override
        public void onReleased() {
            LogUtils.logDebug("neil", ParallaxWallpaperService.getTag() + " -> onRelease");
            if (this.renderer != null) {
                this.renderer.release();
            }
            super.onReleased();
        }

        @Override
        public void onResumed() {
            super.onResumed();
            if (this.renderer != null) {
                this.renderer.resume();
            }
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            // super.onCreate builds the view and sets context, so it must run first or the
            // renderer gets a null context.
            super.onCreate(surfaceHolder);
            // reqGlEsVersion keeps the major version in its upper 16 bits, so 131072 (0x20000)
            // means GLES 2.0. Below that no renderer is set and the engine stays idle.
            if (((ActivityManager)
                    ParallaxWallpaperService.this
                            .getSystemService(Context.ACTIVITY_SERVICE))
                            .getDeviceConfigurationInfo()
                            .reqGlEsVersion >= 131072) {
                this.renderer = new ParallaxRenderer(context, false);
                // GLSurfaceView rejects version and context settings once a renderer is set, so
                // these two calls must come before setRenderer.
                setClientVersion(2);
                setPreserveContext(true);
                setRenderer(this.renderer);
            }
        }

        @Override
        public void onDestroy() {
            // Any Throwable is printed and swallowed, so destroy never throws out of the engine.
            try {
                LogUtils.logDebug("neil", ParallaxWallpaperService.getTag() + " service -> destroy");
                DebugLog.log(ParallaxWallpaperService.getTag() + " service -> destroy");
                if (this.receiver != null) {
                    ParallaxWallpaperService.this.unregisterReceiver(this.receiver);
                }
                super.onDestroy();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xOffsetPixels,
                int yOffsetPixels) {
            super.onOffsetsChanged(xOffset, yOffset, xStep, yStep, xOffsetPixels, yOffsetPixels);
            if (this.renderer != null) {
                this.renderer.onOffsetChanged(xOffset, yOffset, xStep, yStep, xOffsetPixels, yOffsetPixels);
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            if (this.renderer != null) {
                this.renderer.onTouch(event);
            }
        }
    }

    static String getTag() {
        return TAG;
    }

    @Override
    public Engine onCreateEngine() {
        return new ParallaxEngine();
    }
}
