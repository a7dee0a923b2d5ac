package com.android.photo.magic.app.dance.tab;

import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.CommentListReq;
import com.android.photo.magic.api.model.req.CommentSizeReq;
import com.android.photo.magic.api.model.req.DeleteCommentReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.HomeAbilityReq;
import com.android.photo.magic.api.model.req.NotInterestedRep;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.SubmitCommentReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.BaseModel;

import app.network.ApiService;

import app.selrazo.SelraZoService;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

/**
 * 跳舞视频 功能接口
 */
public class SelraZoModel extends BaseModel implements SelraZoService {

    /**
     * Each method fetches ApiService from the repository manager per call and returns its
     * Observable unchanged. Threading, subscription and error handling belong to the caller.
     */
    public SelraZoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable getCommentList(CommentListReq request) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryCommentList(request);
    }

    @Override
    public Observable deleteComment(DeleteCommentReq request) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).deleteComment(request);
    }

    @Override
    public Observable submitComment(SubmitCommentReq request) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).submitComment(request);
    }

    @Override
    public Observable getCommentSize(CommentSizeReq request) {
        // Maps to queryResourceCommentCount, so the count is per resource named in the request.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryResourceCommentCount(request);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq request) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).submitAiAbilityRequest(request);
    }

    @Override
    public Observable watchAd(WatchAdReq request) {
        // Uses the same reward endpoint as FreeDanceHomeModel.watchAd.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).claimRewardPoints(request);
    }

    @Override
    public Observable uploadInfo(UploadInfoReq request) {
        // Sends the UploadInfoReq to createUploadImageList.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).createUploadImageList(request);
    }

    @Override
    public Observable sendBaseRequest(BaseReq request) {
        // Sends the BaseReq to createUploadVideo, the same endpoint FreeDanceHomeModel.submitBase
        // uses.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).createUploadVideo(request);
    }

    @Override
    public Observable getHomeAbility(HomeAbilityReq request) {
        // Maps to queryDiscoverList.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryDiscoverList(request);
    }

    @Override
    public Observable submitFeedback(FeedbackReq request) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).submitFeedback(request);
    }

    @Override
    public Observable getAiAbilityResult(AiAbilityResultReq request) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryAiAbilityResult(request);
    }

    @Override
    public Observable addCollect(CollectReq request) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).addCollect(request);
    }

    @Override
    public Observable removeCollect(CollectReq request) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).cancelCollect(request);
    }

    @Override
    public Observable markNotInterested(NotInterestedRep request) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).reportNotInterested(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
