/*
 * Checks whether two video apps are installed by asking the package manager for their package
 * info.
 */
package app.util2;

import android.content.pm.PackageManager;

import com.android.photo.magic.app.GlobalApp;

/** Whether the video apps that links are imported from are installed. */
public final class PackageUtils {
    private PackageUtils() {
    }

    private static boolean isInstalled(String packageName) {
        try {
            GlobalApp.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isDouyinInstalled() {
        return isInstalled("com.ss.android.ugc.aweme");
    }

    public static boolean isKuaishouInstalled() {
        return isInstalled("com.smile.gifmaker");
    }
}
