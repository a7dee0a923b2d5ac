package glcamera;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Draws a 2D texture (the rendered camera frame) onto the view's surface, centre-cropped to keep
 * the frame's aspect ratio.
 */
public class PreviewDrawer {
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTextureCoord = aTextureCoord.xy;\n"
            + "}\n";
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform sampler2D sTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";

    private final int program;
    private int frameWidth, frameHeight;
    private int inputWidth, inputHeight;
    private int viewportWidth, viewportHeight;

    public PreviewDrawer(Context context) {
        program = GlUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    public void setInputSize(int width, int height) {
        inputWidth = width;
        inputHeight = height;
    }

    public void setViewportSize(int width, int height) {
        viewportWidth = width;
        viewportHeight = height;
    }

    public void drawTexture(int texture, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // The viewport covers the view; a frame of another shape overflows it evenly on both sides.
        int width = viewportWidth;
        int height = viewportHeight;
        if (inputWidth > 0 && inputHeight > 0 && viewportWidth > 0 && viewportHeight > 0) {
            // The camera frame is landscape while the view is portrait: compare with the sides swapped.
            float frameRatio = viewportWidth < viewportHeight ? (float) inputHeight / inputWidth : (float) inputWidth / inputHeight;
            if ((float) viewportWidth / viewportHeight > frameRatio) {
                height = Math.round(viewportWidth / frameRatio);
            } else {
                width = Math.round(viewportHeight * frameRatio);
            }
        }
        GLES20.glViewport((viewportWidth - width) / 2, (viewportHeight - height) / 2, width, height);
        GlUtil.drawQuad(program, GLES20.GL_TEXTURE_2D, texture, vertexBuffer, textureBuffer);
        GLES20.glViewport(0, 0, viewportWidth, viewportHeight);
    }
}
