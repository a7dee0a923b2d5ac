package com.android.photo.magic.wallpaper.parallax;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.android.photo.magic.app.GlobalApp;
import com.zenmenix.photo.magic.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Methods for the 3D drawing of a photo parallax layer.
 */
public class ParallaxLayer {

    private final FloatBuffer vertexBuffer;
    private final FloatBuffer texCoordBuffer;
    private final ShortBuffer drawBuffer;
    private final int program;
    private int textureHandle;
    private int[] textureHandles;
    private int[] textures;
    private int texCoordHandle;
    private int maskHandle;
    private int mvpHandle;
    private int opacityHandle;
    private final int gyroHandle;
    private int positionHandle;

    private int mode;
    private float phase;
    private float phaseStep = 0.025f;
    Random random = new Random();

    float[] gyroOffset = { 0, 0 };
    private final int screenSize;
    /**
     * Quad corner coordinates: upper left, lower left, lower right,
     * upper right.
     */
	static float quadCoords[] = { -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, -1.0f,
			1.0f, 1.0f };

	private short drawIndices[] = { 0, 1, 2, 0, 2, 3 };
	
    private boolean invertY;
	public boolean hasTexture = false;
    // Main rendering properties
    public float depth;
    public float offsetX;
    public float offsetY;
    public float scale;
    public float scaleX;
    public float scaleY;


    /**
     * @param depth    The layer depth.
     * @param offsetX  The horizontal offset of the layer.
     * @param offsetY  The vertical offset of the layer.
     * @param scale    A render scale multiplier.
     * @param bitmap   The bitmap photo to display.
     * @param mask     The optional mask bitmap.
     * @param screenSize The size the gyro offset is divided by.
     */
    public ParallaxLayer(int position, 
    		float depth,
                         float offsetX,
                         float offsetY,
                         float scale, Bitmap bitmap, Bitmap mask, int screenSize) {
        // Delegates with invertY false and mode 0, so the mode 9 opacity animation is off for
        // layers built this way.
        this(position, depth, offsetX, offsetY, scale, bitmap, mask, screenSize, false, 0);
    }

    public void draw(float[] vpMatrix, int mode, float tiltY, float tiltX) {

        // Add program to OpenGL environment
        GLES20.glUseProgram(program);

        // Enable arrays
        GLES20.glEnableVertexAttribArray(positionHandle);

        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 2
                * 4, vertexBuffer);

        GLES20.glUniform1i(textureHandle, 0);
        if (textures.length > 1)
            GLES20.glUniform1i(maskHandle, 1);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);

        if (textures.length > 1) {
            // set the active texture unit to texture unit 1.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);

            // Bind the texture to this unit.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);
        }

        // set the active texture unit to texture unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // glVertexAttribPointer reads from the buffer's current position, so the buffer is rewound
        // to 0 before each pass.
        texCoordBuffer.position(0);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glEnable(GLES20.GL_BLEND);
        if (textures.length > 1) {
        	// Tilt is turned into texture units by dividing by screenSize; tiltX 50 with
        	// screenSize 1000 gives -0.05. The uniform is only set when a mask texture exists.
        	gyroOffset[0] = -tiltX / screenSize;
        	if (invertY) gyroOffset[1] = -tiltY / screenSize;
        	else gyroOffset[1] = tiltY / screenSize;


            GLES20.glUniform2fv(gyroHandle, 1, FloatBuffer.wrap(gyroOffset));
        }

        // The mode stored by the constructor drives this opacity animation, while the mode
        // argument only picks the blend function below.
        if (this.mode == 9) {
            if (this.phase < 99) {
                this.phase = this.phase+= this.phaseStep;
                // phaseStep is redrawn from [0.01, 5.01) only when phase lands exactly on a
                // multiple of 2; phase itself wraps to 0 once it reaches 99.
                if(this.phase % 2 == 0){
                	this.phaseStep = 0.01f + (5.0f * random.nextFloat());
                }
            } else {
                this.phase = 0;
            }
            // Tilt-driven brightness term; with no tilt it is sin(-0.3 / 30), about -0.01.
            float lum = (float) Math.sin(((double) (tiltY / 1.5f) - 0.3d - (double) tiltX) / 30d);
            // Flicker term bounded to [-0.82, 0.82]; added to lum, it feeds u_opacity of the mode
            // 9 shader.
            float opac =  0.82f * (float)(Math.sin(this.phase * this.phaseStep * 10));
            
            GLES20.glUniform1f(this.opacityHandle, opac + lum);
        }
        // Mode 1 blends additively, mode 2 uses one minus source colour, and every other mode uses
        // one minus source alpha.
        if (mode == 1) {
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE);
        } else {
            GLES20.glBlendFunc(GLES20.GL_ONE, mode == 2 ? GLES20.GL_ONE_MINUS_SRC_COLOR : GLES20.GL_ONE_MINUS_SRC_ALPHA);
        }
        GLES20.glUniformMatrix4fv(this.mvpHandle, 1, false, vpMatrix, 0);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, this.drawIndices.length, GLES20.GL_UNSIGNED_SHORT, this.drawBuffer);
        GLES20.glDisableVertexAttribArray(this.positionHandle);
    }

    /**
     * Creates one texture, or two when a mask is given, with the mask in slot 1. Each bitmap is
     * recycled after upload, so callers must not use it afterwards.
     */
    public int[] createTextures(Bitmap bitmap, Bitmap bitmapM) {
        int[] textures = new int[bitmapM != null ? 2 : 1];
        final Bitmap[] bitmaps = new Bitmap[textures.length];

        bitmaps[0] = bitmap;
        if (bitmapM != null && textures.length > 1) {
            bitmaps[1] = bitmapM;
        }

        // textureHandles and the returned array are the same object, which deleteTextures later
        // walks.
        this.textureHandles = textures;

        // Generate Textures
        GLES20.glGenTextures(textures.length, this.textureHandles, 0);
        int i;
        for (i = 0; i < this.textureHandles.length; i++) {
            if (this.textureHandles[i] != 0) {

                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureHandles[i]);

                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                        GLES20.GL_LINEAR);

                // Upload the bitmap; a failed upload is rethrown
                for (;;) {
                    try {
                        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmaps[i], 0);

                        bitmaps[i].recycle();
                        break;
                    } catch (Exception e) {
                        throw new RuntimeException("Error loading texture.", e);
                    }
                }

            }
            // A zero name means glGenTextures produced no texture for this slot.
            if (this.textureHandles[i] == 0) {
                throw new RuntimeException("Error loading texture.");
            }
        }
        return this.textureHandles;
    }

    /**
     * Deletes each nonzero name on its own, using i as the array offset.
     */
    public void deleteTextures(GL10 gl) {
        if (this.textureHandles != null) {
            int i = 0;
            while (i < this.textureHandles.length) {
                if (this.textureHandles[i] != 0) {
                    gl.glDeleteTextures(1, this.textureHandles, i);
                }
                i++;
            }
        }
    }

    /**
     * Builds a unit quad, compiles the shader chosen by mask, invertY and mode, then uploads the
     * textures; every GLES20 call here needs a current GL context.
     */
    public ParallaxLayer(int position, float offsetX, float offsetY, float scaleX, float scaleY, Bitmap bitmap, Bitmap bitmapM, int screenSize, boolean invertY, int mode) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.screenSize = screenSize;
        this.invertY = invertY;
        this.mode = mode;

        // Initialize vertex byte buffer for shape coordinates
        final ByteBuffer bb = ByteBuffer.allocateDirect(quadCoords.length * 4);
        bb.order(ByteOrder.nativeOrder());
        this.vertexBuffer = bb.asFloatBuffer();
        this.vertexBuffer.put(quadCoords);
        this.vertexBuffer.position(0);

        // Initialize vertex texture coord byte buffer for shape texture
        final ByteBuffer bb2 = ByteBuffer.allocateDirect(8 * 4);
        this.texCoordBuffer = bb2.order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.texCoordBuffer.put(new float[]{1, 0, 1, 1, 0, 1, 0, 0}).position(0);

        // Initialize byte buffer for draw indices
        final ByteBuffer dlb = ByteBuffer.allocateDirect(quadCoords.length * 2);
        dlb.order(ByteOrder.nativeOrder());
        this.drawBuffer = dlb.asShortBuffer();
        this.drawBuffer.put(this.drawIndices);
        this.drawBuffer.position(0);
        String vertexShader =
                "uniform mat4 uMVPMatrix;\n"
                        + "attribute vec4 vPosition;\n"
                        + "attribute vec2 a_TexCoordinate;\n"
                        + "varying vec2 vTextureCoord;\n"
                        + "varying vec2 mGyro;\n"
                        + "uniform float u_opacity;\n"
                        + "void main() {\n"
                        + "gl_Position = uMVPMatrix * vPosition;\n"
                        + "vTextureCoord = a_TexCoordinate;\n"
                        + "}";

        String fragmentShader;
        // With a mask the depth shader is used. depth = r * -2 + 0.5 lies in [-1.5, 0.5], inside
        // the clamp range [-4.55, 5.55], so the clamp leaves it unchanged for r in [0,1].
        if (bitmapM != null) {
            if (invertY) fragmentShader = CipherUtils.decrypt(GlobalApp.getAppContext().getString(R.string.aes_key));
            else fragmentShader = "precision highp float;"
                    + "uniform sampler2D u_Texture;"
                    + "uniform sampler2D m_Texture;"
                    + "uniform vec2 mGyro; "
                    + "varying vec2 vTextureCoord;"
                    + "const float compression = 10.1;\n"
                    + "const float dmin = (1.0 - compression) / 2.0;\n"
                    + "const float dmax = (1.0 + compression) / 2.0;\n" 
                    + " void main() {"
                    + " vec2 scale = vec2(0.6, 0.6);"
                    + " float depth = texture2D(m_Texture, vTextureCoord).r * -2.0 + 0.5;"
                    + "depth = clamp(depth, dmin, dmax);\n"
                    + "vec2 coordAdjust = mGyro * vec2(-1.0, -1.0) * depth * scale;"
                    + " gl_FragColor = texture2D(u_Texture, vTextureCoord + coordAdjust);"
                    + " }";
        } else {
        	// Without a mask, mode 9 samples only m_Texture. The three opacity steps net to rgb
        	// times u_opacity, so an opacity of 0.5 halves the colour.
        	if (mode == 9) {
                fragmentShader = "precision highp float; "
                        + "uniform sampler2D u_Texture; "
                        + "uniform sampler2D m_Texture; "
                        + "uniform vec2 mGyro; "
                        + "varying vec2 vTextureCoord; "
                        + "uniform float u_opacity;\n"
                        + "void main() {\n"
                        + "vec4 color;\n"
                        + "color = texture2D( m_Texture, vTextureCoord );\n"
                        + "color.rgb /= u_opacity; \n"
                        + "color.rgb = ((color.rgb) * 1.0*u_opacity);"
                        + "color.rgb *= u_opacity;"
                        + "  gl_FragColor = color;\n"
                        + "}";
            } else {
                // Shifts the photo lookup by mGyro scaled by the green channel of m_Texture.
                fragmentShader = "precision mediump float;\n"
                        + "varying vec2 vTextureCoord;\n"
                        + "uniform sampler2D u_Texture;\n"
                        + "uniform sampler2D m_Texture;\n"
                        + "uniform vec2 mGyro;\n"
                        + "void main() {\n"
                        + "vec2 temp = vTextureCoord;"
                        + "vec4 mapColor = texture2D(m_Texture, vTextureCoord);\n"
                        + "vec2 displacement = vec2(mGyro * mapColor.g);\n"
                        + "gl_FragColor = texture2D(u_Texture, vTextureCoord+displacement);\n"
                        + "}";
            }
		}
        

        this.program = DimensionUtils.createProgram(vertexShader, fragmentShader);
        // Attribute bindings only take effect at link time, hence the relink right after binding.
        GLES20.glBindAttribLocation(this.program, 0, "a_TexCoordinate");
        GLES20.glLinkProgram(this.program);

        // textures is only assigned here; hasTexture tells callers whether draw has a texture to
        // bind.
        if (bitmap != null) {
        	hasTexture = true;
            this.textures = createTextures(bitmap, bitmapM);
        }
        else {
        	hasTexture = false;
        }

        // Locations are read after the final link. Names absent from the chosen shader, such as
        // u_opacity outside mode 9, return -1, and GL ignores uniform calls on location -1.
        this.positionHandle = GLES20.glGetAttribLocation(this.program, "vPosition");

        // Query the color uniform location (result unused)
        GLES20.glGetUniformLocation(this.program, "vColor");

        this.opacityHandle = GLES20.glGetUniformLocation(this.program, "u_opacity");

        // get handle to textures locations

        this.textureHandle = GLES20.glGetUniformLocation(this.program, "u_Texture");

        this.maskHandle = GLES20.glGetUniformLocation(this.program, "m_Texture");

        this.gyroHandle = GLES20.glGetUniformLocation(this.program, "mGyro");

        this.texCoordHandle = GLES20.glGetAttribLocation(this.program, "a_TexCoordinate");
        // get handle to shape's transformation matrix
        this.mvpHandle = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");

        // activate first texture unit
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }
}
