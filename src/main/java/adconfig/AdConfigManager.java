package adconfig;

import android.text.TextUtils;

import com.android.photo.magic.api.model.entity.AdvertisConfig;
import com.android.photo.magic.api.model.entity.AdvertisConfigInfo;
import com.android.photo.magic.enums.EnumAdShowType;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's ad config (set by the splash from the app config): for each placement (show type)
 * the ad codes to try. A placement is on when it has at least one code; ads are on when any
 * placement has one.
 */
public class AdConfigManager {
    private static final AdConfigManager instance = new AdConfigManager();

    private AdvertisConfig adConfig;

    public static AdConfigManager getInstance() {
        return instance;
    }

    public void setAdConfig(AdvertisConfig adConfig) {
        this.adConfig = adConfig;
    }

    public List<AdvertisConfigInfo> getAdvertisConfigs() {
        if (adConfig == null || adConfig.getAdvertisConfigs() == null) {
            return new ArrayList<>();
        }
        return adConfig.getAdvertisConfigs();
    }

    /** How many configured entries with ad codes the placement has. */
    public int getAvailableAdCount(int showType) {
        int count = 0;
        for (AdvertisConfigInfo info : getAdvertisConfigs()) {
            if (info.getShow_type() == showType && !TextUtils.isEmpty(info.getValue())) {
                count++;
            }
        }
        return count;
    }

    private boolean hasAds(EnumAdShowType showType) {
        return getAvailableAdCount(showType.getValue()) > 0;
    }

    public boolean isAdEnabled() {
        for (AdvertisConfigInfo info : getAdvertisConfigs()) {
            if (!TextUtils.isEmpty(info.getValue())) {
                return true;
            }
        }
        return false;
    }

    public boolean canLoadSplashAd() {
        return hasAds(EnumAdShowType.开屏);
    }

    public boolean canShowSplashInterstitial() {
        return hasAds(EnumAdShowType.开屏插屏);
    }

    public boolean isSplashAdEnabled() {
        return hasAds(EnumAdShowType.热启动开屏);
    }

    public boolean isHotStartSplashEnabled() {
        return hasAds(EnumAdShowType.热启动开屏);
    }

    public boolean canShowHotSplashAd() {
        return hasAds(EnumAdShowType.热启动开屏);
    }

    public boolean canLoadFeedAd() {
        return hasAds(EnumAdShowType.非中介组信息流);
    }

    public boolean isNonIntermediaryFeedEnabled() {
        return hasAds(EnumAdShowType.非中介组信息流);
    }

    public boolean isListAdEnabled() {
        return hasAds(EnumAdShowType.非中介组信息流);
    }

    public boolean isSearchFeedEnabled() {
        return hasAds(EnumAdShowType.搜索页信息流);
    }

    public boolean isBannerEnabled() {
        return hasAds(EnumAdShowType.生成页底部banner);
    }
}
