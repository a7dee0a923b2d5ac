package com.android.photo.magic.app.dance.free.fragment;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.BaseModel;

import app.dance.di.FreeDanceHomeModel2;

import app.network.ApiService;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Description: MVP的Model层，负责请求网络数据
 */
public class FreeDanceHomeModel extends BaseModel implements FreeDanceHomeModel2 {

    /**
     * Every request fetches ApiService from the repository manager at call time. Threading and
     * subscription are left to the presenter.
     */
    public FreeDanceHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq request) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).submitAiAbilityRequest(request);
    }

    @Override
    public Observable watchAd(WatchAdReq request) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).claimRewardPoints(request);
    }

    /**
     * Sends the BaseReq to createUploadVideo. The presenter uses this in getUploadImageAuth to get
     * upload info.
     */
    @Override
    public Observable submitBase(BaseReq request) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).createUploadVideo(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
