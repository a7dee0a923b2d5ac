package app.collection.di;

import com.android.photo.magic.api.model.req.QueryResourceListByCollectionIdReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model contract for the presenter; CollectionListModel is bound to this interface.
 */
public interface CollectionListApi extends IModel {
    public Observable queryCollectionResources(QueryResourceListByCollectionIdReq req);

}
