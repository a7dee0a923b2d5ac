package app.ads.holder;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdHolder {
  private int index;

  private AppOpenAd appOpenAd;

  public AppOpenAdHolder(int i, AppOpenAd ad) {
    index = i;
    appOpenAd = ad;
  }

  /**
   * getAppOpenAd returns null after this until setAppOpenAd is called; the index stays fixed.
   */
  public void clearAd() {
    appOpenAd = null;
  }

  public AppOpenAd getAppOpenAd() {
    return appOpenAd;
  }

  public int getIndex() {
    return index;
  }

  public void setAppOpenAd(AppOpenAd appOpenAd) {
    this.appOpenAd = appOpenAd;
  }


}
