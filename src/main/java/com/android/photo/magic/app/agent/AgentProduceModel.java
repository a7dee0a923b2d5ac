package com.android.photo.magic.app.agent;

import app.network.ApiService;

import com.android.photo.magic.api.model.req.AgentResultReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryAgentResultResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import di.AgentProduceModelContract;

import io.reactivex.Observable;

/**
 * Each call fetches the ApiService proxy from the repository manager and returns its Observable
 * without subscribing, so no request is sent until the presenter subscribes to it.
 */
public class AgentProduceModel extends BaseModel implements AgentProduceModelContract {

    public AgentProduceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SubmitImgResp> submitAiAbility(SubmitAiAbilityReq submitAiAbilityReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitAiAbilityRequest(submitAiAbilityReq);
    }

    @Override
    public Observable<BaseResp> sendFeedback(FeedbackReq feedbackReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitFeedback(feedbackReq);
    }


    @Override
    public Observable<VodUploadInfoResp> requestUploadImageAuth(BaseReq baseReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createUploadImage(baseReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<QueryAgentResultResp> queryAgentResult(AgentResultReq agentResultReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryAgentRecord(agentResultReq);
    }
}
