package com.android.photo.magic.app.splash;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.PushTokenReq;
import com.jess.arms.mvp.BaseModel;

import app.network.ApiService;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

import contract.SplashModel;

/**
 * Each method gets the API service and returns the call's Observable without subscribing to it, so
 * nothing is sent until the caller subscribes. The endpoint called is the one in the body, not the
 * one the method name suggests.
 */
public class BzSplashModel extends BaseModel implements SplashModel {

    public BzSplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable switchConfig(BaseReq req) {

        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);

        return service.queryCustomConfig(req);
    }

    @Override
    public Observable vipStatus(BaseReq req) {

        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);

        // Queries user VIP info.
        return service.queryUserVipInfo(req);
    }

    @Override
    public Observable appConfig(BaseReq req) {

        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);

        // Queries app config.
        return service.queryAppConfig(req);
    }

    @Override
    public Observable abConfig(BaseReq req) {

        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);

        // Queries AB config.
        return service.queryAbConfig(req);
    }

    @Override
    public Observable pageConfig(BaseReq req) {

        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);

        // Queries guide page config.
        return service.queryGuidePageConfig(req);

    }

    @Override
    public Observable pushToken(PushTokenReq req) {

        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);

        return service.uploadPushToken(req);
    }

    @Override
    public Observable oaid(BaseReq req) {

        ApiService service = mRepositoryManager.obtainRetrofitService(ApiService.class);

        // Uploads the advertising id through updateOaid.
        return service.updateOaid(req);
    }
}
