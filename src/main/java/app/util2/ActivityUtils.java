package app.util2;

import android.app.Activity;
import android.content.Intent;

import com.android.photo.magic.api.model.entity.ResourceInfo;

public abstract class ActivityUtils {
    /**
     * Null or finishing counts as destroyed, so callers skip UI work early.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }

        return activity.isDestroyed();
    }

    /** Offers the template's or work's address (its video, else its cover) to the system's share sheet. */
    public static void shareResource(Activity activity, ResourceInfo info) {
        if (info == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, StringUtils2.hasText(info.getVideoUrl()) ? info.getVideoUrl() : info.getCoverUrl());
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
