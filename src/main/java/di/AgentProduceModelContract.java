/*
 * Declares the four network calls the agent screen's model makes: submitting an AI job, sending
 * feedback, getting an upload authorisation and querying an agent's result. Each returns a typed
 * Observable, so the subscriber receives the response object directly.
 */
package di;

import com.android.photo.magic.api.model.req.AgentResultReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryAgentResultResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** The agent screen's requests (AgentProduceModel). */
public interface AgentProduceModelContract extends IModel {
    Observable<SubmitImgResp> submitAiAbility(SubmitAiAbilityReq submitAiAbilityReq);

    Observable<BaseResp> sendFeedback(FeedbackReq feedbackReq);

    Observable<VodUploadInfoResp> requestUploadImageAuth(BaseReq baseReq);

    Observable<QueryAgentResultResp> queryAgentResult(AgentResultReq agentResultReq);
}
