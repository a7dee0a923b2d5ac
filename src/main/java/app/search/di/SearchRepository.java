package app.search.di;

import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.SearchAbilityReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Every method returns a raw Observable; each caller's subscriber names the response type.
 */
public interface SearchRepository extends IModel {

    Observable fetchConfig(BaseReq request);
    Observable uploadInfo(UploadInfoReq request);
    Observable fetchHomeData(BaseReq request);
    /**
     * collectImage and cancelCollect take the same request type, so the method chosen decides the
     * action.
     */
    Observable collectImage(CollectReq request);
    Observable cancelCollect(CollectReq request);

    Observable searchByQuery(BaseQueryReq request);
    Observable searchAbility(SearchAbilityReq request);

    Observable watchAd(WatchAdReq request);
    Observable submitAiAbility(SubmitAiAbilityReq request);
}
