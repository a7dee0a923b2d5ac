package com.android.photo.magic.app.collection;

import com.android.photo.magic.api.model.req.QueryResourceListByCollectionIdReq;
import com.jess.arms.mvp.BaseModel;

import app.network.ApiService;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

import app.collection.di.CollectionListApi;

/**
 * Supplies the network call that fetches a collection's resource list.
 */
public class CollectionListModel extends BaseModel implements CollectionListApi {

    public CollectionListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable queryCollectionResources(QueryResourceListByCollectionIdReq queryResourceListByCollectionIdReq) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryCollectionResources(queryResourceListByCollectionIdReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
