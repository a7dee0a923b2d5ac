package app.lorvivia.free;

import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Every method returns a raw Observable, so only the implementation fixes the emitted type.
 */
public interface GlowFreeModelContract extends IModel {
  Observable submitAiAbility(
      SubmitAiAbilityReq submitAiAbility);

  Observable watchAd(
      WatchAdReq watchAdAbility);

  Observable uploadInfo(
      UploadInfoReq uploadInfoReq);
}
