/*
 * The renderers build their programs with createProgram and draw with drawQuad, passing buffers
 * made by createFloatBuffer. createOesTexture makes the texture that a camera SurfaceTexture
 * fills. Every helper calls GLES20 directly, so it must run on a thread where a GL context is
 * current. The objects it creates belong to that context.
 */
package glcamera;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * GL ES 2.0 helpers of the camera preview: vertex buffers, the camera's OES texture, shader
 * programs and the quad draw both renderers share.
 */
public final class GlUtil {

    private GlUtil() {
    }

    public static FloatBuffer createFloatBuffer(float[] coords) {
        // Four bytes per float, in native byte order, in a direct buffer as GL's client-array
        // calls expect. The position is reset to 0 so GL reads from the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(coords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(coords).position(0);
        return buffer;
    }

    /** A texture the camera's SurfaceTexture streams its frames into. */
    public static int createOesTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // Uses the external OES target, not GL_TEXTURE_2D, because camera frames arrive as
        // external images. Linear filtering and clamped edges are set on it.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textures[0];
    }

    /**
     * Both shaders are attached before linking. The returned id is the program the drawing code
     * passes to drawQuad.
     */
    static int createProgram(String vertexSource, String fragmentSource) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, vertexSource));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /** Draws the 4-vertex strip with the program's aPosition / aTextureCoord attributes. */
    static void drawQuad(int program, int textureTarget, int texture, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        GLES20.glUseProgram(program);
        // Attribute and uniform locations are looked up by name on every draw, so any program
        // passed in must declare aPosition, aTextureCoord and sTexture.
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int textureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        // Reset because GL reads from each buffer's current position.
        vertexBuffer.position(0);
        textureBuffer.position(0);
        // Two floats per vertex for both position and texture coordinate, tightly packed (stride
        // 0), so each buffer needs 8 floats for the 4 vertices.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(textureCoord);
        // The sampler reads texture unit 0, the unit the texture is bound to here.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        // A 4-vertex strip makes two triangles covering the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Arrays are disabled and the texture is unbound so the next draw starts without this
        // call's state.
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(textureCoord);
        GLES20.glBindTexture(textureTarget, 0);
    }
}
