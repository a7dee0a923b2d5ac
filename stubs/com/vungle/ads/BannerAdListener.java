// Stand-in for an ad service: Vungle's BannerAdListener (com.vungle:vungle-ads is not served).
package com.vungle.ads;

public interface BannerAdListener extends BaseAdListener {
}
