package com.android.photo.magic.app.feedback;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.jess.arms.mvp.BaseModel;

import app.network.ApiService;

import feedback.FeedbackModelContract;

import io.reactivex.Observable;

import le.i_2;

/**
 * Each request gets ApiService from a.a and returns its Observable unchanged. Threads and
 * subscription are left to the caller.
 */
public class FeedbackModel extends BaseModel implements FeedbackModelContract {


    public FeedbackModel(i_2 manager) {
        super(manager);
    }

    @Override
    public Observable queryIntelligentCustomer(BaseReq req) {
        return ((ApiService) a.a(ApiService.class))
                .queryIntelligentCustomerInfo(req);
    }



    @Override
    public Observable submitFeedback(FeedbackReq feedbackReq) {
        return ((ApiService) a.a(ApiService.class))
                .submitFeedback(feedbackReq);
    }

    @Override
    public Observable queryFaq(BaseReq baseReq) {
        return ((ApiService) a.a(ApiService.class))
                .queryAdviceFaq(baseReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
