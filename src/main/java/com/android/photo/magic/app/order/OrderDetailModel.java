package com.android.photo.magic.app.order;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CreateOrderReq;
import com.android.photo.magic.api.model.resp.CreateOrderResp;
import com.android.photo.magic.api.model.resp.QueryMealListResp;
import app.network.ApiService;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

import ordercontract.OrderDetailModelContract;

/**
 * Each method returns the ApiService Observable without subscribing, so the caller picks the
 * threads and handles errors.
 */
public class OrderDetailModel extends BaseModel implements OrderDetailModelContract {

    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<CreateOrderResp> prepareOrder(CreateOrderReq createOrderReq) {
        // ApiService is fetched on every call rather than kept in a field.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).prepareOrder(createOrderReq);
    }

    @Override
    public Observable<QueryMealListResp> queryMealList(BaseReq baseReq) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryMealList(baseReq);
    }

}
