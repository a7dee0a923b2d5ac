package app.result.di;

import com.android.photo.magic.api.model.req.EnterListReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * CommonResultModel implements this, since the module returns the model as the api.
 */
public interface ResultApi extends IModel {

    Observable getEnterList(EnterListReq req);

    Observable<BaseResp> submitFeedback(@Body FeedbackReq req);

}
