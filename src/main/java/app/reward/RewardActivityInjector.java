package app.reward;

import com.android.photo.magic.app.reward.RewardCenterActivity;

/**
 * Entry point that hands a RewardCenterActivity its injected dependencies.
 */
public interface RewardActivityInjector {
    public void injectActivity(RewardCenterActivity activity);
}
