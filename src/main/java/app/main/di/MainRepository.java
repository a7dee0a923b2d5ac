package app.main.di;

import com.android.photo.magic.api.model.req.BaseReq;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Every call returns a raw Observable; each caller's subscriber names the response type.
 */
public interface MainRepository extends IModel {

    Observable fetchSubscription(BaseReq checkReq);
    Observable submitFeedback(BaseReq checkReq);
}
