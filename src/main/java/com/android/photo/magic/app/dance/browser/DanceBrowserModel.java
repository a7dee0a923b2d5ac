package com.android.photo.magic.app.dance.browser;

import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.HomeAbilityReq;
import com.android.photo.magic.api.model.req.NotInterestedRep;
import com.android.photo.magic.api.model.req.QueryResourceListByCategoryIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByCollectionIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByEnterIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByIdReq;
import com.android.photo.magic.api.model.req.QueryUserProductionListReq;
import com.android.photo.magic.api.model.req.SearchAbilityReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.BaseModel;

import dance.browser.di.DanceBrowserApi;

import io.reactivex.Observable;

import app.network.ApiService;

/**
 * Model for the dance browser. Each method passes its request unchanged to an ApiService call and
 * returns that Observable as is. Threading, errors and subscribing are left to the caller.
 */
public class DanceBrowserModel extends BaseModel implements DanceBrowserApi {
    public DanceBrowserModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable queryHomeData(BaseQueryReq req) {
        // The ApiService method called here decides which request is made, not this method's name.
        // Several names differ, so check this mapping before relying on a name.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryCollectList(req);
    }

    @Override
    public Observable queryBanners(BaseQueryReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).querySearchNoResultResources(req);
    }


    @Override
    public Observable queryResourceListByCategory(QueryResourceListByCategoryIdReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryHomeCategoryResources(req);
    }

    /**
     * The paged variant uses a different ApiService call from queryResourceListByCategory,
     * although the request type is the same.
     */
    @Override
    public Observable queryResourceListByCategoryPaged(QueryResourceListByCategoryIdReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryAiEnterCategoryResources(req);
    }

    @Override
    public Observable queryResourceListByEnter(QueryResourceListByEnterIdReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryAiCreateEnterResources(req);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).submitAiAbilityRequest(req);
    }

    @Override
    public Observable queryHomeAbility(HomeAbilityReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryRecommendResources(req);
    }

    @Override
    public Observable reportWatchAd(WatchAdReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).claimRewardPoints(req);
    }

    @Override
    public Observable uploadInfo(UploadInfoReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).createUploadImageList(req);
    }


    @Override
    public Observable queryUserInfo(BaseReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).createUploadVideo(req);
    }

    @Override
    public Observable submitFeedback(FeedbackReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).submitFeedback(req);
    }

    @Override
    public Observable collect(CollectReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).addCollect(req);
    }

    @Override
    public Observable cancelCollect(CollectReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).cancelCollect(req);
    }

    @Override
    public Observable queryResourceById(QueryResourceListByIdReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryColumnResources(req);
    }

    /**
     * The NotInterestedRep argument is passed through without checks.
     */
    @Override
    public Observable submitNotInterested(NotInterestedRep rep) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).reportNotInterested(rep);
    }

    @Override
    public Observable searchAbility(SearchAbilityReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).searchByName(req);
    }

    /**
     * Adds nothing beyond the base class teardown; no model-specific state is held here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable queryMyList(BaseQueryReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryUserPublishedProductions(req);
    }

    @Override
    public Observable queryUserProductions(QueryUserProductionListReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryUserWorks(req);
    }

    @Override
    public Observable queryResourceListByCollection(QueryResourceListByCollectionIdReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryCollectionResources(req);
    }

    /**
     * Like the category pair, the paged enter query uses a different ApiService call from the
     * unpaged one.
     */
    @Override
    public Observable queryResourceListByEnterPaged(QueryResourceListByEnterIdReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryPopEnterResources(req);
    }

}
