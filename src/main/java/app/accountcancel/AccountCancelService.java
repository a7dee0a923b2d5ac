package app.accountcancel;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface AccountCancelService extends IModel {
    /**
     * The only account-cancel request; it emits the call's BaseResp.
     */
    Observable<BaseResp> cancelAccount(@Body final BaseReq request);
}
