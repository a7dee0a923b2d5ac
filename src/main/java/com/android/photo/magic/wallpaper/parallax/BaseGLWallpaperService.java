package com.android.photo.magic.wallpaper.parallax;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import app.util2.LogUtils;

public abstract class BaseGLWallpaperService extends WallpaperService {
    /**
     * Wallpaper engine that runs a GLSurfaceView on the engine's own surface instead of a window.
     */
    public abstract class BaseGLEngine extends Engine {
        private boolean rendererSet;
        private GLWallpaperSurfaceView surfaceView;

        class GLWallpaperSurfaceView extends GLSurfaceView {
            /**
             * Returning the engine's holder makes the GL thread draw onto the wallpaper surface.
             */
            @Override
            public SurfaceHolder getHolder() {
                return getSurfaceHolder();
            }

            /**
             * This view is never added to a window, so this call is the only way to reach
             * GLSurfaceView's detach handling, which stops its GL thread.
             */
            public void detachView() {
                super.onDetachedFromWindow();
            }

            GLWallpaperSurfaceView(Context context) {
                super(context);
                // The engine's context is set here, when onCreate builds the view, so it is unset
                // before onCreate.
                BaseGLEngine.this.context = context;
            }
        }

        public Context context;

        protected void onPaused() {
        }

        protected void onReleased() {
        }

        protected void onResumed() {
        }

        protected void setClientVersion(int version) {
            if (this.surfaceView != null) {
                this.surfaceView.setEGLContextClientVersion(version);
            }
        }

        protected void setPreserveContext(boolean preserve) {
            if (this.surfaceView != null) {
                this.surfaceView.setPreserveEGLContextOnPause(preserve);
            }
        }

        protected void setRenderer(ParallaxRenderer renderer) {
            if (this.surfaceView != null) {
                this.surfaceView.setRenderer(renderer);
            }
            // From here on, visibility changes pause and resume the view.
            this.rendererSet = true;
        }

        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            LogUtils.logDebug("neil", " -> BaseGLEngine -> onCreate");
            this.surfaceView = new GLWallpaperSurfaceView(BaseGLWallpaperService.this);
        }

        public void onDestroy() {
            super.onDestroy();
            LogUtils.logDebug("neil", " -> BaseGLEngine -> onDestroy");
            if (this.surfaceView != null) {
                this.surfaceView.detachView();
            }
            // Subclass release hooks run only after the view has been detached.
            onReleased();
        }

        public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xOffsetPixels,
                int yOffsetPixels) {
            super.onOffsetsChanged(xOffset, yOffset, xStep, yStep, xOffsetPixels, yOffsetPixels);
        }

        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            View view = this.surfaceView;
            if (view != null) {
                view.onTouchEvent(event);
            }
        }

        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            LogUtils.logDebug("neil", " -> BaseGLEngine -> onVisibilityChanged : " + visible);
            if (this.rendererSet) {
                // Previews keep rendering even when reported invisible.
                if (visible || isPreview()) {
                    this.surfaceView.onResume();
                    onResumed();
                } else {
                    this.surfaceView.onPause();
                    onPaused();
                }
            }
        }
    }
}
