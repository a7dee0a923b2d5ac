package com.android.photo.magic.app.talrolin;

import app.network.ApiService;

import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.android.photo.magic.api.model.req.QueryCreateRecommendReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.BaseModel;

import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import app.talrolin.FreeTalroLinModelContract;

/**
 * Thin model. Each call gets the Retrofit ApiService from the repository manager and returns its
 * Observable untouched. Threading and error handling are left to the presenter.
 */
public class FreeTalroLinModel extends BaseModel implements FreeTalroLinModelContract {
    public FreeTalroLinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).submitAiAbilityRequest(req);
    }

    @Override
    public Observable watchAd(WatchAdReq req) {
        // watchAd is served by the claimRewardPoints endpoint.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).claimRewardPoints(req);
    }

    @Override
    public Observable queryAiAbilityResult(AiAbilityResultReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryAiAbilityResult(req);
    }

    @Override
    public Observable queryCreateRecommend(QueryCreateRecommendReq req) {
        // queryCreateRecommend is served by the hot-recommend-by-position endpoint.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryHotRecommendByPosition(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
