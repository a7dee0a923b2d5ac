/*
 * Owns one GL program and one lazily created offscreen target, all tied to the GL context that is
 * current when it is built and used. setFrameSize decides the target's size. drawToTexture builds
 * the target on first use, renders into it, then restores the on-screen framebuffer and the
 * viewport given by setViewportSize. The returned texture id stays valid until a frame-size change
 * deletes the target, so the caller must not keep it across such a change.
 */
package glcamera;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Renders the camera's OES texture, with the SurfaceTexture's transform, into a plain 2D texture
 * of the frame size (an offscreen framebuffer) for the preview drawer.
 */
public class OesRenderer {
    /**
     * Texture coordinates are multiplied by uTexMatrix, the SurfaceTexture transform, before
     * sampling, which corrects the frame's orientation and cropping.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uTexMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
            + "}\n";
    /**
     * The extension directive must come first. samplerExternalOES is what lets the shader read the
     * camera's OES texture.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";

    private final int program;
    /**
     * Identity until setTransformMatrix replaces it. The array passed in is kept, not copied, so
     * the caller's later writes to it show up in the next draw.
     */
    private float[] transformMatrix = new float[16];
    private int frameWidth, frameHeight;
    private int inputWidth, inputHeight;
    private int viewportWidth, viewportHeight;
    private int[] frameBuffer;
    private int[] frameTexture;

    public OesRenderer(Context context) {
        program = GlUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        // With no matrix set, an identity transform draws the texture unchanged.
        android.opengl.Matrix.setIdentityM(transformMatrix, 0);
    }

    public void setTransformMatrix(float[] matrix) {
        this.transformMatrix = matrix;
    }

    public void setFrameSize(int width, int height) {
        // Only a real change deletes the target, and the next drawToTexture recreates it at the
        // new size. The same size keeps the existing target.
        if (width != frameWidth || height != frameHeight) {
            frameWidth = width;
            frameHeight = height;
            // releaseFrameBuffer issues GL deletes, so this call also needs the GL context
            // current.
            releaseFrameBuffer();
        }
    }

    public void setInputSize(int width, int height) {
        inputWidth = width;
        inputHeight = height;
    }

    /**
     * The on-screen viewport restored after each offscreen draw; it is zero until set.
     */
    public void setViewportSize(int width, int height) {
        viewportWidth = width;
        viewportHeight = height;
    }

    /** Draws the OES texture into the framebuffer and returns the 2D texture that holds it. */
    public int drawToTexture(int oesTexture, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // Created on the first draw, or after a size change, at the frame size current then.
        if (frameBuffer == null) {
            createFrameBuffer();
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        // The viewport matches the texture, so the quad fills the whole frame.
        GLES20.glViewport(0, 0, frameWidth, frameHeight);
        GLES20.glUseProgram(program);
        // The program is made current before the matrix uniform is set, because glUniform writes
        // to the program in use. drawQuad then uses the same program.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, transformMatrix, 0);
        GlUtil.drawQuad(program, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTexture, vertexBuffer, textureBuffer);
        // Back to the default framebuffer so the caller's next draw goes to the screen.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, viewportWidth, viewportHeight);
        return frameTexture[0];
    }

    private void createFrameBuffer() {
        frameBuffer = new int[1];
        frameTexture = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        GLES20.glGenTextures(1, frameTexture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameTexture[0]);
        // Allocates storage with no pixel data. Each side is raised to at least 1, so a draw
        // before setFrameSize still gets a 1x1 texture.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, Math.max(frameWidth, 1), Math.max(frameHeight, 1), 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        // Non-mipmap filtering makes the texture complete without mipmap levels.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        // Attaches the texture as the colour target, so drawing into frameBuffer writes into
        // frameTexture.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, frameTexture[0], 0);
        // Leaves the default framebuffer and no 2D texture bound.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    private void releaseFrameBuffer() {
        if (frameBuffer != null) {
            // Deletes both GL objects and nulls the arrays, which is what makes drawToTexture
            // create new ones.
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
            GLES20.glDeleteTextures(1, frameTexture, 0);
            frameBuffer = null;
            frameTexture = null;
        }
    }
}
