package app.ads.holder;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedAdHolder {
  private int index;

  private RewardedAd rewardedAd;

  public RewardedAdHolder(int index, RewardedAd ad) {
    this.index = index;
    rewardedAd = ad;
  }

  /**
   * The index is kept; getRewardedAd returns null until setRewardedAd supplies another ad.
   */
  public void clearAd() {
    rewardedAd = null;
  }

  public RewardedAd getRewardedAd() {
    return rewardedAd;
  }

  public void setRewardedAd(RewardedAd rewardedAd) {
    this.rewardedAd = rewardedAd;
  }
}
