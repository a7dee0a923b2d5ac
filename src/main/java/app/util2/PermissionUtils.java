package app.util2;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.android.photo.magic.app.GlobalApp;
import com.jess.arms.base.BaseActivity;

import java.lang.reflect.Field;

public abstract class PermissionUtils {
    /**
     * Case-sensitive match on the manufacturer string.
     */
    public static boolean isSamsung() {
        return Build.MANUFACTURER.contains("samsung");
    }

    /**
     * Any failure, including a missing constant, is swallowed and no screen opens.
     */
    public static void openOverlaySettings(BaseActivity activity, int requestCode) {
        try {
            Field field = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
            Intent intent = new Intent(field.get(null).toString());
            intent.setData(Uri.parse("package:" + GlobalApp.getAppContext().getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {

        }
    }

    /**
     * Tries two vendor security-center packages in order, then falls back to this app's system
     * details screen.
     */
    public static void openAppSettings(BaseActivity activity, int requestCode) {
        Intent localIntent = GlobalApp.getAppContext().getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
        if (localIntent != null) {
            activity.startActivityForResult(localIntent, requestCode);
        } else {
            Intent localIntent2 = GlobalApp.getAppContext().getPackageManager().getLaunchIntentForPackage("com.oppo.safe");
            if (localIntent2 != null) {
                activity.startActivityForResult(localIntent2, requestCode);
            } else {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", GlobalApp.getAppContext().getPackageName(), null));
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Routing order matters: the first group goes to openAppSettings, the isMiui case to its own
     * helper, and everything else to the overlay-permission screen.
     */
    public static void openPermissionSettings(BaseActivity activity, int requestCode) {
        if (RomInfo.isColorOs() || RomInfo.isFuntouch() || RomInfo.isEmui() || isSamsung()) {
            openAppSettings(activity, requestCode);
        } else if (RomInfo.isMiui()) {
            XiaomiPermissionUtils.openSettings(activity, requestCode);
        } else {
            openOverlaySettings(activity, requestCode);
        }
    }
}
