package com.android.photo.magic.wallpaper.dynamic;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.tencent.rtmp.TXVodPlayer;

/**
 * Base for the GL wallpaper renderers; the context is fixed when the renderer is built.
 */
abstract class BaseWallpaperRenderer implements GLSurfaceView.Renderer {
    
    final Context context;

    BaseWallpaperRenderer(Context context) {
        this.context = context;
    }

    abstract void onSurfaceResized(int width, int height);

    abstract void attachPlayer(TXVodPlayer player);

    abstract void applyLayerOffsets(int layerId, int xuiOffSetX, int yuiOffSetY);
}
