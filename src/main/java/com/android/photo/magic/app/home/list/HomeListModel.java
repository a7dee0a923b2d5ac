package com.android.photo.magic.app.home.list;

import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.QueryResourceListByIdReq;
import com.jess.arms.mvp.BaseModel;

import app.home.di.HomeListRepository;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

import app.network.ApiService;

/**
 * Model for the home list screen. Each method gets ApiService from the repository manager and
 * returns its Observable unsubscribed, so the presenter chooses the threads and the lifecycle
 * binding.
 */
public class HomeListModel extends BaseModel implements HomeListRepository {
    public HomeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable addCollect(CollectReq collectReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelCollect(collectReq);
    }

    @Override
    public Observable removeCollect(CollectReq collectReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addCollect(collectReq);
    }

    @Override
    public Observable queryResourcesById(QueryResourceListByIdReq queryResourceListByIdReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryColumnResources(queryResourceListByIdReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
