package com.android.photo.magic.app.reward;

import app.network.ApiService;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

import app.reward.RewardDataSource;

/**
 * Data source for the reward screen. Each method hands its request unchanged to one ApiService
 * call and returns the raw Observable, so subscribers cast the emitted item themselves.
 */
public class RewardCenterModel extends BaseModel implements RewardDataSource{

    public RewardCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable fetchRewardList(BaseReq baseReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .queryUserSignCount(baseReq);
    }

    @Override
    public Observable fetchRewardDetail(BaseReq baseReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .queryQuestionnaireStatus(baseReq);
    }

    @Override
    public Observable watchAd(WatchAdReq apiInfo) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .claimRewardPoints(apiInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
