package ability.home;

import com.android.photo.magic.api.model.req.QueryCategoryByEnterIdReq;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Category lookup by enter id, returned as an untyped Observable.
 */
public interface AbilityHomeModel extends IModel {
    Observable queryCategoriesByEnterId(QueryCategoryByEnterIdReq req);
}
