/*
 * The camera handle is the shared state: open() creates it once and release() clears it. The
 * methods that use it check for null first, so calling them before open or after release does
 * nothing. The expected order is open, then startPreview with the GL SurfaceTexture, then pause or
 * release. switchCamera releases, flips the side and reopens, but leaves restarting the preview to
 * the caller. The preview width and height keep their starting values until an open picks a
 * supported size.
 */
package glcamera;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaActionSound;
import android.view.Surface;

import java.util.Collections;
import java.util.List;

/**
 * Drives the device camera (android.hardware.Camera) behind the GL preview: opens the front or
 * back camera, streams its preview into a SurfaceTexture, switches sides, focuses on a tap and
 * zooms step by step.
 */
public class CameraController {
    private final Activity activity;
    private Camera camera;
    /**
     * The side that open() looks for. switchCamera flips it between back and front.
     */
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Kept until an open finds a supported size, so the getters return 1440 by 1080 if no camera
     * ever opened.
     */
    private int previewWidth = 1440;
    private int previewHeight = 1080;
    private final MediaActionSound shutterSound = new MediaActionSound();

    public CameraController(Activity activity) {
        this.activity = activity;
    }

    public void openCamera() {
        open();
    }

    /** Opens the camera of the current side (once) and picks a 16:9 or 4:3 preview size. */
    public synchronized void open() {
        // A second open while a camera is held is a no-op, which is why switchCamera must release
        // first.
        if (camera != null) {
            return;
        }
        try {
            // Stays 0 when no camera has the wanted facing, so the first camera is opened instead.
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    cameraId = i;
                    break;
                }
            }
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            // Null only for a missing or empty size list. The camera then keeps its own default,
            // and the width and height fields keep their previous values.
            Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                previewWidth = size.width;
                previewHeight = size.height;
                parameters.setPreviewSize(previewWidth, previewHeight);
                camera.setParameters(parameters);
            }
            camera.setDisplayOrientation(displayOrientation(cameraId));
        } catch (RuntimeException e) {
            e.printStackTrace();
            // A failure after Camera.open still holds the camera, so it is released before the
            // handle is cleared. Later calls then see null and do nothing.
            if (camera != null) {
                camera.release();
            }
            camera = null;
        }
    }

    private static Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // First choice is exactly 1920x1080.
        for (Camera.Size size : sizes) {
            if (size.width == 1920 && size.height == 1080) {
                return size;
            }
        }
        // Otherwise the first 4:3 size in list order. The check width*3 == height*4 holds for
        // 1440x1080 (4320 == 4320) but not for 1280x720 (3840 vs 2880).
        for (Camera.Size size : sizes) {
            if (size.width * 3 == size.height * 4) {
                return size;
            }
        }
        // With no match, fall back to the first size the camera lists.
        return sizes.get(0);
    }

    private int displayOrientation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // Turns the display rotation constant into degrees; ROTATION_0 and anything else give 0.
        int degrees = rotation == Surface.ROTATION_90 ? 90 : rotation == Surface.ROTATION_180 ? 180 : rotation == Surface.ROTATION_270 ? 270 : 0;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera: add the two rotations, then mirror. Sensor 270 with display 90 gives
            // (360 - 0) % 360 = 0; sensor 270 with display 0 gives 360 - 270 = 90.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera: subtract the display rotation, adding 360 so the result is never negative.
        // Sensor 90 with display 270 gives (90 - 270 + 360) % 360 = 180.
        return (info.orientation - degrees + 360) % 360;
    }

    public synchronized void startPreview(SurfaceTexture surfaceTexture) {
        if (camera == null || surfaceTexture == null) {
            return;
        }
        try {
            // The texture must be set before startPreview so that frames go to the GL texture. A
            // failure is only logged, and the preview stays off.
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Front to back or back to front; the caller restarts the preview. */
    public synchronized void switchCamera() {
        // The held camera must go first, because open() would otherwise return early with the old
        // side still open.
        release();
        facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        open();
    }

    public synchronized void pause() {
        if (camera != null) {
            // Stops frames but keeps the camera open. A later startPreview sets the texture again
            // and resumes.
            camera.stopPreview();
        }
    }

    public synchronized void release() {
        if (camera != null) {
            // The preview stops before release, and the handle is nulled so that open() can create
            // a new one.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** The frame is captured from the preview: play the shutter sound a camera makes. */
    public void onPictureTaken() {
        shutterSound.play(MediaActionSound.SHUTTER_CLICK);
    }

    /** Focuses on the tapped point of a w x h view (camera focus areas run from -1000 to 1000). */
    public synchronized void focusOnTouch(int x, int y, int width, int height) {
        if (camera == null || width <= 0 || height <= 0) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0) {
                // Maps a view pixel into -1000..1000 with integer division. On a 1080-wide view, x
                // = 540 gives 540*2000/1080 - 1000 = 0, the centre, and x = 0 gives -1000.
                int centerX = x * 2000 / width - 1000;
                int centerY = y * 2000 / height - 1000;
                // A 200-unit square around the point, clamped to the camera's bounds, so it
                // shrinks near an edge: a centre of -950 gives left -1000 and right -850.
                Rect area = new Rect(Math.max(centerX - 100, -1000), Math.max(centerY - 100, -1000),
                        Math.min(centerX + 100, 1000), Math.min(centerY + 100, 1000));
                // Weight 1000 is the highest a focus area may have; only one area is set.
                parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                camera.setParameters(parameters);
            }
            // Cancelling first lets a new tap restart focusing while an earlier autoFocus is still
            // running. autoFocus runs even when focus areas are unsupported, and its callback does
            // nothing with the result.
            camera.cancelAutoFocus();
            camera.autoFocus((success, focusedCamera) -> {
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** One zoom step in or out, within the camera's range. */
    public synchronized void zoom(boolean zoomIn) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            // Steps by one and clamps to 0..getMaxZoom(). At zoom 0, zooming out stays at 0; at
            // the maximum, zooming in stays at the maximum.
            int zoom = Math.max(0, Math.min(parameters.getMaxZoom(), parameters.getZoom() + (zoomIn ? 1 : -1)));
            parameters.setZoom(zoom);
            camera.setParameters(parameters);
        }
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }
}
