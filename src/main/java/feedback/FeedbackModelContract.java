package feedback;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** The feedback screen's model: FAQ list, feedback submission and the customer-service lookup. */
public interface FeedbackModelContract extends IModel {
    Observable queryIntelligentCustomer(BaseReq req);

    Observable submitFeedback(FeedbackReq feedbackReq);

    Observable queryFaq(BaseReq baseReq);
}
