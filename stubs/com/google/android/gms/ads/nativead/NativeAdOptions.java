// Stand-in for an ad service: AdMob's NativeAdOptions (play-services-ads' public API is not served).
package com.google.android.gms.ads.nativead;

/** Options of a native ad request; the stand-in has none to carry. */
public class NativeAdOptions {

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
