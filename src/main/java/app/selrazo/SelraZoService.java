package app.selrazo;

import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.CommentListReq;
import com.android.photo.magic.api.model.req.CommentSizeReq;
import com.android.photo.magic.api.model.req.DeleteCommentReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.HomeAbilityReq;
import com.android.photo.magic.api.model.req.NotInterestedRep;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.SubmitCommentReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * Dance tab data operations, implemented by SelraZoModel through SelraZoModule.provideService.
 * Most methods return a raw Observable, so callers must cast the emitted values.
 */
public interface SelraZoService extends IModel {
    Observable getHomeAbility(final HomeAbilityReq request);
    /**
     * Only this method declares its result type, BaseResp.
     */
    Observable<BaseResp> submitFeedback(@Body final FeedbackReq request);

    Observable getAiAbilityResult(final AiAbilityResultReq request);
    /**
     * addCollect and removeCollect take the same CollectReq. The method chosen decides the action.
     */
    Observable addCollect(final CollectReq request);
    Observable removeCollect(final CollectReq request);
    Observable markNotInterested(final NotInterestedRep request);

    Observable uploadInfo(final UploadInfoReq request);
    Observable sendBaseRequest(final BaseReq request);
    Observable submitAiAbility(final SubmitAiAbilityReq request);

    Observable getCommentList(final CommentListReq request);
    Observable submitComment(final SubmitCommentReq request);
    Observable deleteComment(final DeleteCommentReq request);
    Observable getCommentSize(CommentSizeReq request);
    Observable watchAd(WatchAdReq req);

}
