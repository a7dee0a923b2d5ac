package com.android.photo.magic.app.home;

import app.home.HomeApi;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.EnterListReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

import app.network.ApiService;

/**
 * Each method obtains ApiService and returns its Observable without subscribing. HomePresenter
 * sets the threads and subscribes.
 */
public class HomeModel extends BaseModel implements HomeApi {

    public HomeModel(IRepositoryManager repository) {
        super(repository);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq req) {
        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);
        return service.submitAiAbilityRequest(req);
    }

    @Override
    public Observable watchAd(WatchAdReq req) {
        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);
        return service.claimRewardPoints(req);
    }

    @Override
    public Observable uploadInfo(UploadInfoReq req) {
        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);
        return service.createUploadImageList(req);
    }

    @Override
    public Observable getUserInfo(BaseReq req) {
        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);
        // getUserInfo is backed by createUploadVideo, and HomePresenter reads its result as
        // VodUploadInfoResp.
        return service.createUploadVideo(req);
    }

    @Override
    public Observable getAdConfig(BaseReq req) {
        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);
        // getAdConfig is backed by queryPopEnter, and HomePresenter parses its result as
        // QueryHomeTopResp.
        return service.queryPopEnter(req);
    }

    @Override
    public Observable getEnterList(EnterListReq req) {
        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);
        // The model method names differ from the service names, so look up the ApiService method
        // when tracing a request.
        return service.queryAbilityEnters(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable getHomeInfo(BaseReq req) {
        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);
        return service.queryAbilityRecommendColumns(req);
    }
}
