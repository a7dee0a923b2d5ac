package app.util2;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.android.photo.magic.app.GlobalApp;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Detects the vendor ROM from system properties. Name and version are kept in unsynchronized
 * static fields, so two concurrent first calls may both run detection.
 */
public abstract class RomInfo {
    public static String defaultValue = "";

    private static String romName;
    private static String romVersion;

    // Detects the ROM once, caching its name and version, then compares the name.
    public static boolean isRomType(String romType) {
        String cachedName = romName;
        if (cachedName != null) {
            return cachedName.equals(romType);
        }
        // The ColorOS version is read through getprop first, with a reflective SystemProperties
        // read as a fallback.
        String colorOsVersion = execGetprop("ro.build.version.opporom");
        romVersion = colorOsVersion;
        if (StringUtils2.isBlank(colorOsVersion)) {
            romVersion = getSystemProperty("ro.build.version.oplusrom");
        }
        String brand = Build.BRAND;
        // An "oppo" brand alone is enough for COLOROS, even when no version property is set.
        if (StringUtils2.hasText(romVersion) || (StringUtils2.hasText(brand) && TextUtils.equals(brand.toLowerCase(), "oppo"))) {
            romName = "COLOROS";
            // Versions are normalized: "V3.0..." becomes "V3.0", and "V7" becomes "V7.0". A blank
            // or "unknown" version on API 30+ becomes "V11".
            if (romVersion.startsWith("V3.0")) {
                romVersion = "V3.0";
            }
            if (romVersion.equalsIgnoreCase("V7")) {
                romVersion = "V7.0";
            } else if ((StringUtils2.isBlank(romVersion) || TextUtils.equals(romVersion, "unknown")) && Build.VERSION.SDK_INT >= 30) {
                romVersion = "V11";
            }
            return romName.equals(romType);
        }
        String emuiVersion = execGetprop("ro.build.version.emui");
        romVersion = emuiVersion;
        if (StringUtils2.hasText(emuiVersion)) {
            LogUtils.logDebug("magic", romVersion);
            // "EmotionUI_10" becomes "10", then "10.0.0".
            String version = romVersion.replace("EmotionUI_", "");
            romVersion = version;
            if (version.equalsIgnoreCase("10")) {
                romVersion = "10.0.0";
            }
            String name = "EMUI";
            romName = name;
            return name.equals(romType);
        }
        String funtouchVersion = execGetprop("ro.vivo.os.version");
        romVersion = funtouchVersion;
        if (StringUtils2.hasText(funtouchVersion)) {
            String name = "FUNTOUCHOS";
            if (romVersion.equalsIgnoreCase("9")) {
                romVersion = "9.0";
            }
            romName = name;
            return name.equals(romType);
        }
        String miuiVersion = execGetprop("ro.miui.ui.version.name");
        romVersion = miuiVersion;
        if (StringUtils2.hasText(miuiVersion)) {
            romName = "MIUI";
            return "MIUI".equals(romType);
        }
        // Fallback: the name is the upper-cased manufacturer, so "xyz" gives "XYZ", and the
        // version is "unknown".
        romVersion = "unknown";
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        romName = manufacturer;
        return manufacturer.equals(romType);
    }

    public static String getRomName() {
        if (romName == null) {
            // The empty argument only triggers detection; its result is ignored.
            isRomType("");
        }
        return romName;
    }

    /**
     * Reads only the first line of getprop output, or returns null if the command fails.
     */
    public static String execGetprop(String key) {
        BufferedReader bufferedReader = null;
        String line = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop " + key);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            line = bufferedReader.readLine();
            bufferedReader.close();
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            // Closing again after the close in try has no effect on an already closed reader.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        return line;
    }

    /**
     * Reads the property through reflection on a hidden class and returns null on any failure.
     */
    public static String getSystemProperty(String key) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getDeclaredMethod("get", String.class).invoke(cls, key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getAppVersionCode(String packageName) {
        try {
            int versionCode = GlobalApp.getAppContext().getPackageManager().getPackageInfo(packageName, 16384).versionCode;
            LogUtils.logDebug("magic", "I House Vercode:" + versionCode);
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logDebug("magic", "I House Vercode:");
            e.printStackTrace();
            // A package that is not installed gives -1.
            return -1;
        }
    }

    public static String getRomVersion() {
        if (romVersion == null) {
            isRomType("");
        }
        return romVersion;
    }

    public static boolean isEmui() {
        // HONOR can only match through the manufacturer fallback.
        return isRomType("EMUI") || isRomType("HONOR");
    }

    public static boolean isColorOs() {
        // isRomType runs first, so romVersion is filled in before it is compared. "unknown" only
        // comes from the manufacturer fallback.
        return isRomType("COLOROS") || (TextUtils.equals(romVersion, "unknown") && Build.VERSION.SDK_INT >= 30 && !isRomType("HONOR"));
    }

    public static boolean isAndroidQOrAbove() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isOreoToPie() {
        int sdkInt = Build.VERSION.SDK_INT;
        // API 26 to 28 inclusive.
        return sdkInt >= 26 && sdkInt < 29;
    }

    public static boolean isSdkAtMost30() {
        return Build.VERSION.SDK_INT <= 30;
    }

    public static boolean isFuntouch() {
        return isRomType("FUNTOUCHOS");
    }

    public static boolean isMiui() {
        return isRomType("MIUI");
    }
}
