package app.talrolin;

import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.android.photo.magic.api.model.req.QueryCreateRecommendReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.WatchAdReq;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Every method returns a raw Observable; the implementation fixes the emitted type, so callers
 * must cast.
 */
public interface FreeTalroLinModelContract extends IModel {
  Observable submitAiAbility(
      SubmitAiAbilityReq submitAiAbility);

  Observable watchAd(
      WatchAdReq watchAdAbility);

  Observable queryAiAbilityResult(
      AiAbilityResultReq submitAiAbility);

  Observable queryCreateRecommend(
      QueryCreateRecommendReq queryCreateRecommendReq);
}
