package ability;

import com.android.photo.magic.api.model.entity.ClientCustomConfig;
import com.android.photo.magic.api.model.entity.RestoreSubscriptionInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Single shared holder of app and server config. Setters store the given references as they are,
 * and getters return them unchanged.
 */
public class AppConfig2 {
    private static AppConfig2 instance = null;

    /**
     * Created lazily on the first call. The lock is taken only while the instance is still null.
     */
    public static AppConfig2 getInstance() {
        if (instance == null) {
            synchronized (AppConfig2.class) {
                if (instance == null) {
                    instance = new AppConfig2();
                }
            }
        }
        return instance;
    }

    private String channel;
    private int versionCode;
    private String versionName;
    private String secret;
    private boolean agreed; // 用户协议是否同意，默认未同意

    /**
     * 支付相关
     */
    private String token;
    private String refreshToken;
    private boolean paid;

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    private int level;
    private int retryCount;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setBanners(List banners) {
        this.banners = banners;
    }

    public void setRestoreInfo(RestoreSubscriptionInfo restoreInfo) {
        this.restoreInfo = restoreInfo;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    // 额外动态配置
    private Map customConfig; // ==> 存key/value

    /**
     * Merges into the existing map, which is never cleared. A repeated key keeps the last value,
     * and keys from earlier loads remain. A null list throws. An element that is not a
     * ClientCustomConfig throws ClassCastException, and the entries before it stay stored.
     */
    public void loadCustomConfigs(List configs) {
        if (customConfig == null) {
            customConfig = new HashMap<>();
        }
        for (ClientCustomConfig config : (List<ClientCustomConfig>) configs) {
            customConfig.put(config.getConfig_key(), config.getConfig_value());
        }
    }

    // 功能模块列表
    private List features;
    // 主题列表
    private List themes;
    // 功能列表的总个数
    private int count;
    // 动态文案
    private Map stringMap;
    // 底部菜单列表
    private List menus;
    // 广告列表
    private List ads;
    // 分享地址
    private String shareUrl;
    // 订阅恢复配置
    private RestoreSubscriptionInfo restoreInfo;
    // banner列表
    private List banners;
    // 分页列表
    private int limit, offset, size, pageCount, totalPages, flags;

    // === 提供获取相应配置的接口

    public List getFeatures() {
        return features;
    }

    public List getThemes() {
        return themes;
    }

    public int getCount() {
        return count;
    }

    public String getString(String category) { // 从Map中获取文案，没有时返回空串
        // Returns "" when no map is set or the key is absent. A key mapped to null returns null,
        // and a non-String value throws ClassCastException.
        if (stringMap != null && stringMap.containsKey(category)) {
            return (String) stringMap.get(category);
        }
        return "";
    }

    public List getMenus() {
        return menus;
    }

    public List getAds() {
        return ads;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setFeatures(List features) {
        this.features = features;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setThemes(List themes) {
        this.themes = themes;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setAds(List ads) {
        this.ads = ads;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public String getChannel() {
        return channel;
    }

    public List getBanners() {
        return banners;
    }

    public RestoreSubscriptionInfo getRestoreInfo() {
        return restoreInfo;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    // 获取特定key的值
    public String getCustomConfig(String key) {
        // Returns "" before any load or for an unknown key. A key loaded with a null value returns
        // null, not "".
        if (customConfig != null && customConfig.containsKey(key)) {
            return (String) customConfig.get(key);
        }
        return "";
    }

    // 用户是否同意协议
    public boolean isAgreed() {
        return agreed;
    }

    // 用户是否支付成功，默认false
    public boolean isPaid() {
        return paid;
    }
}
