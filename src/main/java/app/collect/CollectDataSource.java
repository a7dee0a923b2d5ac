package app.collect;

import com.android.photo.magic.api.model.req.BaseQueryReq;

import io.reactivex.Observable;

/**
 * Model contract returning an Observable for one queried list page.
 */
public interface CollectDataSource extends com.jess.arms.mvp.IModel {
    Observable queryList(BaseQueryReq baseQueryReq);
}
