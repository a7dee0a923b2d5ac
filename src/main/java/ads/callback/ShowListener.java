package ads.callback;

import app.ads.holder.AppOpenAdHolder;
import app.ads.holder.InterstitialAdHolder;

/**
 * A splash ad listener: the preload events of an app-open ad, plus the ready interstitial of the
 * splash interstitial waterfall and the click.
 */
public interface ShowListener extends PreloadListener<AppOpenAdHolder> {
    void onAdPreload(InterstitialAdHolder adHolder);

    void onAdClick();
}
