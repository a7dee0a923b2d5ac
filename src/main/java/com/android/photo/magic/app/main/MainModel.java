package com.android.photo.magic.app.main;

import com.android.photo.magic.api.model.req.BaseReq;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

import app.main.di.MainRepository;

import app.network.ApiService;

public class MainModel extends BaseModel implements MainRepository {

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public Observable fetchSubscription(BaseReq req) {
        // The call goes to checkRestoreProcess on ApiService.
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).checkRestoreProcess(req);
    }

    @Override
    public Observable submitFeedback(BaseReq req) {
        // Despite the method name, this sends queryAppConfig.
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).queryAppConfig(req);
    }
}
