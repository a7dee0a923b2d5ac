package app.reward;

import com.android.photo.magic.app.reward.RewardCenterModel;

/**
 * Holds the view given at construction for the lifetime of this module.
 */
public class RewardModule {
    private RewardView view;

    public RewardModule(RewardView view) {
        this.view = view;
    }

    RewardView provideView() {
        return this.view;
    }

    /**
     * Exposes the model only through its RewardDataSource contract.
     */
    RewardDataSource provideDataSource(RewardCenterModel mModel) {
        return mModel;
    }
}
