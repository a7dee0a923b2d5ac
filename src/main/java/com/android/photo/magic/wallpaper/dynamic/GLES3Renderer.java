package com.android.photo.magic.wallpaper.dynamic;

import android.content.Context;

/**
 * The video renderer for a GLES 3 context; its GLSL ES 1.00 shaders run unchanged there.
 */
class GLES3Renderer extends GLES2Renderer {

    GLES3Renderer(Context context) {
        super(context);
    }
}
