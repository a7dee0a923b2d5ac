/*
 * Lists the server calls behind the photo-effect result screen. Each one takes a request body and
 * returns a raw RxJava Observable, so subscribers receive untyped items and must cast them.
 */
package inject;

import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.EnterListReq;
import com.android.photo.magic.api.model.req.QueryCategoryByEnterIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByCollectionIdReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * The model contract of the photo-effect result screen; PhotoMakeResultModel implements it.
 */
public interface UserCache extends IModel {
    Observable watchAd(WatchAdReq body);

    Observable uploadInfo(UploadInfoReq body);

    Observable queryAiAbilityResult(AiAbilityResultReq body);

    /**
     * Unlike the other calls, this one takes the plain BaseReq body rather than a dedicated
     * request type.
     */
    Observable getVodUploadInfo(BaseReq body);

    Observable getEnterList(EnterListReq body);

    Observable submitAiAbility(SubmitAiAbilityReq body);

    Observable queryResourceList(QueryResourceListByCollectionIdReq body);

    Observable queryCategory(QueryCategoryByEnterIdReq body);
}
