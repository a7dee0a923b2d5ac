package com.android.photo.magic.app.point.detail;

import com.android.photo.magic.api.model.req.QueryPointRecordReq;
import com.jess.arms.mvp.BaseModel;

import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import app.network.ApiService;

import pointdetail.di.PointDetailApi;

public class PointDetailModel extends BaseModel implements PointDetailApi {

    public PointDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable queryPointRecord(QueryPointRecordReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryPointRecords(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
