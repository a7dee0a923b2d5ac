package com.android.photo.magic.app.lorvivia.retry;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.BaseModel;

import renrozo.di.RenroZoApi;
import io.reactivex.Observable;
import app.network.ApiService;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Each method gets ApiService through a and returns that call's Observable unchanged. Threading
 * and subscription are left to the caller.
 */
public class RenroZoModel extends BaseModel implements RenroZoApi {

    public RenroZoModel(IRepositoryManager repository) {
        super(repository);
    }

    @Override
    public Observable request(BaseReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class))
                .queryGlowColumns(req);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class))
                .submitAiAbilityRequest(req);
    }

    @Override
    public Observable uploadInfo(UploadInfoReq uploadInfoReq) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class))
                .createUploadImageList(uploadInfoReq);
    }

    @Override
    public void onDestroy() {
        // Nothing is released beyond what the base class does.
        super.onDestroy();
    }

    @Override
    public Observable watchAd(WatchAdReq watchAdReq) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class))
                .claimRewardPoints(watchAdReq);
    }
}
