// Stand-in for an ad service: AdMob's MediaContent (play-services-ads' public API is not served).
package com.google.android.gms.ads.nativead;

/** The main image or video of a native ad. */
public interface MediaContent {
}
