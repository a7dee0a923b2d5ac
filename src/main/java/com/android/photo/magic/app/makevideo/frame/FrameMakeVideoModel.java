package com.android.photo.magic.app.makevideo.frame;

import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.android.photo.magic.api.model.req.QueryCreateRecommendReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.BaseModel;

import app.torvivel.FrameMakeVideoApi;

import app.network.ApiService;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

/**
 * ================================================
 * Description: FrameMakeVideo 的 M 层 , 用于请求远程数据
 */
public class FrameMakeVideoModel extends BaseModel implements FrameMakeVideoApi {


    /**
     * Every call looks up ApiService through the repository manager and returns its Observable
     * untyped. Subscribers therefore pick the response type unchecked.
     */
    public FrameMakeVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitAiAbilityRequest(req);
    }

    @Override
    public Observable watchAd(WatchAdReq req) {
        // Routes watchAd to the reward-points endpoint.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).claimRewardPoints(req);
    }


    @Override
    public Observable queryAiAbilityResult(AiAbilityResultReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryAiAbilityResult(req);
    }

    @Override
    public Observable queryCreateRecommend(QueryCreateRecommendReq hotReq) {
        // Routes to the hot-recommend-by-position endpoint.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryHotRecommendByPosition(hotReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
