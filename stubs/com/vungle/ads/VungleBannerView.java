// Stand-in for an ad service: Vungle's VungleBannerView (com.vungle:vungle-ads is not served).
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A banner with no content: a load always succeeds, on the main thread. */
public class VungleBannerView extends FrameLayout implements BaseAd {
    private final AdConfig adConfig = new AdConfig();
    private BannerAdListener adListener;

    public VungleBannerView(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public AdConfig getAdConfig() {
        return adConfig;
    }

    @Override
    public void load(String adMarkup) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded(this);
            }
        });
    }
}
