package com.android.photo.magic.wallpaper.parallax;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import app.util2.LogUtils;

/**
 * Standalone GLSurfaceView that owns its own ParallaxRenderer, built with the flag set to true
 * where the wallpaper engine passes false.
 */
public class SetWallpaperSurfaceView extends GLSurfaceView {
    private static final String TAG = "SetWallpaperSurfaceView";
    private Context context;
    private ParallaxRenderer renderer;

    public SetWallpaperSurfaceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logDebug("neil", TAG + " -> onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logDebug("neil", TAG + " -> onResume");
    }

    public SetWallpaperSurfaceView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // defStyleAttr is only logged; it is not passed on.
        super(context, attributeSet);
        LogUtils.logDebug("neil", " -> SetWallpaperSurfaceView : " + defStyleAttr);
        this.context = context;
        // Both settings must come before setRenderer, because setRenderer starts the GL thread and
        // later changes are rejected.
        setEGLContextClientVersion(2);
        setPreserveEGLContextOnPause(true);
        this.renderer = new ParallaxRenderer(this.context, true);
        setRenderer(this.renderer);
    }
}
