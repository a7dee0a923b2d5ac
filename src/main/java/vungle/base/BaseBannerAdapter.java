package vungle.base;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.VungleBannerView;

/**
 * Common part of the Vungle banner adapters: builds the banner through the factory, lets the
 * subclass load it, and hands the loaded adapter back to the mediation callback.
 */
public abstract class BaseBannerAdapter {
    protected final MediationAdLoadCallback mediationAdLoadCallback;
    protected final com.google.ads.mediation.vungle.b_2 vungleFactory;
    protected VungleBannerView vungleBanner;

    public BaseBannerAdapter(MediationAdLoadCallback mediationAdLoadCallback, com.google.ads.mediation.vungle.b_2 vungleFactory) {
        this.mediationAdLoadCallback = mediationAdLoadCallback;
        this.vungleFactory = vungleFactory;
    }

    public void render(MediationBannerAdConfiguration mediationBannerAdConfiguration) {
        vungleBanner = vungleFactory.createBannerAd(mediationBannerAdConfiguration.getContext());
        vungleBanner.setAdListener((BannerAdListener) this);
        loadBannerAd(vungleBanner, mediationBannerAdConfiguration);
    }

    protected abstract void loadBannerAd(VungleBannerView vungleBanner, MediationBannerAdConfiguration mediationBannerAdConfiguration);

    public void onAdLoaded(BaseAd baseAd) {
        mediationAdLoadCallback.onSuccess(this);
    }
}
