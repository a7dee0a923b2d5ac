// Stand-in for an ad service: AdMob's NativeAd (play-services-ads' public API is not served).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** A native ad with no content: every asset is absent. */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public String getHeadline() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    /** Frees the ad; the stand-in holds nothing to free. */
    public void destroy() {
    }
}
