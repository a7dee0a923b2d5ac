package com.android.photo.magic.app.resource.list;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.QueryResourceListByCollectionIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByIdReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.dance.detail.ResourceListRepository;
import app.network.ApiService;

import io.reactivex.Observable;

/**
 * Retrofit-backed repository for the resource list. Each call fetches ApiService from the
 * repository manager and returns the request observable without subscribing, so the caller picks
 * the threads.
 */
public class ResourceListModel extends BaseModel implements ResourceListRepository {

    public ResourceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitAiAbilityRequest(req);
    }

    @Override
    public Observable watchAd(WatchAdReq req) {
        // A watched ad is reported through the endpoint that claims reward points.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).claimRewardPoints(req);
    }

    @Override
    public Observable uploadInfo(UploadInfoReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createUploadImageList(req);
    }

    @Override
    public Observable request(BaseReq req) {
        // The generic request sends a BaseReq to the upload-video endpoint.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createUploadVideo(req);
    }

    @Override
    public Observable cancelCollect(CollectReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelCollect(req);
    }

    @Override
    public Observable collect(CollectReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addCollect(req);
    }

    @Override
    public Observable queryResourceListById(QueryResourceListByIdReq req) {
        // Lookup by id uses the column resources endpoint; lookup by collection id below uses the
        // collection endpoint.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryColumnResources(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable queryResourceListByCollectionId(QueryResourceListByCollectionIdReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryCollectionResources(req);
    }
}
