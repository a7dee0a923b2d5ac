package com.android.photo.magic.app.select.select;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.SamplePhotoReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.SampleInfoResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.UploadInfoListResp;
import com.jess.arms.mvp.BaseModel;

import app.network.ApiService;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

import app.select.di.PhotoSelectApi;

/**
 * Network side of the photo selection screen. Each method asks for the ApiService Retrofit service
 * and returns its Observable without subscribing, so a request is sent only when the caller
 * subscribes.
 */
public class LocalPhotoSelectModel extends BaseModel implements PhotoSelectApi {

    public LocalPhotoSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SubmitImgResp> submitAiAbility(SubmitAiAbilityReq submitAiAbilityReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitAiAbilityRequest(submitAiAbilityReq);
    }

    @Override
    public Observable<BaseResp<UserInfo>> watchAd(WatchAdReq watchAdReq) {
        // The ad reward goes through claimRewardPoints, and the response carries the updated
        // UserInfo.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).claimRewardPoints(watchAdReq);
    }

    @Override
    public Observable<UploadInfoListResp> uploadInfo(UploadInfoReq uploadInfoReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createUploadImageList(uploadInfoReq);
    }

    @Override
    public Observable<SampleInfoResp> samplePhoto(SamplePhotoReq samplePhotoReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).querySampleDiagram(samplePhotoReq);
    }


    /**
     * Only runs the base teardown, since this class keeps no state of its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
