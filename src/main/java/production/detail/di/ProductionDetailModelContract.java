package production.detail.di;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.DeleteProductionReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.QueryProductionPageReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;

import io.reactivex.Observable;

import retrofit2.http.Body;

import com.jess.arms.mvp.IModel;

/**
 * Each method takes one request object and returns an Observable.
 */
public interface ProductionDetailModelContract extends IModel {
    /**
     * Only submitFeedback declares its item type; the other calls return raw Observables that need
     * casting.
     */
    Observable watchAd(WatchAdReq baseReq);

    Observable uploadInfo(UploadInfoReq baseReq);

    Observable sendBaseRequest(BaseReq baseReq);

    Observable submitAiAbility(SubmitAiAbilityReq submitAiAbilityReq);

    Observable<BaseResp> submitFeedback(@Body FeedbackReq resultReq);

    Observable deleteProduction(DeleteProductionReq deleteProductionReq);

    Observable queryProductionPage(QueryProductionPageReq queryProductionReq);
}
