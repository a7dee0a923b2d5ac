package com.android.photo.magic.wallpaper.parallax;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.zenmenix.photo.magic.R;

import app.util.KeyValueStore;
import app.util2.LogUtils;
import app.util2.StoragePaths;
import app.util2.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renders the layered parallax wallpaper with OpenGL ES 2.0 and takes sensor events. Bitmaps are
 * decoded on a background thread, while layer objects are built and drawn on the render thread in
 * onDrawFrame.
 */
public class ParallaxRenderer implements GLSurfaceView.Renderer, SensorEventListener {

    private static final String TAG = "o";
    private static final String LOG_TAG = "devlog";

    /**
     * Static, so every renderer instance in the process shares one phase, including preview and
     * live renderers.
     */
    private static float rotationPhase;
    private OrientationState orientationState = new OrientationState();
    private OrientationSource orientationSource;
    private float landscapeOffset = 0.0f;
    private int referenceSize = 200;
    private int scaleBase = 200;
    private boolean landscape;
    private final boolean previewMode;
    private int wallpaperId; //壁纸ID
    private long lastFrameTime;
    private long frameElapsed; //距离上一帧时间
    private int frameInterval;
    float scale; //背景缩放比例
    private float yEase = 0.0f;
    private float xEase = 0.0f;
    static float smoothing = 0.05f; //低通滤波0.05f
    float[] sensorAngles = new float[4];
    private float[] savedMatrix = new float[16];
    private boolean hasTilt;
    private double aspectRatio; //背景图宽高比
    private boolean tiltEnabled = false; //左右滑动动画
    Bitmap backBitmap, middleBitmap, topBitmap; //图层图片
    Bitmap data1Bitmap, data2Bitmap, data3Bitmap; //带透明图层图片
    private String resDirPath;
    private boolean spritesLoaded; //加载
    private volatile boolean spritesPending; //准备
    private GlowEffect glowEffect;
    private SensorManager sensorManager;
    public static int targetSize; //纹理分辨率
    private float[] accelValues = new float[3];
    private float[] magnetValues = new float[3];
    private boolean useSensors; //true:使用加速度模拟陀螺仪
    private boolean autoRotate = false;
    private boolean idleDrift = true;
    private boolean resetAngles = true;
    private GL10 gl;
    private float tiltX;
    private float depthOffset = 0.0f;
    private WeatherEffect rainEffect;
    private WeatherEffect fallingStars;
    private float bobAmount; //呼吸参数
    private WeatherEffect normalRain;
    private WeatherEffect normalRainBack; //下雨背景
    private WeatherEffect slowRainBack;
    private SnowEffect snowEffect;
    private WeatherEffect bubbles;
    private WeatherEffect bubblesBack;
    private WeatherEffect dustEffect;
    private WeatherEffect dustBackEffect;
    private WeatherParticles dustSparkles;
    private float swayAmplitude;
    private float angleX = 0.0f;
    private float angleY = 0.0f;
    private boolean touched;
    private long touchTime;
    private int blendMode;
    private int blendMode2;
    private boolean defaultLayerReady; //默认壁纸初始化
    private ParallaxLayer iconLayer; //默认壁纸Layer
    private Bitmap defaultBitmap; //默认壁纸
    private boolean defaultImageLoaded; //默认壁纸加载
    private ParallaxLayer currentLayer;
    private int layerMode;
    private float targetAngleX;
    private float targetAngleY;
    private int mask1Base = 1000;
    private int mask2Base = 1000;
    private int mask3Base = 1000;
    private boolean is4D; //老4D动画
    private boolean newShader; //新4D动画
    private float layer1Factor; //移动系数
    private float layer2Factor;
    private float layer3Factor;
    private boolean swapAxes; //翻转
    private SearchResult searchResult; //解析图层动画
    private int specialFx; //特殊动画
    private int mask1Mode = 2000;
    private int mask2Mode = 1000;
    private int mask3Mode = 1000;
    /**
     * Static and overwritten by loadSprites, so the layer count of the last loaded wallpaper
     * applies to all instances. The draw loop reads layers[0] up to layers[maxLayers - 1].
     */
    private static int maxLayers = 3; //最大图层个数
    private int surfaceWidth;
    private int surfaceHeight;
    private float gyroStartX;
    private float gyroStartY;
    private File nameDir; // 图层动画目录
    private File fxDir; // 特效动画目录
    boolean orientationInitialized;
    private boolean resetPending; //重置
    boolean hasGyroscope;
    private final float[] mvpMatrix = new float[16];
    private final float[] projectionMatrix = new float[16];
    private final float[] viewMatrix = new float[16];
    private float[] modelMatrix = new float[16];
    float[] lowPassValues = new float[3];
    /**
     * Slots 0-2 hold the back, middle and top planes, and slot 3 holds the light layer picked by
     * specialFx. Five slots are allocated.
     */
    private ParallaxLayer[] layers; //图层

    public ParallaxRenderer(Context context, boolean previewMode) {
        this.context = context;
        this.previewMode = previewMode;
        layers = new ParallaxLayer[5];
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Gyroscope presence later decides between the orientation source and the raw
        // accelerometer listener in resume and pause.
        hasGyroscope = (sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null);
        useSensors = false;
        autoRotate = false;
        swapAxes = false;
        idleDrift = true;
        tiltEnabled = false;
        scaleBase = 200;
        referenceSize = 200;
    }

    private Context context;

    /**
     * Static accessors used by the anonymous Runnable in start2.
     */
    static boolean isPreview(ParallaxRenderer renderer) {
        return renderer.previewMode;
    }

    static void runLoadPlanesTextures(ParallaxRenderer renderer) {
        renderer.loadPlanesTextures();
    }

    static void runLoadDefaultImage(ParallaxRenderer renderer) {
        renderer.loadDefaultImage();
    }

    /**
     * Reads back the current framebuffer and writes it as thumb.jpg at JPEG quality 90 in the
     * wallpaper directory. Call it on the render thread after the frame is drawn, as onDrawFrame
     * does.
     */
    private void saveThumbnail(int width, int height) {
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        int[] flipped = new int[pixelCount];
        IntBuffer buffer = IntBuffer.wrap(pixels);
        buffer.position(0);
        GLES20.glReadPixels(0, 0, width, height, 6408, 5121, buffer);
        // 上下翻转并交换红蓝通道
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // Row r is written to row height - 1 - r. With height 100, row 0 becomes row 99.
                int pixel = pixels[(row * width) + col];
                // The masks keep the top byte and the third byte, and swap the lowest byte with
                // the second-highest, so 0x11223344 becomes 0x11443322. The sign bits that ">> 16"
                // drags in are dropped by "& 255".
                flipped[(((height - row) - 1) * width) + col] = ((pixel & -16711936) | ((pixel << 16) & 16711680)) | ((pixel >> 16) & 255);
            }
        }
        // ARGB_8888 matches the byte order produced by the swap above.
        Bitmap bitmap = Bitmap.createBitmap(flipped, width, height, Bitmap.Config.ARGB_8888);
        StringBuilder sb = new StringBuilder();
        sb.append(getWallpaperDir());
        sb.append("/thumb.jpg");
        File file = new File(sb.toString());
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * Builds mvpMatrix from an orthographic projection. Mode 0 narrows the horizontal extent as
     * the background gets wider. An aspectRatio of 1.5 gives x in [-0.35, 0.35], and anything
     * under 0.55 gives [-1, 1], the same as mode 1. An aspectRatio of 0, before any background has
     * loaded, falls into that last branch.
     */
    private void setViewProjection(boolean farCamera, int mode) {
        float f = -0.35f;
        if (mode == 0) {
            if (aspectRatio >= 1.3d) {
                f = -0.35f;
            } else if (aspectRatio >= 1.0d) {
                f = -0.5f;
            } else if (aspectRatio >= 0.9d) {
                f = -0.575f;
            } else if (aspectRatio >= 0.71d) {
                f = -0.65f;
            } else if (aspectRatio >= 0.65d) {
                f = -0.75f;
            } else if (aspectRatio >= 0.6d) {
                f = -0.85f;
            } else if (aspectRatio >= 0.55d) {
                f = -0.95f;
            } else {
                f = -1.0f;
            }
            Matrix.orthoM(projectionMatrix, 0, f, -f, -1.0f, 1.0f, 0.01f, 10000.0f);
        } else {
            Matrix.orthoM(projectionMatrix, 0, -1.0f, 1.0f, -1.0f, 1.0f, 0.01f, 10000.0f);
        }
        // Under an orthographic projection the eye distance does not change size. Both -5 and -3
        // keep z = 0 inside the 0.01 to 10000 near/far range.
        if (farCamera && touched) {
            Matrix.setLookAtM(viewMatrix, 0, 0.0f, 0.0f, -5.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
        } else {
            Matrix.setLookAtM(viewMatrix, 0, 0.0f, 0.0f, -3.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
        }
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
    }

    /**
     * Perspective projection. The plane z = 0 lies 3.2 from the eye, just past the 3.1 near plane,
     * so parts of a rotated layer that come more than 0.1 toward the eye are clipped. The
     * half-width at the near plane is the surface aspect ratio: 1080x2340 gives ±0.46.
     */
    private void setFrustum() {
        float f = (float) surfaceWidth / surfaceHeight;
        Matrix.frustumM(projectionMatrix, 0, -f, f, -1.0f, 1.0f, 3.1f, 7.0f);
        Matrix.setLookAtM(viewMatrix, 0, 0.0f, 0.0f, -3.2f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
    }

    /**
     * Preview loads from the gravity path for wallpaperId. The live wallpaper ignores wallpaperId
     * and uses the id stored under "sp_4d_wallpaper_id", which defaults to 0.
     */
    private String getWallpaperDir() {
        if (previewMode) {
            return StoragePaths.getGravityPath(String.valueOf(wallpaperId));
        }
        return StoragePaths.getParallaxPath(String.valueOf(KeyValueStore.getInt("sp_4d_wallpaper_id", 0)));
    }

    /**
     * Frees every layer's GL textures, then recycles each decoded bitmap. The isRecycled checks
     * make a second call skip bitmaps that are already recycled.
     */
    private void recycleBitmaps() {

        if (layers != null) {
            for (int i = 0; i < layers.length; i++) {
                ParallaxLayer layer = layers[i];
                if (layer != null) {
                    layer.deleteTextures(gl);
                }
            }
        }

        // 回收所有 Bitmap
        // 检查 backBitmap 是否存在且未被回收
        if (backBitmap != null && !backBitmap.isRecycled()) {
            backBitmap.recycle();
        }

        // 检查 middleBitmap 是否存在且未被回收
        if (middleBitmap != null && !middleBitmap.isRecycled()) {
            middleBitmap.recycle();
        }

        // 检查 topBitmap 是否存在且未被回收
        if (topBitmap != null && !topBitmap.isRecycled()) {
            topBitmap.recycle();
        }
        if (data1Bitmap != null && !data1Bitmap.isRecycled()) {
            data1Bitmap.recycle();
        }
        if (data2Bitmap != null && !data2Bitmap.isRecycled()) {
            data2Bitmap.recycle();
        }
        if (data3Bitmap != null && !data3Bitmap.isRecycled()) {
            data3Bitmap.recycle();
        }
    }

    /**
     * Runs on the background thread started by start2. It decodes the six images at targetSize and
     * only sets spritesPending at the end. loadSprites, called from onDrawFrame once it sees that
     * flag, reads these bitmaps and builds the layers, so the flag must stay last.
     */
    private void loadPlanesTextures() {
        LogUtils.logDebug(LOG_TAG, TAG + " -> " + "loadPlanesTextures START ");
        resDirPath = getWallpaperDir();
        LogUtils.logDebug(LOG_TAG, TAG + " -> " + "mResDirPath : " + resDirPath);

        nameDir = new File(resDirPath + "/" + "name");
        fxDir = new File(resDirPath + "/" + "fx");

        String mResBgFilePath = resDirPath + "/" + "back.jpg";
        String mResFgFilePath = resDirPath + "/" + "middle.jpg"; //中间层
        String mResFg2FilePath = resDirPath + "/" + "top.jpg"; //顶层

        String mResFg3FilePath = resDirPath + "/" + "data1";
        String mResFg4FilePath = resDirPath + "/" + "data2";
        String mResFg5FilePath = resDirPath + "/" + "data3";

        /**加载bitmap*/
        backBitmap = BitmapLoader.loadBitmap(context, mResBgFilePath, Math.max(targetSize, targetSize), true);
        // When back.jpg yields null, aspectRatio keeps its previous value.
        if (backBitmap != null) {
            //宽高比
            int width = backBitmap.getWidth();
            int height = backBitmap.getHeight();
            aspectRatio = (float) width / (float) height;
            LogUtils.logDebug(LOG_TAG, TAG + " -> " + "target aspect ratio: " + aspectRatio);
        }

        if (!TextUtils.isEmpty(mResFgFilePath)) {
            //中间图层
            middleBitmap = BitmapLoader.loadBitmap(context, mResFgFilePath, Math.max(targetSize, targetSize), false);
        }

        if (!TextUtils.isEmpty(mResFg2FilePath)) {
            //顶层图层
            topBitmap = BitmapLoader.loadBitmap(context, mResFg2FilePath, Math.max(targetSize, targetSize), false);
        }

        if (!TextUtils.isEmpty(mResFg3FilePath)) {
            //背景图层
            data1Bitmap = BitmapLoader.loadBitmap(context, mResFg3FilePath, Math.max(targetSize, targetSize), false);
        }

        if (!TextUtils.isEmpty(mResFg4FilePath)) {
            //中间图层
            data2Bitmap = BitmapLoader.loadBitmap(context, mResFg4FilePath, Math.max(targetSize, targetSize), false);
        }

        if (!TextUtils.isEmpty(mResFg5FilePath)) {
            //顶层图层
            data3Bitmap = BitmapLoader.loadBitmap(context, mResFg5FilePath, Math.max(targetSize, targetSize), false);
        }

        //待处理数据
        spritesPending = true;
    }

    /**
     * Runs on the render thread. It reads layer settings from the "data" file, or falls back to
     * parsing file names in the fx and name directories. It then builds slots 0-3 and sets
     * spritesLoaded, which enables plane drawing in onDrawFrame.
     */
    private void loadSprites() {
        LogUtils.logDebug(LOG_TAG, TAG + " -> " + "loadSprites START ");
        String mResBgFilePath = getWallpaperDir() + "/" + "data";
        LogUtils.logDebug(LOG_TAG, TAG + " -> " + "dataPath : " + mResBgFilePath);
        searchResult = (SearchResult) BitmapLoader.loadSearchResult(mResBgFilePath);
        if (searchResult != null) {
            LogUtils.logDebug(LOG_TAG, " -> " + "SearchResult : " + searchResult.toString());
            specialFx = searchResult.getSpecialFx();
            blendMode = searchResult.getBlendMode();
            blendMode2 = searchResult.getBlendMode2();
            mask1Mode = searchResult.getMask1Mode();
            mask2Mode = searchResult.getMask2Mode();
            mask3Mode = searchResult.getMask3Mode();
            // The base values keep the file's numbers, and the adjusted modes below are clamped so
            // they never fall under them.
            mask1Base = mask1Mode;
            mask2Base = mask2Mode;
            mask3Base = mask3Mode;

            int a;
            int b;

            // The shift is (scaleBase - 210) * 18. With scaleBase 200 that is -180, so a mode of
            // 1000 becomes 1180. A scaleBase above 210 would lower the mode, and the clamp below
            // restores the base.
            if (mask1Mode > 0) {
                a = scaleBase - 210;
                b = a * 18;
                mask1Mode -= b;
            }
            if (mask2Base > 0) {
                a = scaleBase - 210;
                b = a * 18;
                mask2Mode -= b;
            }
            if (mask3Mode > 0) {
                a = scaleBase - 210;
                b = a * 18;
                mask3Mode -= b;
            }
            if (mask1Mode < mask1Base) {
                mask1Mode = mask1Base;
            }

            if (mask2Mode < mask2Base) {
                mask2Mode = mask2Base;
            }

            if (mask3Mode < mask3Base) {
                mask3Mode = mask3Base;
            }

            is4D = searchResult.is4D();
            newShader = searchResult.getNewShader() == 1;
            // A 0 in the data file means the default of three planes.
            if (searchResult.getMaxLayers() == 0) {
                maxLayers = 3;
            } else {
                maxLayers = searchResult.getMaxLayers();
            }

            // A non-zero factor from the file wins. Otherwise the default depends on the adjusted
            // mask mode, with 900 as the threshold. A larger factor gives a smaller shift in
            // onDrawFrame.
            if (searchResult.getLayer1MoveFactor() != 0.0f) {
                layer1Factor = searchResult.getLayer1MoveFactor();
            } else if (mask1Mode < 900) {
                layer1Factor = 0.55f;
            } else {
                layer1Factor = 0.95f;
            }

            if (searchResult.getLayer2MoveFactor() != 0.0f) {
                layer2Factor = searchResult.getLayer2MoveFactor();
            } else if (mask2Mode < 900) {
                layer2Factor = 1.30f;
            } else {
                layer2Factor = 1.90f;
            }

            if (searchResult.getLayer3MoveFactor() != 0.0f) {
                layer3Factor = searchResult.getLayer3MoveFactor();
            } else {
                layer3Factor = 4.5f;
            }

        } else {
            // 获取特效信息
            if (fxDir.exists()) {
                // When fxDir does not exist, specialFx keeps its earlier value. Only the first
                // entry is used, and listFiles returns entries in no guaranteed order, so the pick
                // can vary when there are several files.
                File[] files = fxDir.listFiles();
                if (files != null && files.length > 0) {
                    String specialFxName = files[0].getName();
                    specialFx = FxNameParser.parseFxType(specialFxName);
                } else {
                    specialFx = 0;
                }
            }

            // 获取混合模式
            File[] bitmaps = nameDir.listFiles();
            if (bitmaps != null && bitmaps.length > 0) {
                String blendModeName = bitmaps[0].getName();
                // The last character must be '0', '1' or '2'. It sets blendMode2, and the
                // character before it sets blendMode. A name of two characters or fewer leaves
                // both modes unchanged.
                if (blendModeName.length() > 2) {
                    char char0 = blendModeName.charAt(blendModeName.length() - 1);
                    // 倒数第二个
                    if (char0 == '0' || char0 == '1' || char0 == '2') {
                        blendMode = FxNameParser.parseBlendMode(blendModeName.charAt(blendModeName.length() - 2));
                        blendMode2 = FxNameParser.parseBlendMode(char0);
                    }
                }
            }
        }
        // With scaleBase 200, shrink is 55 and each rate is -55 / 3500 ≈ -0.0157, so the back
        // plane's scale is 1.314 - 0.0157 ≈ 1.298. The a and b terms are always 0.
        float shrink = (255.0f - scaleBase);
        float a = 0 - 0.0f; //0
        float b = a / 3500.0f;
        float shrinkRateX = b - (shrink / 3500.0f);
        float shrinkRateY = b - (shrink / 3500.0f);
        if (backBitmap != null) {
            layers[0] = new ParallaxLayer(wallpaperId, 0.0f, 0.0f, 1.314f + shrinkRateX, 1.314f + shrinkRateY, backBitmap, data1Bitmap, mask1Mode, newShader, 0); // 图层1
        } else {
            layers[0] = new ParallaxLayer(wallpaperId, 0.0f, 0.0f, 1.314f + shrinkRateX, 1.314f + shrinkRateY, null, data1Bitmap, mask1Mode, newShader, 0); // 图层1
        }

        // A missing middle or top image falls back to the back plane's 1.314 base scale, and its
        // data bitmap is still passed.
        if (middleBitmap != null) {
            layers[1] = new ParallaxLayer(wallpaperId, 0.0f, 0.0f, 1.380f + shrinkRateX, 1.380f + shrinkRateY, middleBitmap, data2Bitmap, mask2Mode, newShader, 0); // 图层2
        } else {
            layers[1] = new ParallaxLayer(wallpaperId, 0.0f, 0.0f, 1.314f + shrinkRateX, 1.314f + shrinkRateY, null, data2Bitmap, mask2Mode, newShader, 0); // 图层2
        }

        if (topBitmap != null) {
            layers[2] = new ParallaxLayer(wallpaperId, 0.0f, 0.0f, 1.460f + shrinkRateX, 1.460f + shrinkRateY, topBitmap, data3Bitmap, mask3Mode, newShader, 0); // 图层3
        } else {
            layers[2] = new ParallaxLayer(wallpaperId, 0.0f, 0.0f, 1.314f + shrinkRateX, 1.314f + shrinkRateY, null, data3Bitmap, mask3Mode, newShader, 0); // 图层3
        }

        // Effects 5-9 place a light texture in slot 3. For any other specialFx the slot stays null
        // from the array that start2 created.
        if (specialFx == 5 || specialFx == 6 || specialFx == 7) {
            Bitmap light2Bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_light2);
            layers[3] = new ParallaxLayer(wallpaperId, 0.0f, 0.0f, 1.450f + shrinkRateX, 1.450f + shrinkRateY, light2Bitmap, null, mask1Mode);
        }

        if (specialFx == 8) { //太阳光
            Bitmap light1Bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_light1);
            layers[3] = new ParallaxLayer(wallpaperId, 0.0f, 0.0f, 1.450f + shrinkRateX, 1.450f + shrinkRateY, light1Bitmap, null, mask1Mode);
        }

        if (specialFx == 9) { //太阳光
            Bitmap sunshineBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_sunshine);
            layers[3] = new ParallaxLayer(wallpaperId, 0.0f, 0.0f, 1.700f + shrinkRateX, 1.700f + shrinkRateY, sunshineBitmap, null, 0, false, specialFx);
        }

        spritesLoaded = true;
    }

    /**
     * Scales by densityDpi / 160, so at 480 dpi, 10 dp gives 30 px.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160.0f);
    }

    private void loadDefaultImage() {
        defaultBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_default_image);
        defaultImageLoaded = true;
    }

    /**
     * Runs once on the render thread, guarded by defaultLayerReady. defaultBitmap is recycled
     * right after, so it cannot be used again.
     */
    private void createDefaultLayer() {
        iconLayer = new ParallaxLayer(wallpaperId, 0.0f, 0.0f, 0.2f, 0.2f, defaultBitmap, null, 0);
        defaultBitmap.recycle();
        defaultLayerReady = true;
    }

    /**
     * 97.5 sits just under the 99 limit in onDrawFrame. After resume, the idle bob therefore runs
     * only about 1.5 / 0.011 ≈ 136 frames before stopping.
     */
    public void resetRotationPhase() {
        rotationPhase = 97.5f;
    }

    /**
     * scale divides the parallax shifts in onDrawFrame. With a gyroscope and scaleBase 200 it is
     * (350 - 200) * 1.3 = 195. Without one it is fixed at 40, so the layers move about five times
     * further per degree.
     */
    public void updateScale() {
        if (!hasGyroscope) {
            scale = 40.0f;
        } else {
            scale = (350 - scaleBase) * 1.3f;
        }
    }

    /**
     * Used only on the accelerometer path (useSensors). The first event after initialization
     * becomes the reference, and later angles are the offset between that reference and the
     * low-passed reading. Axes are swapped by landscape and swapAxes. onSurfaceChanged clears
     * orientationInitialized, so a rotation captures a new reference.
     */
    public void onGyroChanged(SensorEvent sensorEvent) {
        if (useSensors && sensorEvent != null && lowPassValues != null) {
            boolean landscape = this.landscape;
            if (!orientationInitialized) {
                gyroStartX = sensorEvent.values[0];
                gyroStartY = sensorEvent.values[1];
                float zValue = sensorEvent.values[2];
                orientationInitialized = true;
            }
            lowPassValues = lowPass(sensorEvent.values, lowPassValues);
            if (swapAxes) {
                if (landscape) {
                    angleY = gyroStartX - lowPassValues[0];
                    angleX = (-gyroStartY) + lowPassValues[1];
                } else {
                    angleX = gyroStartX - lowPassValues[0];
                    angleY = gyroStartY - lowPassValues[1];
                }
            } else if (landscape) {
                angleX = gyroStartX - lowPassValues[0];
                angleY = gyroStartY - lowPassValues[1];
            } else {
                angleY = gyroStartX - lowPassValues[0];
                angleX = gyroStartY - lowPassValues[1];
            }
        }
    }

    /**
     * recycleBitmaps runs on a new thread, so this returns before anything is freed.
     */
    public void clearAsync() {
        LogUtils.logDebug(LOG_TAG, TAG + " -> " + "clear");
        new Thread(this::recycleBitmaps).start();
    }

    /**
     * Per frame: build the pending default and plane layers, pace the frame, and ease the angles
     * toward the target. Then clamp, draw the planes back to front with effects between them, and
     * write a thumbnail if one was requested.
     */
    @Override
    public void onDrawFrame(GL10 gl10) {
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        if (!previewMode && defaultImageLoaded && !defaultLayerReady) {
            createDefaultLayer();
        }

        if (resetPending) {
            resetPending = false;
        }

        if (spritesPending) {
            loadSprites(); //加载sprite
            spritesPending = false;
        }

        // 帧率计算
        frameElapsed = System.currentTimeMillis() - lastFrameTime;
        if (useSensors) {
            frameInterval = 30; // 加速度模拟，30ms
        } else {
            frameInterval = 15; // 陀螺仪，15ms
        }

        // Sleeps off the rest of the interval on the render thread. 30 ms caps the rate near 33
        // fps and 15 ms near 66 fps. Frames already slower than the interval do not sleep.
        if (frameElapsed < frameInterval) {
            try {
                Thread.sleep(frameInterval - frameElapsed);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        lastFrameTime = System.currentTimeMillis();

        //绘制默认壁纸
        if (iconLayer != null && !spritesLoaded && !previewMode) {
            // The placeholder icon is shown only on the live wallpaper, and only until the planes
            // are loaded.
            Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
            Matrix.setIdentityM(modelMatrix, 0);
            this.setFrustum();
            Matrix.scaleM(modelMatrix, 0, iconLayer.scaleX + (bobAmount / 28.5f), iconLayer.scaleY + (bobAmount / 28.5f), 1.0f);
            savedMatrix = mvpMatrix.clone();
            Matrix.multiplyMM(mvpMatrix, 0, savedMatrix, 0, modelMatrix, 0);
            iconLayer.draw(mvpMatrix, 0, 0, 0);
        }

        //绘制带透明的壁纸
        if (layers != null) {
            //计时器
            if (rotationPhase < 179.0f) {
                // Advances 0.006 per frame and wraps to 0 after 179. The idle branch below adds
                // another 0.005 while the phase is under 99.
                rotationPhase += 0.006f;
            } else {
                rotationPhase = 0.0f;
            }
            if (resetAngles) {
                resetAngles = false;
                angleX = 0.0f; //陀螺仪矫正
                angleY = 0.0f;
            }

            // When orientationSource is null, the targets keep their values and only onGyroChanged
            // moves angleX and angleY.
            if (orientationSource != null) {
                orientationSource.update(orientationState);
                orientationSource.getAngles(sensorAngles);
                if (swapAxes) {
                    if (landscape) {
                        targetAngleX = (sensorAngles[1] * 57.29578f);
                        targetAngleY = (sensorAngles[2] * 57.29578f);
                    } else {
                        targetAngleX = (sensorAngles[2] * 57.29578f);
                        targetAngleY = (sensorAngles[1] * 57.29578f);
                    }
                } else if (landscape) {
                    targetAngleX = (-(sensorAngles[2] * 57.29578f));
                    targetAngleY = (sensorAngles[1] * 57.29578f);
                } else {
                    targetAngleX = (sensorAngles[1] * 57.29578f);
                    targetAngleY = (sensorAngles[2] * 57.29578f);
                }
            }

            // Each frame closes the gap by 1/1.8 of its size (1/2.9 with useSensors). A 10° gap
            // shrinks to about 4.4° after one frame.
            if (hasGyroscope) {
                if (useSensors) { //加速度模拟陀螺仪
                    xEase = Math.abs(targetAngleX - angleX) / 2.9f;
                    yEase = Math.abs(targetAngleY - angleY) / 2.9f;
                } else { //陀螺仪
                    xEase = Math.abs(targetAngleX - angleX) / 1.8f;
                    yEase = Math.abs(targetAngleY - angleY) / 1.8f;
                }

                if (angleY < targetAngleY - yEase) {
                    angleY += yEase;
                }

                if (angleY > targetAngleY + yEase) {
                    angleY -= yEase;
                }

                if (angleX < targetAngleX - xEase) {
                    angleX += xEase;
                }

                if (angleX > targetAngleX + xEase) {
                    angleX -= xEase;
                }
            }


            // Clamping also pins the target, so easing does not keep pulling past ±35°.
            if (angleX < -35.0f) { //-35f ~ 35f
                angleX = -35.0f;
                targetAngleX = -35.0f;
            }
            if (angleX > 35.0f) {
                angleX = 35.0f;
                targetAngleX = 35.0f;
            }
            if (angleY < -35.0f) {
                angleY = -35.0f;
                targetAngleY = -35.0f;
            }
            if (angleY > 35.0f) {
                angleY = 35.0f;
                targetAngleY = 35.0f;
            }

            // hasTilt forces a neutral pose for the frame whose thumbnail is saved at the end of
            // onDrawFrame.
            if (hasTilt) {
                angleY = 0.0f;
                angleX = 0.0f;
                targetAngleX = 0.0f;
                targetAngleY = 0.0f;
            }

            //自动旋转且未使用加速度模拟，或空闲漂移
            if ((autoRotate && !useSensors) || idleDrift) {
                // With idleDrift and no autoRotate, bobAmount follows sin(phase) in [-1, 1] while
                // the phase is under 99. Past 99 it keeps its last value until the phase wraps.
                // With autoRotate, the phase drives a sway added to both the angles and the
                // targets.
                if (autoRotate || rotationPhase < 99.0f) {
                    float phase = rotationPhase + 0.005f;
                    rotationPhase = phase;
                    if (autoRotate) {
                        swayAmplitude = (float) (Math.sin(phase / 2.0f) * 1.7999999523162842d);
                        float cosOffset = (float) (Math.cos(rotationPhase / 2.0f) * 1.5d);
                        angleY += 5.0f * cosOffset;
                        targetAngleY += cosOffset * 5.0f;
                        float swayStep = 4.0f * swayAmplitude;
                        angleX += swayStep;
                        targetAngleX += swayStep;
                    } else {
                        bobAmount = (float) Math.sin(phase); //呼吸
                    }
                }
            } else {
                bobAmount = 0.0f;
                rotationPhase = 0.0f;
            }

            // Slots 0 to 2 are drawn back to front. Slot 3 never gets the generic draw call and is
            // drawn only by the effect branches.
            if (spritesLoaded) {
                for (int i = 0; i < maxLayers; i++) {
                    currentLayer = layers[i];
                    if (currentLayer != null) {

                        if (i == 1) {
                            layerMode = blendMode;
                        } else if (i == 2) {
                            layerMode = blendMode2;
                        } else {
                            layerMode = 0;
                        }
                        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
                        Matrix.setIdentityM(modelMatrix, 0);

                        if (!tiltEnabled || landscape) {
                            depthOffset = 0.0f;
                        }

                        if (!touched) {
                            depthOffset = 0.0f;
                        }

                        // In landscape every plane's scale grows by 0.73.
                        if (landscape) {
                            landscapeOffset = 0.73f;
                        } else {
                            landscapeOffset = 0.0f;
                        }

                        // Worked shift at angleY 35 and scale 195: the non-4D back plane moves 35
                        // / (195 × 1.05) ≈ 0.171, while the top plane moves 35 / (195 × 4.5) ≈
                        // 0.040.
                        if (i == 0) { //背景
                            setViewProjection(true, 0);
                            // tiltX comes from onOffsetChanged. A tiltX of 0 gives 0.5 here, and
                            // 0.5 gives about -0.006.
                            if (tiltEnabled && touched && !landscape && !is4D) {
                                depthOffset = ((0.5f - tiltX) - (tiltX / 80.0f));
                            } else {
                                depthOffset = 0.0f;
                            }
                            if (is4D) {
                                Matrix.translateM(modelMatrix, 0, currentLayer.offsetX - depthOffset + (angleY / (scale * layer1Factor)), currentLayer.offsetY - (angleX / (scale * layer1Factor)), 0.0f);
                            } else {
                                Matrix.translateM(modelMatrix, 0, currentLayer.offsetX - depthOffset + (angleY / (scale * 1.05f)), currentLayer.offsetY - (angleX / (scale * 1.05f)), 0.0f);
                            }

                            // Front planes pulse more. At bobAmount 1 the added scale is 1/18 ≈
                            // 0.056 here, 1/8.5 ≈ 0.118 for the middle plane and 0.2 for the top.
                            Matrix.scaleM(modelMatrix, 0, currentLayer.scaleX + landscapeOffset + (bobAmount / 18.0f), currentLayer.scaleY + landscapeOffset + (bobAmount / 18.0f), 1.0f);
                        }

                        if (i == 1) { //中间图层
                            if (tiltEnabled && touched && !landscape && !is4D) {
                                depthOffset = ((0.075f - tiltX) + 0.5f) - (tiltX / 15.0f);
                            } else {
                                depthOffset = 0.0f;
                            }

                            // The middle and top planes use the perspective frustum, so their 4D
                            // rotations of angle / 6.5 (at most about 5.4°) are seen in
                            // perspective.
                            setFrustum();
                            if (is4D) {
                                Matrix.rotateM(modelMatrix, 0, angleY / 6.5f, 0.0f, 1.0f, 0.0f);
                                Matrix.rotateM(modelMatrix, 0, angleX / 6.5f, 1.0f, 0.0f, 0.0f);
                                Matrix.translateM(modelMatrix, 0, (currentLayer.offsetX - depthOffset) + (angleY / (scale * layer2Factor)), currentLayer.offsetY - (angleX / (scale * layer2Factor)), 0.0f);
                            } else {
                                Matrix.translateM(modelMatrix, 0, (currentLayer.offsetX - depthOffset) + (angleY / (scale * 1.80f)), currentLayer.offsetY - (angleX / (scale * 1.80f)), 0.0f);
                            }

                            Matrix.scaleM(modelMatrix, 0, currentLayer.scaleX + landscapeOffset + (bobAmount / 8.5f), currentLayer.scaleY + landscapeOffset + (bobAmount / 8.5f), 1.0f);
                        }

                        if (i == 2) { //顶层
                            if (tiltEnabled && touched && !landscape && !is4D) { //是否开启左右移动
                                depthOffset = ((0.075f - tiltX) + 0.5f) - (tiltX / 8.0f);
                            } else {
                                depthOffset = 0.0f;
                            }

                            setFrustum();
                            if (is4D) {
                                Matrix.rotateM(modelMatrix, 0, angleY / 6.5f, 0.0f, 1.0f, 0.0f);
                                Matrix.rotateM(modelMatrix, 0, angleX / 6.5f, 1.0f, 0.0f, 0.0f);
                                // In 4D mode the top plane shifts with the opposite sign to the
                                // back and middle planes.
                                Matrix.translateM(modelMatrix, 0, (currentLayer.offsetX - depthOffset) - (angleY / (scale * layer3Factor)), currentLayer.offsetY + (angleX / (scale * layer3Factor)), 0.0f);
                            } else {
                                Matrix.translateM(modelMatrix, 0, (currentLayer.offsetX - depthOffset) + (angleY / (scale * 4.50f)), currentLayer.offsetY - (angleX / (scale * 4.50f)), 0.0f);
                            }

                            Matrix.scaleM(modelMatrix, 0, currentLayer.scaleX + landscapeOffset + (bobAmount / 5.0f), currentLayer.scaleY + landscapeOffset + (bobAmount / 5.0f), 1.0f);
                        }

                        if (i == 3) { //光效
                            if (tiltEnabled && touched && !landscape && !is4D) {
                                depthOffset = ((0.075f - tiltX) + 0.5f) - (tiltX / 8.0f);
                            } else {
                                depthOffset = 0.0f;
                            }
                            Matrix.rotateM(modelMatrix, 0, angleY / 3.5f, 0.0f, 1.0f, 0.0f);
                            Matrix.rotateM(modelMatrix, 0, angleX / 3.5f, 1.0f, 0.0f, 0.0f);
                            Matrix.translateM(modelMatrix, 0, (currentLayer.offsetX - depthOffset) - (angleY / (scale * 0.90f)), currentLayer.offsetY + (angleX / (scale * 0.90f)), 0.0f);
                            Matrix.scaleM(modelMatrix, 0, currentLayer.scaleX + landscapeOffset + (bobAmount / 5.0f), currentLayer.scaleY + landscapeOffset + (bobAmount / 5.0f), 1.0f);
                        }

                        // mvpMatrix is copied first because multiplyMM's result must not share an
                        // array with an operand.
                        savedMatrix = mvpMatrix.clone();
                        Matrix.multiplyMM(mvpMatrix, 0, savedMatrix, 0, modelMatrix, 0);
                        if (currentLayer != null && currentLayer.hasTexture && i != 3) {
                            currentLayer.draw(mvpMatrix, layerMode, targetAngleX, targetAngleY);
                        }

                        if (specialFx == 1) {
                            if (i == 0) { //layer1,下雨
                                normalRain.draw(mvpMatrix, 5.0f + (3.0f * bobAmount));
                            }
                            if (i == 2) { //layer2
                                // setViewProjection replaces mvpMatrix with the plain square ortho
                                // matrix, so these effects ignore the top plane's model transform.
                                setViewProjection(true, 1);
                                normalRainBack.draw(mvpMatrix, 5.0f + (5.0f * bobAmount));//纯背景雨滴
                                snowEffect.draw(mvpMatrix);
                            }
                        }

                        if (specialFx == 2) {
                            if (i == 0) { //layer1,下雨
                                rainEffect.draw(mvpMatrix, 5.0f + (3.0f * bobAmount));
                            }
                            if (i == 2) { //layer2
                                setViewProjection(true, 1);
                                slowRainBack.draw(mvpMatrix, 5.0f + (5.0f * bobAmount)); //纯背景雨滴
                                snowEffect.draw(mvpMatrix);
                            }
                        }

                        if (specialFx == 3) {
                            if (i == 0) { //layer1,glow
                                glowEffect.draw(mvpMatrix, 5.0f + (3.0f * bobAmount));
                            }
                        }

                        if (specialFx == 4) {
                            if (i == 0) { //layer1,glow
                                glowEffect.draw(mvpMatrix, 5.0f + (3.0f * bobAmount));
                                fallingStars.draw(mvpMatrix, 0.0f); //流星雨
                            }
                        }

                        if (specialFx == 5) { //泡泡特效
                            if (i == 0) {
                                bubblesBack.draw(mvpMatrix, 2.0f + (1.0f * bobAmount));
                            }

                            if (i == 2) {
                                setViewProjection(true, 1);
                                bubbles.draw(mvpMatrix, 9.0f + (10.0f * bobAmount));
                            }
                        }

                        if (specialFx == 7 && i >= 0) { //太阳光特效
                            if (layers[3] != null) {
                                layerMode = 1;
                                if (i == 2) {
                                    setViewProjection(true, 1);
                                }
                                layers[3].draw(mvpMatrix, layerMode, targetAngleX, targetAngleY);
                            }
                        }

                        if ((specialFx == 5 || specialFx == 6) && i > 1) { //光效图层
                            if (layers[3] != null) {
                                layerMode = 1;
                                layers[3].draw(mvpMatrix, layerMode, targetAngleX, targetAngleY);
                            }
                        }

                        if (specialFx == 9) { //尘埃特效
                            // Rebuilds mvpMatrix from the mode-0 ortho camera and the current
                            // layer's model, overriding the frustum set for slots 1 and 2.
                            // savedMatrix is left holding that ortho matrix for the dust light
                            // drawn after the loop.
                            setViewProjection(true, 0);
                            savedMatrix = mvpMatrix.clone();
                            Matrix.multiplyMM(mvpMatrix, 0, savedMatrix, 0, modelMatrix, 0);
                            if (i == 0) {
                                dustBackEffect.draw(mvpMatrix, 1.0f + (3.0f * bobAmount));
                            }
                            if (i == 2) { //layer2
                                dustEffect.draw(mvpMatrix, 30.0f + (10.0f * bobAmount));
                                dustSparkles.draw(mvpMatrix, 90.0f + (10.0f * bobAmount));
                            }
                        }
                    }
                }

                // Drawn after all planes, so the light lands on top. The model is applied to
                // savedMatrix as captured in the last loop iteration.
                if (specialFx == 8) { //光效
                    if (layers != null && layers[3] != null) {
                        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
                        Matrix.setIdentityM(modelMatrix, 0);
                        // Follows the target angles, not the eased ones. At targetAngleY 35 the
                        // light moves x by -0.4375 and its scale drops by 0.4375.
                        Matrix.translateM(modelMatrix, 0, (-targetAngleY) / 80.0f, (targetAngleX) / 200.0f, 0.0f);
                        Matrix.scaleM(modelMatrix, 0, layers[3].scaleX - (targetAngleY / 80.0f), layers[3].scaleY - (targetAngleY / 80.0f), 1.0f);
                        Matrix.multiplyMM(mvpMatrix, 0, savedMatrix, 0, modelMatrix, 0);
                        layerMode = 1;
                        layers[3].draw(mvpMatrix, layerMode, targetAngleX, targetAngleY);
                    }
                }

                if (specialFx == 9) { //尘埃特效
                    if (layers != null && layers[3] != null) {
                        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
                        Matrix.setIdentityM(modelMatrix, 0);
                        Matrix.scaleM(modelMatrix, 0, layers[3].scaleX - (targetAngleY / 150.0f), layers[3].scaleY - (targetAngleY / 150.0f), 1.0f);
                        Matrix.multiplyMM(mvpMatrix, 0, savedMatrix, 0, modelMatrix, 0);
                        layerMode = 1;
                        layers[3].draw(mvpMatrix, layerMode, targetAngleX, targetAngleY);
                    }
                }
            }
        }

        // Reads the pixels after all drawing for this frame, then clears the request so only one
        // thumbnail is written.
        if (hasTilt) {
            saveThumbnail(surfaceWidth, surfaceHeight);
            hasTilt = false;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Accelerometer values reach onGyroChanged only when useSensors is set. Otherwise they are
        // just stored, like the magnetic-field values.
        switch (sensorEvent.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                if (useSensors) {
                    onGyroChanged(sensorEvent);
                } else {
                    System.arraycopy(sensorEvent.values, 0, accelValues, 0, 3);
                }
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                System.arraycopy(sensorEvent.values, 0, magnetValues, 0, 3);
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Clearing orientationInitialized makes the next accelerometer event the new reference after a
     * size or rotation change. A square surface counts as portrait.
     */
    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        LogUtils.logDebug(LOG_TAG, TAG + " -> onSurfaceChanged");
        orientationInitialized = false;
        gl = gl10;
        surfaceWidth = width;
        surfaceHeight = height;
        normalRain.resize(gl10, width, height);
        normalRainBack.resize(gl10, width, height);
        rainEffect.resize(gl10, width, height);
        fallingStars.resize(gl10, width, height);
        glowEffect.resize(gl10, width, height);
        slowRainBack.resize(gl10, width, height);
        snowEffect.resize(gl10, width, height);
        if (width > height) {
            landscape = true;
        } else {
            landscape = false;
        }
        orientationInitialized = false;
    }

    /**
     * Each new surface gets fresh effect objects, each seeded with System.nanoTime(). start2 then
     * reloads the current wallpaper.
     */
    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig config) {
        LogUtils.logDebug(LOG_TAG, TAG + " -> onSurfaceCreated");
        normalRain = new WeatherEffect(context, System.nanoTime(), 1, WeatherState.NORMAL_RAIN); //动态雨
        normalRainBack = new WeatherEffect(context, System.nanoTime(), 2, WeatherState.NORMAL_RAIN); //背景雨
        rainEffect = new WeatherEffect(context, System.nanoTime(), 1, WeatherState.SLOW_MOTION_RAIN); //动态雨
        fallingStars = new WeatherEffect(context, System.nanoTime(), 7, WeatherState.FALLING_STARS); //流星雨
        slowRainBack = new WeatherEffect(context, System.nanoTime(), 2, WeatherState.SLOW_MOTION_RAIN); //slow雨
        snowEffect = new SnowEffect(context, System.nanoTime(), 1, WeatherState.NORMAL_RAIN); //雪
        glowEffect = new GlowEffect(context);
        bubbles = new WeatherEffect(context, System.nanoTime(), 8, WeatherState.BUBBLES); //泡泡
        bubblesBack = new WeatherEffect(context, System.nanoTime(), 8, WeatherState.BUBBLES); //泡泡
        dustEffect = new WeatherEffect(context, System.nanoTime(), 9, WeatherState.DUST); //尘埃
        dustBackEffect = new WeatherEffect(context, System.nanoTime(), 9, WeatherState.DUST); //尘埃
        dustSparkles = new WeatherParticles(context, System.nanoTime(), 9, WeatherState.DUST); //尘埃

        // Without a gyroscope, the accelerometer drives the angles through onGyroChanged.
        if (!hasGyroscope) {
            useSensors = true; //如果不支持陀螺仪
        }

        //获取加速度传感器
        if (useSensors) {
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        updateScale();
        start2(wallpaperId);
    }

    /**
     * touched only ever becomes true, and nothing in this class resets it. The first offset other
     * than 0 and 0.5 enables the page tilt.
     */
    public void onOffsetChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        tiltX = xOffset;
        if (!touched && xOffset != 0.0f && xOffset != 0.5f) {
            touched = true;
        }
    }

    /**
     * Each move event spawns three falling stars. A down event within 200 ms of the previous touch
     * event of any type counts as a double tap and restarts the orientation source. touchTime
     * updates on every event, including moves and up.
     */
    public void onTouch(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            if (fallingStars != null) {
                fallingStars.spawn(System.nanoTime(), 5); //流星雨
                fallingStars.spawn(System.nanoTime(), 5); //流星雨
                fallingStars.spawn(System.nanoTime(), 5); //流星雨
            }

        }

        // 双击时重新注册传感器
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && System.currentTimeMillis() - touchTime < 200) {
            if (orientationSource != null) {
                orientationSource.stop(); //反注册陀螺仪，或停止角度
            }

            orientationSource = new SensorOrientationSource(sensorManager, false); //重新注册陀螺仪
            orientationSource.start();
        }
        touchTime = System.currentTimeMillis();
    }

    /**
     * resetAngles makes the next frame start from zero angles. Devices without a gyroscope get the
     * raw accelerometer listener, and the rest get a new SensorOrientationSource. pause undoes the
     * matching branch.
     */
    public void resume() {
        resetAngles = true;
        if (!hasGyroscope) {
            registerSensors();
            if (orientationSource != null) {
                orientationSource = new SensorOrientationSource(sensorManager, false);
                orientationSource.start();
            }
        } else {
            orientationSource = new SensorOrientationSource(sensorManager, false);
            orientationSource.start();
        }

        resetRotationPhase();
    }

    /**
     * Registers at SENSOR_DELAY_FASTEST, but frames are still paced by onDrawFrame.
     */
    public void registerSensors() {
        if (sensorManager == null && context != null) {
            sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        }
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    public void release() {
        LogUtils.logDebug(LOG_TAG, TAG + " -> " + "release");
        clearAsync();
    }

    /**
     * Loads in the background: the default image first (live only), then the plane bitmaps. The
     * fresh layers array plus spritesLoaded = false means no plane of the old wallpaper is drawn
     * meanwhile.
     */
    public void start2(int id) {
        LogUtils.logDebug(LOG_TAG, TAG + " -> " + "start : " + id);
        spritesLoaded = false;
        layers = new ParallaxLayer[5];
        wallpaperId = id;
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (!ParallaxRenderer.this.previewMode) {
                    ParallaxRenderer.runLoadDefaultImage(ParallaxRenderer.this);
                }
                ParallaxRenderer.runLoadPlanesTextures(ParallaxRenderer.this);
            }
        });
    }

    public void pause() {
        if (!hasGyroscope) {
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
        }
        if (orientationSource != null) {
            orientationSource.stop();
        }
    }

    /**
     * Exponential smoothing in place: array2[i] moves 5% toward array1[i]. Going from 0 toward 10,
     * it reaches 0.5 after one call and about 4.0 after ten. Only indexes present in both arrays
     * change, and a null array2 returns array1 itself.
     */
    protected float[] lowPass(float[] array1, float[] array2) {
        if (array2 == null) {
            return array1;
        }
        for (int i = 0; i < array1.length; i++) {
            if (i < array1.length && i < array2.length) {
                array2[i] = array2[i] + (smoothing * (array1[i] - array2[i]));
            }
        }
        return array2;
    }
}
