package pointdetail.di;

import com.android.photo.magic.api.model.req.QueryPointRecordReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface PointDetailApi extends IModel {
    /**
     * Returns a raw Observable, and subscribers cast whatever it emits.
     */
    Observable queryPointRecord(QueryPointRecordReq req);
}
