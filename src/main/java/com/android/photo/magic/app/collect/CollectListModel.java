package com.android.photo.magic.app.collect;

import app.collect.CollectDataSource;

import app.network.ApiService;

import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Data source for the collection list. Each query obtains the ApiService from the repository
 * manager.
 */
public class CollectListModel extends BaseModel implements CollectDataSource {

    public CollectListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override

    public Observable queryList(BaseQueryReq req) {
        // Paging values come from req unchanged.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryCollectList(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
