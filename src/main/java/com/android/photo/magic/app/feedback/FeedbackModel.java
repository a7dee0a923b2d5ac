package com.android.photo.magic.app.feedback;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.jess.arms.mvp.BaseModel;

import app.network.ApiService;

import feedback.FeedbackModelContract;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Each request gets ApiService from a.a and returns its Observable unchanged. Threads and
 * subscription are left to the caller.
 */
public class FeedbackModel extends BaseModel implements FeedbackModelContract {


    public FeedbackModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable queryIntelligentCustomer(BaseReq req) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class))
                .queryIntelligentCustomerInfo(req);
    }



    @Override
    public Observable submitFeedback(FeedbackReq feedbackReq) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class))
                .submitFeedback(feedbackReq);
    }

    @Override
    public Observable queryFaq(BaseReq baseReq) {
        return (mRepositoryManager.obtainRetrofitService(ApiService.class))
                .queryAdviceFaq(baseReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
