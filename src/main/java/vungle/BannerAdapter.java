package vungle;

import android.text.TextUtils;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.VungleBannerView;

import vungle.base.BaseBannerAdapter;

/**
 * Loads a banner from the bid response in the mediation configuration.
 */
public class BannerAdapter extends BaseBannerAdapter implements BannerAdListener {
    public BannerAdapter(MediationAdLoadCallback mediationAdLoadCallback, com.google.ads.mediation.vungle.b_2 vungleFactory) {
        super(mediationAdLoadCallback, vungleFactory);
    }

    @Override
    protected void loadBannerAd(VungleBannerView vungleBanner, MediationBannerAdConfiguration mediationBannerAdConfiguration) {
        String bidResponse = mediationBannerAdConfiguration.getBidResponse();
        String watermark = mediationBannerAdConfiguration.getWatermark();
        // A null or empty watermark leaves the banner's ad config unchanged. Otherwise it is set
        // before load.
        if (!TextUtils.isEmpty(watermark)) {
            vungleBanner.getAdConfig().setWatermark(watermark);
        }
        vungleBanner.load(bidResponse);
    }
}
