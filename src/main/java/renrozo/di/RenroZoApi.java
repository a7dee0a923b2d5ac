package renrozo.di;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Every call returns a raw Observable, so subscribers must cast the emitted items themselves.
 */
public interface RenroZoApi extends IModel {
    Observable request(BaseReq baseRequest);

    Observable submitAiAbility(SubmitAiAbilityReq req);

    Observable watchAd(WatchAdReq req);

    Observable uploadInfo(UploadInfoReq req);
}
