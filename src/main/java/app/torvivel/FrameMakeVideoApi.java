package app.torvivel;

import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.android.photo.magic.api.model.req.QueryCreateRecommendReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.WatchAdReq;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Calls the presenter makes through the model. Each returns an untyped Observable, so emitted
 * items reach callers as Object.
 */
public interface FrameMakeVideoApi extends IModel {

    public Observable submitAiAbility(SubmitAiAbilityReq req);
    public Observable watchAd(WatchAdReq req);
    public Observable queryAiAbilityResult(AiAbilityResultReq req);

    public Observable queryCreateRecommend(QueryCreateRecommendReq req);



}
