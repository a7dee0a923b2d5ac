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
 * Every method returns Observable<Object>, and callers cast the emitted value.
 */
public interface SearchRepository extends IModel {

    Observable<Object> fetchConfig(BaseReq request);
    Observable<Object> uploadInfo(UploadInfoReq request);
    Observable<Object> fetchHomeData(BaseReq request);
    /**
     * collectImage and cancelCollect take the same request type, so the method chosen decides the
     * action.
     */
    Observable<Object> collectImage(CollectReq request);
    Observable<Object> cancelCollect(CollectReq request);

    Observable<Object> searchByQuery(BaseQueryReq request);
    Observable<Object> searchAbility(SearchAbilityReq request);

    Observable<Object> watchAd(WatchAdReq request);
    Observable<Object> submitAiAbility(SubmitAiAbilityReq request);
}
