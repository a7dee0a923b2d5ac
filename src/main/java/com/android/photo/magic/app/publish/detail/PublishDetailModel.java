package com.android.photo.magic.app.publish.detail;

import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.DeletePublishProductionReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.NotInterestedRep;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.BaseModel;

import publish.PublishDetailDataSource;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

import app.network.ApiService;

/**
 * Each method builds one call on ApiService and returns its Observable. Threads, lifecycle and
 * error handling are left to the presenter.
 */
public class PublishDetailModel
  extends BaseModel
  implements PublishDetailDataSource {
    /**
     * The repository manager goes only to the base model.
     */
    public PublishDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable deleteProduction(DeletePublishProductionReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deletePublishedProduction(req);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitAiAbilityRequest(req);
    }

    @Override
    public Observable watchAd(WatchAdReq req) {
        // The presenter expects this response's data to be a UserInfo.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).claimRewardPoints(req);
    }

    @Override
    public Observable uploadInfo(UploadInfoReq req) {
        // The presenter reads this result as an UploadInfoListResp.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createUploadImageList(req);
    }

    @Override
    public Observable sendBaseRequest(BaseReq req) {
        // The presenter reads this result as a VodUploadInfoResp.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createUploadVideo(req);
    }

    @Override
    public Observable submitFeedback(FeedbackReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitFeedback(req);
    }

    @Override
    public Observable collect(CollectReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelCollect(req);
    }

    @Override
    public Observable cancelCollect(CollectReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addCollect(req);
    }

    @Override
    public Observable markNotInterested(NotInterestedRep rep) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).reportNotInterested(rep);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable queryPublish(BaseQueryReq req) {
        // Paging comes from the request. The presenter sends its current page index with a page
        // size of 20.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryUserPublishedProductions(req);
    }
}
