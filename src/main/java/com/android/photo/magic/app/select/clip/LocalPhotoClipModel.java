package com.android.photo.magic.app.select.clip;

import com.android.photo.magic.api.model.req.BaseReq;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import app.network.ApiService;
import com.jess.arms.integration.IRepositoryManager;

import n7.LocalPhotoClipApi;

public class LocalPhotoClipModel extends BaseModel implements LocalPhotoClipApi {

    public LocalPhotoClipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable submitRequest(BaseReq baseReq) {
        // Delegates straight to the upload call on the Retrofit ApiService; the Observable is
        // returned raw, without a scheduler.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).createUploadImage(baseReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
