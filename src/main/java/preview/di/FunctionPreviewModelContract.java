/*
 * Model contract of the preview screen: one request returning an untyped Observable.
 */
package preview.di;

import com.android.photo.magic.api.model.req.BaseReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * The preview column list query.
 */
public interface FunctionPreviewModelContract extends IModel {
    Observable queryUserQuestion(BaseReq req);
}
