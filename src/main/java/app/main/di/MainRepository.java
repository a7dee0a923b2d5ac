package app.main.di;

import com.android.photo.magic.api.model.req.BaseReq;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Every call returns Observable<Object>, so callers cast the emitted value themselves.
 */
public interface MainRepository extends IModel {

    Observable<Object> fetchSubscription(BaseReq checkReq);
    Observable<Object> submitFeedback(BaseReq checkReq);
}
