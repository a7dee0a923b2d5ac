package app.reward;

import com.android.photo.magic.api.model.entity.CompleteInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Screen callbacks. showUserReward pairs the user with the reward value still needed.
 */
public interface RewardView extends IView {
    void showRewards(int adType, boolean assign, List list);
    void showCompleteInfo(CompleteInfo completeInfo);
    void showUserReward(UserInfo userInfo, int needRewardValue);
}
