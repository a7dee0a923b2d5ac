/*
 * Declares the create tab's server requests. Each takes a request object and returns a raw
 * Observable, and the implementing model decides the element type.
 */
package app.createhome;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.DeleteProductionReq;
import com.android.photo.magic.api.model.req.EnterListReq;
import com.android.photo.magic.api.model.req.QueryNewProductionReq;
import com.android.photo.magic.api.model.req.QueryProductionPageReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** The create tab's requests (CreateHomeModel). */
public interface CreateHomeModelContract extends IModel {
    Observable submitAiAbility(SubmitAiAbilityReq req);

    Observable watchAd(WatchAdReq req);

    Observable uploadInfo(UploadInfoReq req);

    /**
     * This and queryCreateList take a plain BaseReq rather than a request type of their own.
     */
    Observable queryVodUploadInfo(BaseReq req);

    Observable queryNewProduct(QueryNewProductionReq req);

    Observable deleteProduction(DeleteProductionReq req);

    Observable queryCreateEnterList(EnterListReq req);

    Observable queryCreateList(BaseReq req);

    Observable queryProductionPage(QueryProductionPageReq req);
}
