package app.publish.di;

import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.req.DeletePublishProductionReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Query and delete requests for published works. PublishListModel is handed out as this API.
 */
public interface PublishListApi extends IModel {

    Observable queryPublishList(BaseQueryReq baseQueryReq);

    Observable deletePublishProduction(DeletePublishProductionReq baseQueryReq);
}
