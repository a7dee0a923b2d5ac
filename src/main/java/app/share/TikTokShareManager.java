package app.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Sends images and videos to TikTok with a plain ACTION_SEND intent aimed at a single package.
 */
public class TikTokShareManager {

    private Context context;

    public TikTokShareManager(Context context) {
        // Keeps the application context so no Activity is retained; that is why starts below need
        // FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
    }

    /**
     * Share image to TikTok
     * @param uri The URI of the image file
     * @param caption Optional caption text for the share
     */
    public void shareImage(Uri uri, String caption) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            
            // Prefers the musically package. Otherwise trill is targeted without checking that it
            // is installed, and a missing app ends in the catch below.
            if (isMusicallyInstalled()) {
                shareIntent.setPackage("com.zhiliaoapp.musically");
            } else {
                shareIntent.setPackage("com.ss.android.ugc.trill");
            }
            
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, caption);
            // Lets the receiving app read a content URI, such as one from getShareUri.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(shareIntent);
        } catch (Exception e) {
            Log.e("TikTokShareManager", "Error sharing image to TikTok: " + e.getMessage());
        }
    }

    /**
     * Share video to TikTok
     * @param uri The URI of the video file
     * @param caption Optional caption text for the share
     */
    public void shareVideo(Uri uri, String caption) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            
            if (isMusicallyInstalled()) {
                shareIntent.setPackage("com.zhiliaoapp.musically");
            } else {
                shareIntent.setPackage("com.ss.android.ugc.trill");
            }
            
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, caption);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(shareIntent);
        } catch (Exception e) {
            Log.e("TikTokShareManager", "Error sharing video to TikTok: " + e.getMessage());
        }
    }

    /**
     * Check if the com.zhiliaoapp.musically package is installed
     */
    public boolean isMusicallyInstalled() {
        try {
            context.getPackageManager().getPackageInfo("com.zhiliaoapp.musically", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Check if the com.ss.android.ugc.trill package is installed
     */
    public boolean isTrillInstalled() {
        try {
            context.getPackageManager().getPackageInfo("com.ss.android.ugc.trill", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Get shareable URI for file using FileProvider
     */
    public Uri getShareUri(java.io.File file) {
        return FileProvider.getUriForFile(context,
                "com.zenmenix.photo.magic.fileProvider", file);
    }
}
