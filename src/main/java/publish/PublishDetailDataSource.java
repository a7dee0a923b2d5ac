package publish;

import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.DeletePublishProductionReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.NotInterestedRep;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;

import io.reactivex.Observable;

import retrofit2.http.Body;

import com.jess.arms.mvp.IModel;

/**
 * Data operations for the publish detail screen. Each one returns an RxJava Observable.
 */
public interface PublishDetailDataSource extends IModel {
    Observable submitAiAbility(SubmitAiAbilityReq req);
    Observable watchAd(WatchAdReq req);

    Observable uploadInfo(UploadInfoReq req);

    Observable sendBaseRequest(BaseReq req);

    /**
     * Only submitFeedback declares its item type. The other methods return raw Observables, so
     * their items reach callers untyped.
     */
    Observable<BaseResp> submitFeedback(@Body FeedbackReq req);

    /**
     * collect and cancelCollect take the same request type.
     */
    Observable collect(CollectReq req);

    Observable cancelCollect(CollectReq req);

    Observable markNotInterested(NotInterestedRep req);

    Observable queryPublish(BaseQueryReq req);

    Observable deleteProduction(DeletePublishProductionReq req);
}
