package app.share;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;

import java.io.File;

/**
 * Shares photos and videos through the Facebook ShareDialog and reports the outcome with toasts
 * and log lines. It keeps the Activity, so it should not outlive it.
 */
public class FacebookShareManager {

    /**
     * Created once per instance and registered with every dialog this class opens.
     */
    private CallbackManager callbackManager;
    private Activity activity;
    public FacebookShareManager(Activity activity) {
        this.activity = activity;
        callbackManager = CallbackManager.Factory.create();
    }

    public void sharePhoto(Uri uri) {
        // Each call builds a new dialog and registers a new callback on it.
        ShareDialog shareDialog = new ShareDialog(activity);
        // When this content type cannot be shown, the user only sees the not-installed toast and
        // nothing is shared.
        if (ShareDialog.canShow(SharePhotoContent.class)) {
            SharePhoto photo = new SharePhoto.Builder()
                    .setImageUrl(uri)
                    .build();
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build();

            shareDialog.registerCallback(callbackManager, createShareCallback());
            shareDialog.show(content);
        } else {
            showNotInstalledToast();
        }
    }

    /**
     * title and des become the video's content title and description.
     */
    public void shareVideo(Uri uri,String title,String des) {
        ShareDialog shareDialog = new ShareDialog(activity);
        if (ShareDialog.canShow(ShareVideoContent.class)) {
            ShareVideo video = new ShareVideo.Builder()
                    .setLocalUrl(uri)
                    .build();
            ShareVideoContent content = new ShareVideoContent.Builder()
                    .setVideo(video)
                    .setContentTitle(title)
                    .setContentDescription(des)
                    .build();

            shareDialog.registerCallback(callbackManager, createShareCallback());
            shareDialog.show(content);
        } else {
            showNotInstalledToast();
        }
    }

    /**
     * The authority must match a FileProvider declared in the manifest, and the file must lie
     * under one of its configured paths. Otherwise getUriForFile throws IllegalArgumentException.
     */
    public Uri getShareUri(File file) {
        return FileProvider.getUriForFile(activity,
                "com.zenmenix.photo.magic.fileProvider", file);
    }

    private FacebookCallback createShareCallback() {
        return new FacebookCallback() {

            @Override
            public void onSuccess(Object o) {
                // The callback is raw, so the result arrives as Object and is cast here.
                handleSuccess((Sharer.Result) o);
            }

            public void handleSuccess(Sharer.Result result) {
                Log.d("FacebookShare", "Share successful: " + result.getPostId());
                Toast.makeText(activity, "Share successful",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                Log.d("FacebookShare", "Share cancelled");
                Toast.makeText(activity, "Share cancelled",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException error) {
                Log.e("FacebookShare", "Share error: " + error.getMessage());
                Toast.makeText(activity,
                        "Share error: " + error.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        };
    }

    private void showNotInstalledToast() {
        Toast.makeText(activity,
                "Facebook app not installed",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks only the main Facebook app package; the share methods use canShow instead of this.
     */
    public boolean isFacebookInstalled() {
        try {
            activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
