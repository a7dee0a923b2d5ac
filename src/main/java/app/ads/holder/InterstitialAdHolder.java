package app.ads.holder;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdHolder {
  private int index;

  private InterstitialAd interstitialAd;

  public InterstitialAdHolder(int i, InterstitialAd ad) {
    index = i;
    interstitialAd = ad;
  }

  /**
   * getInterstitialAd returns null after this until setInterstitialAd supplies another ad.
   */
  public void clearAd() {
    interstitialAd = null;
  }

  public InterstitialAd getInterstitialAd() {
    return interstitialAd;
  }

  /**
   * The index never changes; only the ad can be swapped.
   */
  public int getIndex() {
    return index;
  }

  public void setInterstitialAd(InterstitialAd interstitialAd) {
    this.interstitialAd = interstitialAd;
  }
}
