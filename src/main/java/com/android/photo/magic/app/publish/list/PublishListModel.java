package com.android.photo.magic.app.publish.list;

import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.req.DeletePublishProductionReq;
import com.jess.arms.mvp.BaseModel;

import app.publish.di.PublishListApi;

import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import app.network.ApiService;

/**
 * Each call obtains ApiService from the repository manager and returns the request Observable;
 * nothing is sent until a subscriber subscribes.
 */
public class PublishListModel extends BaseModel implements PublishListApi {

    public PublishListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable queryPublishList(BaseQueryReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryUserPublishedProductions(req);
    }

    @Override
    public Observable deletePublishProduction(DeletePublishProductionReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deletePublishedProduction(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
