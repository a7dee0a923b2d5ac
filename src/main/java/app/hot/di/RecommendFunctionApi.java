package app.hot.di;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.HomeHotRecommendReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Each call returns a raw Observable, so subscribers must cast the emitted items themselves.
 */
public interface RecommendFunctionApi extends IModel {

    Observable fetchHotRecommend(HomeHotRecommendReq homeHotRecommendReq);

    Observable submitAiAbility(SubmitAiAbilityReq submitAiAbilityReq);

    Observable postBaseRequest(BaseReq baseReq);

}
