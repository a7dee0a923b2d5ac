package com.android.photo.magic.app.clear;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.BaseModel;

import app.network.ApiService;

import app.clear.ClearDataSource;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Each call returns the ApiService observable as created. reportAction is sent through
 * createUploadImage.
 */
public class MagicClearModel extends BaseModel implements ClearDataSource {

    public MagicClearModel(IRepositoryManager repositoryManager){
        super(repositoryManager);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq request) {
        // Builds the ApiService request that submits the AI ability.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitAiAbilityRequest(request);
    }

    @Override
    public Observable watchAd(WatchAdReq request) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).claimRewardPoints(request);
    }

    @Override
    public Observable reportAction(BaseReq request) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createUploadImage(request);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
