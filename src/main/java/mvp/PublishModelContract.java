package mvp;

import com.android.photo.magic.api.model.req.PublishProductionReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model contract of the publish screen.
 */
public interface PublishModelContract extends IModel {
    Observable publishProduction(PublishProductionReq request);
}
