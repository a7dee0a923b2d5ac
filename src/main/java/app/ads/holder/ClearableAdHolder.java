package app.ads.holder;

import com.google.android.gms.ads.AdView;

public class ClearableAdHolder {
  private int index;

  private AdView ad;

  public ClearableAdHolder(int i, AdView adView) {
    index = i;
    ad = adView;
  }

  /**
   * Drops only the ad reference; the index set in the constructor is kept.
   */
  public void clearAd() {
    ad = null;
  }
}
