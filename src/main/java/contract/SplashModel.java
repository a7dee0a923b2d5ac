/*
 * Declares the start-up requests the splash model must serve. Each takes a request body and
 * returns a raw Observable, so subscribers receive untyped items.
 */
package contract;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.PushTokenReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** The splash screen's model: the start-up configuration requests. */
public interface SplashModel extends IModel {
    Observable switchConfig(BaseReq req);

    Observable vipStatus(BaseReq req);

    Observable appConfig(BaseReq req);

    Observable abConfig(BaseReq req);

    Observable pageConfig(BaseReq req);

    /**
     * The only request here that takes a PushTokenReq rather than a BaseReq.
     */
    Observable pushToken(PushTokenReq req);

    Observable oaid(BaseReq req);
}
