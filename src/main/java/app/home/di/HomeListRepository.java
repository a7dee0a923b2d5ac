package app.home.di;

import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.QueryResourceListByIdReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Implemented by HomeListModel, which HomeListModule returns as this interface.
 */
public interface HomeListRepository extends IModel {
    Observable addCollect(CollectReq reqInfo);

    Observable removeCollect(CollectReq reqInfo);

    Observable queryResourcesById(QueryResourceListByIdReq req);
}
