package app.main.di;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.resp.CheckRestoreResp;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * submitFeedback returns a raw Observable whose subscriber names the response type.
 */
public interface MainRepository extends IModel {

    Observable<CheckRestoreResp> fetchSubscription(BaseReq checkReq);
    Observable submitFeedback(BaseReq checkReq);
}
