package com.android.photo.magic.app.result.photomake;

import app.network.ApiService;

import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.EnterListReq;
import com.android.photo.magic.api.model.req.QueryCategoryByEnterIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByCollectionIdReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import inject.UserCache;

import io.reactivex.Observable;

/**
 * Thin network layer: every call gets ApiService from the repository manager and returns its
 * Observable as is. Threading and subscription are left to the presenter.
 */
public class PhotoMakeResultModel extends BaseModel implements UserCache {

    public PhotoMakeResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 广告激励加积分
     */
    @Override
    public Observable watchAd(WatchAdReq body) {
        // The endpoint name differs from the method name: watching an ad maps to
        // claimRewardPoints.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .claimRewardPoints(body);
    }

    /**
     * 上传信息
     */
    @Override
    public Observable uploadInfo(UploadInfoReq body) {
        // uploadInfo maps to createUploadImageList; the near-identical createUploadImage belongs
        // to getVodUploadInfo below.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .createUploadImageList(body);
    }

    @Override
    public Observable queryAiAbilityResult(AiAbilityResultReq body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .queryAiAbilityResult(body);
    }

    /**
     * 获取动态上传地址信息
     */
    @Override
    public Observable getVodUploadInfo(BaseReq body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .createUploadImage(body);
    }

    /**
     * 查询使用场景路口
     */
    @Override
    public Observable getEnterList(EnterListReq queryHomeTopReq) {
        // Entry lists come from queryAbilityEnters; the caller's request object is passed through
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .queryAbilityEnters(queryHomeTopReq);
    }

    /**
     * 提交ai功能
     */
    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitAiAbilityRequest(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 查询风格列表
     */
    @Override
    public Observable queryResourceList(QueryResourceListByCollectionIdReq body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .queryCollectionResources(body);
    }

    /**
     * 查询category
     */
    @Override
    public Observable queryCategory(QueryCategoryByEnterIdReq body) {
        // Categories are fetched per entry through queryColumnsByEnter.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .queryColumnsByEnter(body);
    }

}
