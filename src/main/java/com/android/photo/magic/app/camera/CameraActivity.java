package com.android.photo.magic.app.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import glcamera.CameraController;
import glcamera.PhotoSaveTask;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.camera.util.CameraGLSurfaceView;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.jess.arms.base.BaseNoPresentActivity;
import com.jess.arms.di.component.AppComponent;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityCameraBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import ability.AppConfig2;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util2.FileUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import api.log.ApiClient;

import app.util.KeyValueStore;
import app.util.PermissionChecker;
import app.util.Throttle;

/**
 * Takes one photo, or picks one from the album, and returns it to the caller under "data_image"
 * with RESULT_OK. The close button finishes without setting a result.
 */
public class CameraActivity extends BaseNoPresentActivity<ActivityCameraBinding> {

    private CameraGLSurfaceView glSurfaceView;

    private CameraController eglCamera = null;

    /**
     * Starts true, but T overwrites it from the "show_album" extra whenever an intent is present,
     * and that extra defaults to false.
     */
    private boolean showAlbum = true;


    /**
     * A failure here is swallowed and can leave either field null. Later calls check the fields
     * they use and do nothing when those are null.
     */
    private void initCamera() {
        try {
            glSurfaceView = findViewById(R.id.face_preview);
            eglCamera = glSurfaceView.getEGLCamera();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(v -> {
            onCloseClick(v);
        });

        binding.cardPhotoAlbum.setOnClickListener(v -> {
            onAlbumClick(v);
        });

        binding.ivTakePhoto.setOnClickListener(v -> {
            onTakePhotoClick(v);
        });

        binding.ivRevertCamera.setOnClickListener(v -> {
            onFlipCameraClick(v);
        });
    }

    private void onCloseClick(View v) {

        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("page_click")
                        .buildProperties("click_location", "close")
        );

        finish();
    }

    private void onAlbumClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("page_click")
                        .buildProperties("click_location", "go_album")
        );

        Intent intent = new Intent(this, LocalPhotoNewSelectActivity.class);
        // The album opens without its own camera entry and allows one image. 258 is the request
        // code that onActivityResult matches.
        intent.putExtra("show_camera", false);
        intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
        startActivityForResult(intent, 258);
    }

    private void onPhotoTaken(String channel) {
        LogUtils.logDebug("devlog", " -> result : " + channel);
        // An empty or missing value from the save task leaves the screen open. Otherwise the value
        // is stored in AppConfig2 and returned.
        if (StringUtils2.hasText(channel)) {
            AppConfig2.getInstance().setChannel(channel);
            Intent intent = new Intent();
            intent.putExtra("data_image", channel);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    private void onTakePhotoClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("page_click")
                        .buildProperties("click_location", "take_picture")
        );

        // The shot is skipped unless Throttle reports that 1000 ms have elapsed, so quick repeated
        // taps take one picture.
        if (!Throttle.isIntervalElapsed(1000)) {
        } else {
            if (glSurfaceView != null) {
                // Each shot gets a newly created image file. onPhotoTaken runs when the save task
                // reports back.
                PhotoSaveTask photoSaveTask = new PhotoSaveTask(this, FileUtils.createImageFile(this), channel -> onPhotoTaken(channel));
                // take a photo
                glSurfaceView.requestTakePicture(true, photoSaveTask);
            }
        }
    }

    private void onFlipCameraClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("page_click")
                        .buildProperties("click_location", "flip")
        );

        // After the switch, the preview is restarted on the same surface texture.
        if (eglCamera != null && glSurfaceView != null) {
            eglCamera.switchCamera();
            eglCamera.startPreview(glSurfaceView.getSurfaceTexture());
        }
    }

    // Requests the camera, shows or hides the album entry and binds the buttons.
    @Override
    public void initData(Bundle bundle) {
        requestCameraPermission();

        if (showAlbum) {
            binding.cardPhotoAlbum.setVisibility(View.VISIBLE);
            binding.tvPhotoAlbum.setVisibility(View.VISIBLE);
        } else {
            binding.cardPhotoAlbum.setVisibility(View.GONE);
            binding.tvPhotoAlbum.setVisibility(View.GONE);
        }
        bindClickListeners();
    }

    // Reads from the launching intent whether the album entry is shown.
    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        try {
            if (getIntent() != null) {
                showAlbum = getIntent().getBooleanExtra("show_album", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 258 && resultCode == RESULT_OK) {
            // Only the first selected entry is used, and an empty or missing list leaves the
            // screen open. The picker's own intent is returned with "data_image" added, so its
            // other extras pass through.
            ArrayList<String> result = data.getStringArrayListExtra("widget_select_photo_list");
            if (result != null && result.size() > 0) {
                data.putExtra("data_image", result.get(0));
                setResult(RESULT_OK, data);
                finish();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eglCamera != null) {
            eglCamera.release();
        }
    }

    @Override
    public void onPause() {
        // The camera is released on every pause and reopened in onResume, so it is not held while
        // the screen is in the background. onDestroy releases it again.
        super.onPause();
        if (eglCamera != null) {
            eglCamera.pause();
            eglCamera.release();
        }
    }

    /**
     * 添加onResume调用，   开启相机功能
     */
    @Override
    public void onResume() {
        super.onResume();
        if (glSurfaceView != null && eglCamera != null) {
            KeyValueStore.putInt("camera_scene", 1);
            eglCamera.open();
            eglCamera.startPreview(glSurfaceView.getSurfaceTexture());
        }
    }

    public void requestCameraPermission() {
        // Without permission, the fields stay null until the grant callback fills them. The
        // callback opens the camera itself because onResume may already have run. When permission
        // is already held, only initCamera runs here and onResume opens the camera.
        if (!PermissionChecker.hasCameraPermission(this)) {
            PermissionChecker.requestPermission(new PermissionChecker.PermissionCallback() {
                @Override
                public void onGranted() {
                    initCamera();
                    if (glSurfaceView != null && eglCamera != null) {
                        KeyValueStore.putInt("camera_scene", 1);
                        eglCamera.open();
                        eglCamera.startPreview(glSurfaceView.getSurfaceTexture());
                    }
                }

                @Override
                public void onDenied(List<String> deniedList) {
                    // Denial leaves the camera uninitialised; only a toast is shown.
                    ToastUtils.getInstance().showToastNotice(getString(R.string.camera_permission));
                }

                @Override
                public void onNeverAskAgain(List<String> neverAskAgainList) {
                    ToastUtils.getInstance().showToastNotice(getString(R.string.camera_permission));
                }
            }, new RxPermissions(this), RxErrorHandler.builder().responseErrorListener((context, t) -> {

            }).with(this).build());
        } else {
            initCamera();
        }
    }
}
