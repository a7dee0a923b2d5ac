package app.clear;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Every call returns a raw Observable, so the emitted type is not checked at compile time.
 */
public interface ClearDataSource extends IModel {
    Observable submitAiAbility(SubmitAiAbilityReq req);
    Observable watchAd(WatchAdReq req);
    Observable reportAction(BaseReq req);
}
