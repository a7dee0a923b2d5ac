package com.android.photo.magic.app.lorvivia.free;

import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import app.lorvivia.free.GlowFreeModelContract;
import com.jess.arms.integration.IRepositoryManager;
import app.network.ApiService;

/**
 * Each call only builds the request Observable. Nothing is sent until the presenter subscribes.
 */
public class GlowFreeModel extends BaseModel implements GlowFreeModelContract {

    public GlowFreeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitAiAbilityRequest(req);
    }

    @Override
    public Observable watchAd(WatchAdReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).claimRewardPoints(req);
    }

    @Override
    public Observable uploadInfo(UploadInfoReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createUploadImageList(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
