package dance.browser.di;

import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.HomeAbilityReq;
import com.android.photo.magic.api.model.req.NotInterestedRep;
import com.android.photo.magic.api.model.req.QueryResourceListByCategoryIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByCollectionIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByEnterIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByIdReq;
import com.android.photo.magic.api.model.req.QueryUserProductionListReq;
import com.android.photo.magic.api.model.req.SearchAbilityReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * DanceBrowserModule.provideApi supplies DanceBrowserModel as this interface, and the presenter is
 * built with it.
 */
public interface DanceBrowserApi extends IModel {
    Observable queryHomeData(BaseQueryReq req);

    Observable queryBanners(BaseQueryReq req);

    Observable queryResourceListByCategory(QueryResourceListByCategoryIdReq req);

    Observable queryResourceListByCategoryPaged(QueryResourceListByCategoryIdReq req);

    Observable queryResourceListByEnter(QueryResourceListByEnterIdReq req);

    Observable submitAiAbility(SubmitAiAbilityReq req);

    Observable queryHomeAbility(HomeAbilityReq req);

    Observable reportWatchAd(WatchAdReq req);

    Observable uploadInfo(UploadInfoReq req);

    Observable queryUserInfo(BaseReq req);

    /**
     * Only this call declares its item type, BaseResp. The others return raw Observables, so
     * callers must cast what they emit.
     */
    Observable<BaseResp> submitFeedback(@Body FeedbackReq req);

    /**
     * collect and cancelCollect share CollectReq. Each paged list query also shares its request
     * type with the unpaged form.
     */
    Observable collect(CollectReq req);

    Observable cancelCollect(CollectReq req);

    Observable queryResourceById(QueryResourceListByIdReq req);

    Observable submitNotInterested(NotInterestedRep req);

    Observable searchAbility(SearchAbilityReq req);

    Observable queryMyList(BaseQueryReq req);

    Observable queryUserProductions(QueryUserProductionListReq req);

    Observable queryResourceListByCollection(QueryResourceListByCollectionIdReq req);

    Observable queryResourceListByEnterPaged(QueryResourceListByEnterIdReq req);
}
