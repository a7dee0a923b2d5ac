package app.home;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.EnterListReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Home-screen requests, each returning a raw Observable. HomeModel is handed out as this API by
 * HomeModule.
 */
public interface HomeApi extends IModel {

    Observable getHomeInfo(BaseReq req);

    Observable getEnterList(EnterListReq baseReq);

    Observable getAdConfig(BaseReq baseReq);

    Observable getUserInfo(BaseReq baseReq);

    Observable uploadInfo(UploadInfoReq baseReq);

    Observable watchAd(WatchAdReq baseReq);

    Observable submitAiAbility(SubmitAiAbilityReq baseReq);
}
