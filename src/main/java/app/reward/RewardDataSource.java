package app.reward;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Every call returns a raw Observable, so the emitted type is unchecked.
 */
public interface RewardDataSource extends IModel {
    Observable fetchRewardList(BaseReq req);
    Observable fetchRewardDetail(BaseReq req);
    Observable watchAd(WatchAdReq req);
}
