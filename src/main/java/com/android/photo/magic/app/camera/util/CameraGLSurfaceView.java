package com.android.photo.magic.app.camera.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import glcamera.CameraController;
import glcamera.GlUtil;
import glcamera.OesRenderer;
import glcamera.PhotoSaveTask;
import glcamera.PreviewDrawer;

import app.util2.LogUtils;

public class CameraGLSurfaceView extends GLSurfaceView
    implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
  private CameraController camera;
  private Context context;
  private SurfaceTexture surfaceTexture;
  protected float vertexCoords[] = new float[] {
      -1.0f, -1.0f,
      1.0f, -1.0f,
      -1.0f, 1.0f,
      1.0f, 1.0f,
  };
  protected float textureCoords[] = new float[] {
      0.0f, 0.0f,
      1.0f, 0.0f,
      0.0f, 1.0f,
      1.0f, 1.0f,
  };
  private FloatBuffer drawTextureBuffer, drawVertexBuffer;
  private FloatBuffer outTextureBuffer, outVertexBuffer;
  private final float[] transformMatrix = new float[16];
  private int[] textureIds;
  private OesRenderer oesRenderer;
  private PreviewDrawer previewDrawer;
  private int previewWidth, previewHeight;
  private float lastPinchDistance;
  private boolean takingPicture;
  private PhotoSaveTask saveTask;

  public CameraGLSurfaceView(Context context) {
    this(context, null);
  }

  public CameraGLSurfaceView(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.context = context;
    Activity activity = findActivity(context);
    if (activity != null) {
      this.camera = new CameraController(activity);
    }
    this.setEGLContextClientVersion(3);
    this.setRenderer(this);
    this.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    // Each renderer gets its own buffers with the same coordinates, so neither one's buffer
    // position affects the other.
    drawVertexBuffer = GlUtil.createFloatBuffer(vertexCoords);
    drawTextureBuffer = GlUtil.createFloatBuffer(textureCoords);
    outVertexBuffer = GlUtil.createFloatBuffer(vertexCoords);
    outTextureBuffer = GlUtil.createFloatBuffer(textureCoords);
  }

  // Reads the framebuffer, flips it vertically and swaps red and blue channels.
  private Bitmap readBitmap(int x, int y, int w, int h, GL10 gl) {
    int[] buf = new int[w * h];
    int[] ret = new int[w * h];
    try {
      IntBuffer ib = IntBuffer.wrap(buf);
      ib.position(0);
      gl.glReadPixels(x, y, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, ib);
      // GL returns rows bottom-up, so source row i lands in row h-1-i; k always equals i. The
      // red/blue swap keeps alpha and green, e.g. 0xFF112233 becomes 0xFF332211.
      for (int i = 0, k = 0; i < h; i++, k++) {
        for (int j = 0; j < w; j++) {
          int pix = buf[i * w + j];
          int pb = (pix >> 16) & 0xFF;
          int pr = (pix << 16) & 0x00FF0000;
          int pix1 = (pix & 0xFF00FF00) | pr | pb;
          ret[(h - k - 1) * w + j] = pix1;
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
      return null;
    }
    return Bitmap.createBitmap(ret, w, h, Bitmap.Config.ARGB_8888);
  }

  private static Activity findActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  private static float pointerDistance(MotionEvent event) {
    final float x = event.getX(0) - event.getX(1);
    final float y = event.getY(0) - event.getY(1);
    return (float) Math.sqrt(x * x + y * y);
  }

  private void saveBitmap(Bitmap bitmap) {
    if (bitmap == null) {
      return;
    }
    // An AsyncTask runs only once, so only a task that is still pending is started; a running or
    // finished one is skipped rather than executed again.
    if (saveTask == null || saveTask.getStatus() == AsyncTask.Status.RUNNING ||
        saveTask.getStatus() == AsyncTask.Status.FINISHED) {
      return;
    }
    saveTask.execute(bitmap);
  }

  private void relayout() {
    requestLayout();
  }

  private void postRelayout(final int w, final int h) {
    if (w < 0 || h < 0) {
      throw new IllegalArgumentException(
          "Size cannot be negative.");
    }

    // This runs on the GL thread, so the layout request is posted to the UI thread. The size is
    // only checked, not used.
    post(() -> relayout());
  }

  public CameraController getEGLCamera() {
    return camera;
  }

  public SurfaceTexture getSurfaceTexture() {
    return surfaceTexture;
  }

  public void requestTakePicture(boolean isImageCaptureIntent, PhotoSaveTask task) {
    saveTask = task;
    takingPicture = isImageCaptureIntent;
  }

  @Override
  public void onDrawFrame(GL10 gl) {
    try {
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
      // updateTexImage must come first, because the transform matrix belongs to the frame it just
      // latched.
      surfaceTexture.updateTexImage();
      surfaceTexture.getTransformMatrix(transformMatrix);
      oesRenderer.setTransformMatrix(transformMatrix);
      int texture = oesRenderer.drawToTexture(textureIds[0], outVertexBuffer, outTextureBuffer);
      previewDrawer.drawTexture(texture, drawVertexBuffer, drawTextureBuffer);
      // The readback happens after the preview is drawn and before the buffer is swapped, so it
      // captures this frame. The flag is cleared first, so each request yields one capture.
      if (takingPicture && saveTask != null && saveTask.getStatus() != AsyncTask.Status.RUNNING &&
          saveTask.getStatus() != AsyncTask.Status.FINISHED) {
        takingPicture = false;
        camera.onPictureTaken();
        LogUtils.logDebug("pat", "CameraGLSurfaceView -> onTakenPicture. mOutputWidth: "
            + getWidth() + ", mOutputHeight: " + getHeight());
        final Bitmap bmp = readBitmap(0, 0, getWidth(), getHeight(), gl);
        // Saving is handed back to the GL thread's queue, after this frame finishes.
        queueEvent(() -> saveBitmap(bmp));
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    // With RENDERMODE_WHEN_DIRTY, this is what makes each camera frame get drawn.
    requestRender();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    LogUtils.logDebug("pat", " -> onMeasure width : " + width);
    // Before the first onSurfaceChanged the preview size is 0, so the 4:3 branch applies. A
    // 1080-pixel width gives 1920 for a 1920x1080 preview, otherwise 1440.
    if (1920 == previewWidth && 1080 == previewHeight) {
      int wantedHeight = width * 16 / 9;
      LogUtils.logDebug("pat", " -> onMeasure height 1 : " + wantedHeight);
      setMeasuredDimension(width, wantedHeight);
    } else {
      int wantedHeight = width * 4 / 3;     //3/4是宽度比例
      LogUtils.logDebug("pat", " -> onMeasure height 2 : " + wantedHeight);
      setMeasuredDimension(width, wantedHeight);
    }
  }

  @Override
  public void onSurfaceChanged(GL10 gl, int width, int height) {
    LogUtils.logDebug("pat",
        "CameraGLSurfaceView -> onSurfaceChanged. width: " + width + ", height: " + height);
    previewWidth = camera.getPreviewWidth();
    previewHeight = camera.getPreviewHeight();
    if (width > height) {
      postRelayout(previewWidth, previewHeight);
    } else {
      postRelayout(previewHeight, previewWidth);
    }
    LogUtils.logDebug("pat", "CameraGLSurfaceView -> onSurfaceChanged. mPreviewWidth: "
        + previewWidth + ", mPreviewHeight: " + previewHeight);

    oesRenderer.setFrameSize(previewWidth, previewHeight);
    oesRenderer.setInputSize(previewWidth, previewHeight);
    oesRenderer.setViewportSize(width, height);

    previewDrawer.setFrameSize(previewWidth, previewHeight);
    previewDrawer.setInputSize(previewWidth, previewHeight);
    previewDrawer.setViewportSize(width, height);

    // The preview starts only after both renderers know the frame and viewport sizes.
    camera.startPreview(surfaceTexture);
  }

  @Override
  public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    LogUtils.logDebug("pat", "CameraGLSurfaceView -> onSurfaceCreated");
    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
    textureIds = new int[1];
    textureIds[0] = GlUtil.createOesTexture();
    // The SurfaceTexture is bound to an OES texture made while this GL context is current; the
    // listener is set before the camera opens.
    SurfaceTexture oldTexture = surfaceTexture;
    surfaceTexture = new SurfaceTexture(textureIds[0]);
    surfaceTexture.setOnFrameAvailableListener(this);
    if (oldTexture != null) {
      oldTexture.release();
    }
    oesRenderer = new OesRenderer(context);
    previewDrawer = new PreviewDrawer(context);
    if (camera != null) {
      camera.openCamera();
    }
  }

  //双指放大缩小
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    try {
      // A single pointer is treated as a focus tap and consumed, so zoom below only sees two or
      // more pointers.
      if (event.getPointerCount() == 1) {
        // tap to focus
        if (camera != null) {
          camera.focusOnTouch((int) event.getX(),
              (int) event.getY(),
              getWidth(), getHeight());
        }
        return true;
      }

      final int action = event.getAction() & MotionEvent.ACTION_MASK;
      switch (action) {
        case MotionEvent.ACTION_MOVE:
          if (camera != null) {
            final float newPinchDistance = pointerDistance(event);
            if (newPinchDistance > lastPinchDistance) {
              // zoom in
              camera.zoom(true);
            } else if (newPinchDistance < lastPinchDistance) {
              // zoom out
              camera.zoom(false);
            }
            lastPinchDistance = newPinchDistance;
          }
          break;

        case MotionEvent.ACTION_POINTER_DOWN:
          // This seeds the distance when a second finger lands, so the first move compares against
          // it rather than an earlier gesture. Equal distances leave the zoom unchanged.
          lastPinchDistance = pointerDistance(event);
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return super.onTouchEvent(event);
  }
}
