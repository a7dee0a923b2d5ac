package com.android.photo.magic.app.life;

import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import app.life.LifeDataSource;
import app.network.ApiService;

/**
 * Each method maps one LifeDataSource call to an ApiService endpoint and returns its Observable
 * unchanged.
 */
public class LifeProduceModel extends BaseModel implements LifeDataSource {

    public LifeProduceModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq submitAiAbilityReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitAiAbilityRequest(submitAiAbilityReq);
    }

    @Override
    public Observable watchAd(WatchAdReq integralReq) {
        // Reward points for a watched ad are claimed through claimRewardPoints.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).claimRewardPoints(integralReq);
    }

    @Override
    public Observable uploadInfo(UploadInfoReq uploadInfoReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createUploadImageList(uploadInfoReq);
    }

    @Override
    public Observable submitAiTask(SubmitAiAbilityReq req) {
        // Despite its name, this calls the availability query, not a submission.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryAiAbilityAvailable(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
