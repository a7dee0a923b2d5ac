package com.android.photo.magic.app.result.common;

import com.android.photo.magic.api.model.req.EnterListReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.jess.arms.mvp.BaseModel;

import app.result.di.ResultApi;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import app.network.ApiService;

/**
 * Thin data layer. It fetches ApiService from the repository manager on every call and returns the
 * request Observable unscheduled; the presenter chooses threads.
 */
public class CommonResultModel extends BaseModel implements ResultApi {

    public CommonResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable getEnterList(EnterListReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryAbilityEnters(req);
    }

    @Override
    public Observable submitFeedback(FeedbackReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).submitFeedback(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
