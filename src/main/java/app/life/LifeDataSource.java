package app.life;

import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Every call returns a raw Observable. submitAiAbility and submitAiTask both take
 * SubmitAiAbilityReq, and the caller picks which one to use.
 */
public interface LifeDataSource extends IModel {
    Observable submitAiAbility(SubmitAiAbilityReq req);
    Observable watchAd(WatchAdReq req);
    Observable uploadInfo(UploadInfoReq req);
    Observable submitAiTask(SubmitAiAbilityReq req);
}
