// Stand-in for an ad service: Vungle's InterstitialAdListener (com.vungle:vungle-ads is not served).
package com.vungle.ads;

public interface InterstitialAdListener extends BaseAdListener {
}
