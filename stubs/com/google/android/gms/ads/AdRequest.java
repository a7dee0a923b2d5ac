// Stand-in for an ad service: AdMob's AdRequest (play-services-ads' public API is not served).
package com.google.android.gms.ads;

/** The targeting of one ad request; the stand-in has none to carry. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
