package com.android.photo.magic.app.production.detail;

import production.detail.di.ProductionDetailModelContract;

import app.network.ApiService;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.DeleteProductionReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.QueryProductionPageReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * One method per ApiService call used by the production detail screen. Each returns the untyped
 * Observable unchanged.
 */
public class ProductionDetailModel extends BaseModel implements ProductionDetailModelContract {
    public ProductionDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 查询作品分页数据
     */
    @Override
    public Observable queryProductionPage(QueryProductionPageReq req) {
        // Paging request, including its refresh flag, goes to queryUserAiProductions.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryUserAiProductions(req);
    }

    /**
     * 删除作品
     */
    @Override
    public Observable deleteProduction(DeleteProductionReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).deleteUserProduction(req);
    }

    /**
     * 用户反馈
     */
    @Override
    public Observable submitFeedback(FeedbackReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).submitFeedback(req);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).submitAiAbilityRequest(req);
    }

    @Override
    public Observable watchAd(WatchAdReq req) {
        // watchAd is served by claimRewardPoints.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).claimRewardPoints(req);
    }

    @Override
    public Observable uploadInfo(UploadInfoReq req) {
        // uploadInfo is served by createUploadImageList.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).createUploadImageList(req);
    }

    @Override
    public Observable sendBaseRequest(BaseReq req) {
        // sendBaseRequest goes to createUploadVideo with a plain BaseReq.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).createUploadVideo(req);
    }
}
