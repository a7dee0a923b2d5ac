package com.android.photo.magic.app.publish.home;

import com.android.photo.magic.api.model.req.PublishProductionReq;
import com.jess.arms.mvp.BaseModel;

import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import mvp.PublishModelContract;

import app.network.ApiService;

/**
 * Data layer for publishing; the request goes straight to ApiService.
 */
public class PublishModel extends BaseModel implements PublishModelContract {

    public PublishModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable publishProduction(PublishProductionReq request) {
        // The service is obtained from the repository manager on every call.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class))
                .publishProduction(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
