package com.android.photo.magic.app.lorvivia.result;

import app.network.ApiService;

import com.android.photo.magic.api.model.req.FeedbackReq;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import lorvivia.result.GlowResultModelContract;

import io.reactivex.Observable;

public class GlowResultModel extends BaseModel implements GlowResultModelContract {
    public GlowResultModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable sendFeedback(FeedbackReq req) {
        // The service is fetched from the repository manager on every call, not kept in a field.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).submitFeedback(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
