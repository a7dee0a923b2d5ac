package com.android.photo.magic.app.replace.video;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.ReplaceObjectReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.jess.arms.mvp.BaseModel;

import f7.VideoReplaceApi;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

import app.network.ApiService;

/**
 * Each method only returns the ApiService observable. Subscribing and threading are up to the
 * caller.
 */
public class VideoReplaceModel extends BaseModel implements VideoReplaceApi {
    public VideoReplaceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable replaceObject(ReplaceObjectReq req) {
        // The mask list for one resource, looked up by the id inside req.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryMaskListByResourceId(req);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).submitAiAbilityRequest(req);
    }

    @Override
    public Observable postBaseRequest(BaseReq req) {
        // Despite its generic name, this calls createUploadImage.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).createUploadImage(req);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
