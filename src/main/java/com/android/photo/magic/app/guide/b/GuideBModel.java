package com.android.photo.magic.app.guide.b;

import app.guide2.GuideBModelApi;

import app.network.ApiService;

import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Each call obtains ApiService and returns its Observable without subscribing. The presenter
 * chooses the threads and subscribes.
 */
public class GuideBModel extends BaseModel implements GuideBModelApi {
    public GuideBModel(IRepositoryManager repository) {
        super(repository);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq req) {
        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);
        return service.submitAiAbilityRequest(req);
    }

    @Override
    public Observable uploadInfo(UploadInfoReq req) {
        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);
        // uploadInfo is backed by createUploadImageList on the service.
        return service.createUploadImageList(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
