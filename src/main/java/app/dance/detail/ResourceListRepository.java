package app.dance.detail;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.QueryResourceListByCollectionIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByIdReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Data operations for the resource list screen. Every method returns a raw Observable, so callers
 * cast the items they receive. ResourceListModule supplies a ResourceListModel for this interface.
 */
public interface ResourceListRepository extends IModel {

    Observable request(BaseReq req);

    Observable collect(CollectReq req);

    Observable cancelCollect(CollectReq req);

    Observable queryResourceListById(QueryResourceListByIdReq req);

    Observable queryResourceListByCollectionId(QueryResourceListByCollectionIdReq req);

    Observable uploadInfo(UploadInfoReq req);

    Observable watchAd(WatchAdReq req);

    Observable submitAiAbility(SubmitAiAbilityReq req);
}
