package com.android.photo.magic.app.search;

import app.network.ApiService;

import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.SearchAbilityReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

import app.search.di.SearchRepository;

/**
 * Each method forwards its request unchanged to one ApiService endpoint and returns the raw
 * Observable. Method names here differ from the endpoint names, so check the endpoint called to
 * know what is sent.
 */
public class SearchModel extends BaseModel implements SearchRepository {

    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable searchByQuery(BaseQueryReq queryReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .querySearchNoResultResources(queryReq);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq searchDetailIn) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitAiAbilityRequest(searchDetailIn);
    }

    @Override
    public Observable watchAd(WatchAdReq apiInfo) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .claimRewardPoints(apiInfo);
    }

    @Override
    public Observable uploadInfo(UploadInfoReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .createUploadImageList(req);
    }

    @Override
    public Observable fetchConfig(BaseReq baseReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .createUploadVideo(baseReq);
    }

    @Override
    public Observable fetchHomeData(BaseReq baseReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .queryHotKeywords(baseReq);
    }

    @Override
    public Observable collectImage(CollectReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .addCollect(req);
    }

    @Override
    public Observable cancelCollect(CollectReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .cancelCollect(req);
    }

    @Override
    public Observable searchAbility(SearchAbilityReq queryReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .searchByName(queryReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
