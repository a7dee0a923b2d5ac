/*
 * The player decodes into a Surface wrapped around a SurfaceTexture, which feeds the OES texture
 * made in onSurfaceCreated. The frame listener only sets frameAvailable; onDrawFrame, on the GL
 * thread, latches the newest image and draws a four-vertex strip. attachPlayer and
 * onSurfaceCreated may come in either order, because whichever runs second hands the surface to
 * the player. onSurfaceChanged stores the viewport size and applyLayerOffsets stores the video
 * size, and cropPositions combines the two on every frame.
 */
package com.android.photo.magic.wallpaper.dynamic;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import com.android.photo.magic.wallpaper.parallax.DimensionUtils;
import com.tencent.rtmp.TXVodPlayer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the player's frames (an external OES texture fed through a SurfaceTexture) over the
 * whole wallpaper, centre-cropped to the video's aspect ratio.
 */
class GLES2Renderer extends BaseWallpaperRenderer {

    /**
     * Positions pass through unchanged, while texture coordinates go through the matrix from
     * getTransformMatrix, so the frame is sampled the right way up whatever transform the
     * producer's buffer carries.
     */
    private static final String VERTEX_SHADER = "attribute vec4 aPosition;\n"
            + "attribute vec4 aTexCoord;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
            + "}\n";
    /**
     * An external OES texture can only be read through this extension line and the
     * samplerExternalOES type; a plain sampler2D cannot sample a SurfaceTexture's image.
     */
    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTexCoord);\n"
            + "}\n";
    /**
     * Bottom-left, bottom-right, top-left, top-right, the same vertex order cropPositions uses, so
     * the strip maps the whole frame onto the quad.
     */
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private final float[] texMatrix = new float[16];
    /**
     * Refilled each frame with the crop quad: eight floats, one x and one y for each of the four
     * vertices.
     */
    private final FloatBuffer positions = floats(new float[8]);
    private final FloatBuffer texCoords = floats(TEX_COORDS);
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private TXVodPlayer player;
    private int program;
    private int surfaceWidth;
    private int surfaceHeight;
    private int videoWidth;
    private int videoHeight;
    /**
     * Set on the thread that delivers frame callbacks and read on the GL thread, hence volatile.
     */
    private volatile boolean frameAvailable;

    GLES2Renderer(Context context) {
        super(context);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        program = DimensionUtils.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        // On a repeat call the old texture and surface are released only after the player has the
        // new surface, so the player is never left holding a released one.
        SurfaceTexture oldTexture = surfaceTexture;
        Surface oldSurface = surface;
        surfaceTexture = new SurfaceTexture(textures[0]);
        surfaceTexture.setOnFrameAvailableListener(texture -> frameAvailable = true);
        surface = new Surface(surfaceTexture);
        // A player attached before the GL surface existed gets its surface here.
        if (player != null) {
            player.setSurface(surface);
        }
        if (oldSurface != null) {
            oldSurface.release();
        }
        if (oldTexture != null) {
            oldTexture.release();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        onSurfaceResized(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Before onSurfaceCreated there is no texture, so only the black clear shows.
        if (surfaceTexture == null) {
            return;
        }
        // updateTexImage is called only when a new frame has arrived. Otherwise the last latched
        // image is drawn again.
        if (frameAvailable) {
            frameAvailable = false;
            surfaceTexture.updateTexImage();
        }
        // Read every frame because the transform belongs to the latched image and may change from
        // one frame to the next.
        surfaceTexture.getTransformMatrix(texMatrix);
        GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        // clear() resets position and limit before the eight new floats go in, and position(0)
        // rewinds the buffer so glVertexAttribPointer reads from the start.
        positions.clear();
        positions.put(cropPositions()).position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, positions);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    @Override
    void onSurfaceResized(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    @Override
    void attachPlayer(TXVodPlayer player) {
        this.player = player;
        // If the GL surface does not exist yet, onSurfaceCreated passes it to this player later.
        if (surface != null) {
            player.setSurface(surface);
        }
    }

    /** The caller passes the video's shown width and height, and its rotation (always 0). */
    @Override
    void applyLayerOffsets(int width, int height, int rotation) {
        videoWidth = width;
        videoHeight = height;
    }

    /** A quad larger than the screen on one axis, so the video fills it without distortion. */
    private float[] cropPositions() {
        float sx = 1f;
        float sy = 1f;
        // While any size is still 0 the quad stays at -1 to 1 on both axes, so the video is
        // stretched to the screen until both sizes are known.
        if (videoWidth > 0 && videoHeight > 0 && surfaceWidth > 0 && surfaceHeight > 0) {
            float video = (float) videoWidth / videoHeight;
            float screen = (float) surfaceWidth / surfaceHeight;
            // Example: a 1920x1080 video (1.778) on a 1080x1920 screen (0.5625) gives sx = 3.16,
            // so the quad spans -3.16 to 3.16 and only the middle third or so of the frame's width
            // is visible.
            if (video > screen) {
                sx = video / screen;
            } else {
                sy = screen / video;
            }
        }
        return new float[]{-sx, -sy, sx, -sy, -sx, sy, sx, sy};
    }

    private static FloatBuffer floats(float[] values) {
        // Four bytes per float, in native byte order and direct memory, which is the layout
        // glVertexAttribPointer reads.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
