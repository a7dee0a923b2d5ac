package app.dance.di;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.WatchAdReq;

import io.reactivex.Observable;

import com.jess.arms.mvp.IModel;

public interface FreeDanceHomeModel2 extends IModel {

    /**
     * All three return a raw Observable, so subscribers receive untyped items and must cast.
     */
    Observable submitAiAbility(SubmitAiAbilityReq req);

    Observable watchAd(WatchAdReq req);

    Observable submitBase(BaseReq req);

}
