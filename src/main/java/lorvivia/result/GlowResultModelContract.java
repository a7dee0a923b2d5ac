package lorvivia.result;

import com.android.photo.magic.api.model.req.FeedbackReq;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model side of the result screen; sendFeedback returns an untyped Observable.
 */
public interface GlowResultModelContract extends IModel {

    /**
     * 反馈意见
     */
    Observable sendFeedback(FeedbackReq req);
}
