package alrevia;

import com.android.photo.magic.api.model.req.QueryResourceListByIdReq;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Implemented by the model, which AlreViaModule returns directly as this repository.
 */
public interface AlreViaRepository extends IModel {

    /**
     * 查询资源列表
     */
    Observable queryResourceList(QueryResourceListByIdReq req);

}
