package ordercontract;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CreateOrderReq;
import com.android.photo.magic.api.model.resp.CreateOrderResp;
import com.android.photo.magic.api.model.resp.QueryMealListResp;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** The order screens' model: prepares an order and lists the meals. */
public interface OrderDetailModelContract extends IModel {
    Observable<CreateOrderResp> prepareOrder(CreateOrderReq createOrderReq);

    Observable<QueryMealListResp> queryMealList(BaseReq baseReq);
}
