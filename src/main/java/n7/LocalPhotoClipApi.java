package n7;

import com.android.photo.magic.api.model.req.BaseReq;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface LocalPhotoClipApi extends IModel {

    /**
     * Single entry point for any BaseReq. Results arrive as an untyped Observable.
     */
    public Observable submitRequest(BaseReq req);
}
