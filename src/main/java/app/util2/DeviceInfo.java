package app.util2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import ability.AppConfig2;
import adconfig.AdConfigManager;
import ads.interaction.SplashAdManager;
import app.util.ApplicationHelper;
import app.util.KeyValueStore;
import channel.ChannelUtils;
import com.android.photo.magic.api.model.entity.AbilityPointInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumAdShowType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.zenmenix.photo.magic.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Process-wide holder of app and device identity. Stored values are mirrored in Prefs and
 * KeyValueStore so they can be read before Prefs is initialized.
 */
public class DeviceInfo {
    private static final String TAG = "b";
    private Context context;
    private String appName;
    private int versionCode;
    private String versionName;
    private String packageName;
    private String signature;
    private String deviceId;
    private String uid;

    /**
     * Created eagerly, but init(Context) must still run before getAppName or the size formatting
     * in getRamSize has a context.
     */
    private static DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Fills fixed version and package values. The getters below call this lazily whenever their
     * field is blank.
     */
    private void initVersion() {
        try {
            versionCode = 1079;
           	versionName = "1.0.79";
           	packageName = "com.zenmenix.photo.magic";
            signature = StoragePaths.getFileExtension("com.zenmenix.photo.magic");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are only logged, which leaves appName null.
     */
    public void init(Context context) {
        try {
            this.context = context;

            appName = context.getString(R.string.app_name);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * ROM checks run before Build.BRAND, so a detected custom ROM wins over the reported brand. An
     * empty brand gives "UNKNOWN".
     */
    public String getRomBrand() {
        if (RomInfo.isEmui()) {
            return "HUAWEI";
        }
        if (RomInfo.isColorOs()) {
            return "OPPO";
        }
        if (RomInfo.isFuntouch()) {
            return "VIVO";
        }
        if (RomInfo.isMiui()) {
            return "XIAOMI";
        }
        String brand = Build.BRAND;
        if (StringUtils2.hasText(brand)) {
            return brand.toUpperCase();
        }
        return "UNKNOWN";
    }

    /**
     * Any failure reading the channel name falls through to the default id. Only the two exact
     * lowercase channel names are matched.
     */
    public String getChannelId() {
        try {
            String channelName = ChannelUtils.getChannelName(GlobalApp.getAppContext());
            if ("oppo".equals(channelName)) {
                return "20002004";
            }
            if ("vivo".equals(channelName)) {
                return "20002005";
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "20002000";
    }

    public String getChannelKey() {
        try {
            String channelName = ChannelUtils.getChannelName(GlobalApp.getAppContext());
            if ("oppo".equals(channelName)) {
                return "YOUR_OPPO_CHANNEL_KEY";
            }
            if ("vivo".equals(channelName)) {
                return "YOUR_VIVO_CHANNEL_KEY";
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "YOUR_DEFAULT_CHANNEL_KEY";
    }

    /**
     * Maps an ability type to its server code, and types not listed return 100. Each type must
     * appear once, because the first match wins.
     */
    public int getAbilityCode(int type) {
        if (type == EnumAIAbilityType.智能美颜.getValue()) {
            return 105;
        }
        if (type == EnumAIAbilityType.AI写真.getValue()) {
            return 102;
        }
        if (type == EnumAIAbilityType.真人跳舞.getValue()) {
            return 107;
        }
        if (type == EnumAIAbilityType.照片说唱.getValue()) {
            return 108;
        }
        if (type == EnumAIAbilityType.AI发型.getValue()) {
            return 116;
        }
        if (type == EnumAIAbilityType.图片转视频.getValue()) {
            return 111;
        }
        if (type == EnumAIAbilityType.魔法消除.getValue()) {
            return 114;
        }
        if (type == EnumAIAbilityType.魔法换装.getValue()) {
            return 115;
        }
        if (type == EnumAIAbilityType.换脸跳舞.getValue()) {
            return 147;
        }
        if (type == EnumAIAbilityType.自定义图生视频.getValue()) {
            return 148;
        }
        if (type == EnumAIAbilityType.文生图.getValue()) {
            return 120;
        }
        if (type == EnumAIAbilityType.双人舞.getValue()) {
            return 123;
        }
        if (type == EnumAIAbilityType.人生短片.getValue()) {
            return 129;
        }
        if (type == EnumAIAbilityType.Q版手办.getValue()) {
            return 132;
        }
        if (type == EnumAIAbilityType.自定义舞蹈.getValue()) {
            return 127;
        }
        if (type == EnumAIAbilityType.特效模板.getValue()) {
            return 135;
        }
        if (type == EnumAIAbilityType.超清画质.getValue()) {
            return 136;
        }
        if (type == EnumAIAbilityType.图文生图.getValue()) {
            return 151;
        }
        if (type == EnumAIAbilityType.视频滤镜.getValue()) {
            return 152;
        }
        if (type == EnumAIAbilityType.转场视频.getValue()) {
            return 153;
        }
        if (type == EnumAIAbilityType.图文生图生视频.getValue()) {
            return 154;
        }
        if (type == EnumAIAbilityType.自定义图文生图.getValue()) {
            return 158;
        }
        if (type == EnumAIAbilityType.一键生成视频.getValue()) {
            return 159;
        }
        if (type == EnumAIAbilityType.GLOW_UP.getValue()) {
            return 172;
        }

        if (type == EnumAIAbilityType.自定义GLOW_UP.getValue()) {
            return 175;
        }

        if (type == EnumAIAbilityType.文生视频.getValue()) {
            return 174;
        }

        if (type == EnumAIAbilityType.二创.getValue()) {
            return 177;
        }

        return 100;
    }

    /**
     * Points come from the first feature entry with a matching type. A missing or empty feature
     * list, or no match, gives 10.
     */
    public int getAbilityPoints(int abilityType) {
        if (AppConfig2.getInstance().getFeatures() == null || AppConfig2.getInstance().getFeatures().isEmpty()) {
            return 10;
        }

        // Unchecked cast: every element of the feature list must be an AbilityPointInfo, or the
        // loop throws ClassCastException.
        for (AbilityPointInfo point : (List<AbilityPointInfo>) AppConfig2.getInstance().getFeatures()) {
            if (point.getAbilityType() == abilityType) {
                return point.getPoints();
            }
        }
        return 10;
    }

    /**
     * Only the order sources listed here count as AI orders, so a new AI source must be added to
     * this chain.
     */
    public boolean isAiOrderFrom(int orderFrom) {
        return orderFrom == EnumOrderFrom.卡通滤镜.getValue() ||
                orderFrom == EnumOrderFrom.智能美颜.getValue() ||
                orderFrom == EnumOrderFrom.AI写真.getValue() ||
                orderFrom == EnumOrderFrom.真人跳舞.getValue() ||
                orderFrom == EnumOrderFrom.照片说唱.getValue() ||
                orderFrom == EnumOrderFrom.AI发型.getValue() ||
                orderFrom == EnumOrderFrom.图生视频.getValue() ||
                orderFrom == EnumOrderFrom.魔法换装.getValue() ||
                orderFrom == EnumOrderFrom.换脸舞蹈.getValue() ||
                orderFrom == EnumOrderFrom.自定义图生视频.getValue() ||
                orderFrom == EnumOrderFrom.文生图.getValue() ||
                orderFrom == EnumOrderFrom.双人舞蹈.getValue() ||
                orderFrom == EnumOrderFrom.人生短片.getValue() ||
                orderFrom == EnumOrderFrom.Q版手办.getValue() ||
                orderFrom == EnumOrderFrom.特效模版.getValue() ||
                orderFrom == EnumOrderFrom.超清画质.getValue() ||
                orderFrom == EnumOrderFrom.自定义舞蹈视频.getValue() ||
                orderFrom == EnumOrderFrom.图文生图.getValue() ||
                orderFrom == EnumOrderFrom.视频滤镜.getValue() ||
                orderFrom == EnumOrderFrom.转场视频.getValue() ||
                orderFrom == EnumOrderFrom.图文生图生视频.getValue() ||
                orderFrom == EnumOrderFrom.自定义图文生图.getValue() ||
                orderFrom == EnumOrderFrom.一键生成视频.getValue() ||
                orderFrom == EnumOrderFrom.Agent.getValue();
    }

    /**
     * Keeps the in-memory copy and both stores in step, so getUid finds the value in any of them.
     */
    public void setUid(String uid) {
        this.uid = uid;
        Prefs.getInstance().putString("uid", this.uid);
        KeyValueStore.putString("uid", this.uid);
    }

    /**
     * KeyValueStore is written even before Prefs is ready, so the value survives early startup.
     */
    public void setOaid(String oaid) {
        try {
            if (Prefs.getInstance().isInitialized()) {
                Prefs.getInstance().putString("oaid", oaid);
            }
            KeyValueStore.putString("oaid", oaid);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefs wins when it has a non-blank value, otherwise KeyValueStore is used. Any error returns
     * an empty string.
     */
    public String getOaid() {
        try {
            String oaid = "";
            if (Prefs.getInstance().isInitialized()) {
                oaid = Prefs.getInstance().getString("oaid");
            }
            if (StringUtils2.isBlank(oaid)) {
                oaid = KeyValueStore.getString("oaid");
            }
            return oaid;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getAppName() {
        return appName;
    }

    public String getVersionName() {
        if (StringUtils2.isBlank(versionName)) {
            initVersion();
        }
        return versionName;
    }

    public String getPackageName() {
        if (StringUtils2.isBlank(packageName)) {
            initVersion();
        }
        return packageName;
    }

    public String getSignature() {
        if (StringUtils2.isBlank(signature)) {
            initVersion();
        }
        return signature;
    }

    /**
     * The first non-blank value is cached in KeyValueStore and returned from then on without
     * asking Settings again.
     */
    public String getAndroidId() {
        String android_id = KeyValueStore.getString("android_id");
        try {
            if (StringUtils2.hasText(android_id)) {
                return android_id;
            }

            android_id = Settings.Secure.getString(GlobalApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getAndroidId", e);
        }

        // Written back even when the lookup failed; in that case the cached blank value is stored
        // again.
        KeyValueStore.putString("android_id", android_id);
        return android_id;
    }

    /**
     * Lookup order is Prefs, then KeyValueStore, then a fresh random UUID. The result is written
     * back to both stores on every call, so once generated it stays stable.
     */
    public String getDeviceId() {
        if (Prefs.getInstance().isInitialized()) {
            deviceId = Prefs.getInstance().getString("device_id", "");
        }
        if (StringUtils2.isBlank(deviceId)) {
            deviceId = KeyValueStore.getString("device_id");
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = StringUtils2.randomUuid();
        }

        if (Prefs.getInstance().isInitialized()) {
            Prefs.getInstance().putString("device_id", deviceId);
        }
        KeyValueStore.putString("device_id", deviceId);

        return deviceId;
    }

    public boolean hasUserInfo() {
        return Prefs.getInstance().getObject("user_info", UserInfo.class) != null;
    }

    public boolean isVip() {
        return Prefs.getInstance().getBoolean("is_vip") || KeyValueStore.getBoolean("is_vip");
    }

    /**
     * The in-memory value short-circuits both stores, and Prefs is consulted only once it is
     * initialized.
     */
    public String getUid() {
        if (TextUtils.isEmpty(uid)) {
            if (Prefs.getInstance().isInitialized()) {
                uid = Prefs.getInstance().getString("uid", null);
            }
            if (StringUtils2.isBlank(uid)) {
                uid = KeyValueStore.getString("uid");
            }
        }
        return uid;
    }

    /**
     * Relies on flags cached by getRamSize and getCpuModel. Until those have run, only the SDK
     * check can make this true.
     */
    public boolean isLowEndDevice() {
        return KeyValueStore.getBoolean("data_ram_below_four", false) || RomInfo.isSdkAtMost30() ||
                "ARM Cortex-A53".equals(KeyValueStore.getString("data_cpu_model"));
    }

    /**
     * The first line of /proc/meminfo reads like "MemTotal: 7864320 kB", so array[1] is total RAM
     * in kB.
     */
    public long getRamSize() {
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            String firstLine = br.readLine();

            br.close();

            String[] array = firstLine.split("\\s+");
            long totalRam = Long.parseLong(array[1]);
            LogUtils.logDebug(TAG, " -> get ram : " + android.text.format.Formatter.formatFileSize(context, totalRam * 1024));
            LogUtils.logDebug(TAG, " -> get ram b: " + totalRam);
            // The threshold is 6 × 1024 × 1024 = 6291456 kB, i.e. 6 GiB. The stored flag feeds
            // isLowEndDevice.
            KeyValueStore.putBoolean("data_ram_below_four", totalRam < (6L * 1024 * 1024));
            return totalRam;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any read or parse error returns 0 and leaves the stored flag unchanged.
        return 0;
    }

    /**
     * The very first call stores the current time and returns true. Later calls compare calendar
     * dates, not a 24-hour window.
     */
    public boolean isNewUserToday() {
        long firstUseTime = -1;
        if (Prefs.getInstance().isInitialized()) {
            firstUseTime = Prefs.getInstance().getLong("new_user_date", -1);
        }
        if (firstUseTime == -1) {
            firstUseTime = KeyValueStore.getLong("new_user_date", -1);
        }

        if (firstUseTime == -1) {
            long currentTime = System.currentTimeMillis();
            // Only one store is written here, whichever is available; the read side above checks
            // both.
            if (Prefs.getInstance().isInitialized()) {
                Prefs.getInstance().putLong("new_user_date", currentTime);
            } else {
                KeyValueStore.putLong("new_user_date", currentTime);
            }
            return true;
        }

        Date firstDate = new Date(firstUseTime);
        Date currentDate = new Date(System.currentTimeMillis());

        String firstDateStr = DateUtils.format3(firstDate, "yyyy-MM-dd");
        String currentDateStr = DateUtils.format3(currentDate, "yyyy-MM-dd");

        return TextUtils.equals(firstDateStr, currentDateStr);
    }

    /**
     * Returns the text after the first colon on the first "model name" or "Hardware" line and
     * caches it for isLowEndDevice. Otherwise it returns Build.HARDWARE, which is not cached.
     */
    public String getCpuModel() {
        try {
            BufferedReader br = new BufferedReader(new FileReader("/proc/cpuinfo"));
            String line;
            while ((line = br.readLine()) != null) {
                if (line.startsWith("model name") | line.startsWith("Hardware")) {
                    String[] strings = line.split(":");
                    if (strings.length > 1) {
                        LogUtils.logDebug(TAG, " -> get getCpuModel : " + strings[1].trim());
                        KeyValueStore.putString("data_cpu_model", strings[1].trim());
                        br.close();
                        return strings[1].trim();
                    }
                }
            } // 结束 while
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String HARDWARE = Build.HARDWARE;
        LogUtils.logDebug(TAG, " -> get getCpuModel HARDWARE : " + HARDWARE);
        return HARDWARE;
    }

    /**
     * Calls getRamSize and getCpuModel, so building this text also refreshes the cached low-end
     * flags.
     */
    public String getDeviceInfo() {
        String info1 = "手机型号: " + android.os.Build.MODEL;
        String info2 = "\n系统版本: " + Build.VERSION.RELEASE;
        String info3 = "\n产品型号: " + android.os.Build.PRODUCT;
        String info4 = "\n版本显示: " + android.os.Build.DISPLAY;
        String info5 = "\n系统定制商: " + Build.BRAND;
        String info6 = "\n设备参数: " + Build.DEVICE;
        String info7 = "\n开发代号: " + Build.VERSION.CODENAME;
        String info8 = "\nSDK版本号: " + Build.VERSION.SDK_INT;
        String info9 = "\nCPU类型: " + Build.CPU_ABI;
        String info10 = "\n硬件类型: " + Build.HARDWARE;
        String info11 = "\n主机: " + android.os.Build.HOST;
        String info12 = "\n生产ID: " + android.os.Build.ID;
        String info13 = "\nROM制造商: " + Build.MANUFACTURER;
        String info14 = "\n分辨率: " + DisplayUtils.getScreenWidth() + "x" + DisplayUtils.getScreenHeight();
        String info15 = "\n定制系统名称: " + RomInfo.getRomName() + ", 版本号: " + RomInfo.getRomVersion();
        String info16 = "\nAppVersion：" + getVersionName();
        String info17 = "\nRAM：" + getRamSize();
        String info18 = "\nCPU型号：" + getCpuModel();
        return (info1 + info2 + info3 + info4 + info5 + info6 + info7 + info8 + info9 + info10 + info11 + info12
                + info13 + info14 + info15 + info16 + info17 + info18);
    }

    /**
     * setPackage limits the view intent to the store package. FLAG_ACTIVITY_NEW_TASK is required
     * when the start comes from a non-Activity context.
     */
    public void openMarket() {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ApplicationHelper.dispatchIntent(intent);
        } catch (ActivityNotFoundException anfe) {
            LogUtils.logDebug(TAG, "No market app installed." + anfe.getMessage());
        }
    }

    /**
     * The flag and timestamp are saved before the ad request, whether or not ads are enabled.
     * elapsedRealtime is monotonic, so later elapsed-time checks are unaffected by wall-clock
     * changes.
     */
    public void onHomePressed(Activity activity) {
        Prefs.getInstance().putBoolean("key_pressed_home_key", true);
        Prefs.getInstance().putLong("key_pressed_home_time", SystemClock.elapsedRealtime());

        if (AdConfigManager.getInstance().isAdEnabled()) {
            SplashAdManager.getInstance().requestSplashAd(activity, EnumAdShowType.热启动开屏.getValue());
        }
    }
}
