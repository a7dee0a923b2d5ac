/*
 * The check methods read the current grant state directly. The request methods go through
 * RxPermissions, pass its single answer to a PermissionCallback, and send any stream error to the
 * given RxErrorHandler. The storage set is fixed once, when the class loads, from the running SDK
 * level.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Checks and requests the photo/video storage permissions (the media ones from Android 13) and the
 * camera. requestPermission asks for the camera together with storage, as the camera screen needs
 * both; requestStoragePermission asks for storage alone.
 */
public final class PermissionChecker {
    /**
     * Answers a request: onGranted when every requested permission was granted, otherwise onDenied
     * with the ones still missing.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied(List<String> deniedPermissions);

        void onNeverAskAgain(List<String> neverAskPermissions);
    }

    /**
     * On API 33 and up, the media image and video permissions replace the older read/write storage
     * pair.
     */
    private static final String[] STORAGE_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionChecker() {
    }

    /**
     * Every listed permission must be granted; one missing permission gives false, and an empty
     * list gives true.
     */
    private static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasStoragePermission(Context context) {
        return isGranted(context, STORAGE_PERMISSIONS);
    }

    /**
     * Checks only the storage set, the same as hasStoragePermission; the camera is not checked.
     */
    public static boolean hasPermission(Activity activity) {
        return hasStoragePermission(activity);
    }

    public static boolean hasCameraPermission(Context context) {
        return isGranted(context, Manifest.permission.CAMERA);
    }

    public static void requestStoragePermission(PermissionCallback callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        request(STORAGE_PERMISSIONS, callback, rxPermissions, errorHandler);
    }

    public static void requestPermission(PermissionCallback callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        // The camera comes first, then the storage set. On API 33+ that gives CAMERA,
        // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, three entries in all.
        String[] permissions = new String[STORAGE_PERMISSIONS.length + 1];
        permissions[0] = Manifest.permission.CAMERA;
        System.arraycopy(STORAGE_PERMISSIONS, 0, permissions, 1, STORAGE_PERMISSIONS.length);
        request(permissions, callback, rxPermissions, errorHandler);
    }

    /** Granted permissions answer at once; a refusal reports the permissions still missing. */
    private static void request(String[] permissions, PermissionCallback callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        // RxPermissions.request emits one Boolean, which is true only when every permission was
        // granted.
        rxPermissions.request(permissions).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    callback.onGranted();
                    return;
                }
                // After a refusal, each requested permission is checked again so the callback gets
                // only the ones not granted. For example, it gets just CAMERA when storage was
                // already allowed.
                List<String> denied = new ArrayList<>();
                for (String permission : permissions) {
                    if (!rxPermissions.isGranted(permission)) {
                        denied.add(permission);
                    }
                }
                callback.onDenied(denied);
            }
        });
    }
}
