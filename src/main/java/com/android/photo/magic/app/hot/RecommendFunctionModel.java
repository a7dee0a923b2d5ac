package com.android.photo.magic.app.hot;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.HomeHotRecommendReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.jess.arms.mvp.BaseModel;

import app.hot.di.RecommendFunctionApi;

import app.network.ApiService;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

/**
 * 推荐能力 Model。
 * 负责推荐列表、视频上传凭证和 AI 能力提交的请求。
 */
public class RecommendFunctionModel extends BaseModel implements RecommendFunctionApi {
    public RecommendFunctionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Each call obtains ApiService from the repository manager, and callers build the request.
     */
    @Override
    public Observable fetchHotRecommend(HomeHotRecommendReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .queryHotAbilityEnters(req);
    }

    @Override
    public Observable submitAiAbility(SubmitAiAbilityReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitAiAbilityRequest(req);
    }

    /**
     * Used by the presenter to obtain video upload credentials, sent with a plain BaseReq.
     */
    @Override
    public Observable postBaseRequest(BaseReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .createUploadVideo(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
