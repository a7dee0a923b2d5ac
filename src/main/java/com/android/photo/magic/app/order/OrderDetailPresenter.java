package com.android.photo.magic.app.order;

import android.os.Bundle;

import ability.BaseErrorSubscriber;
import com.android.photo.magic.api.model.entity.MealConfig;
import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CreateOrderReq;
import com.android.photo.magic.api.model.resp.CreateOrderResp;
import com.android.photo.magic.api.model.resp.QueryMealListResp;
import com.android.photo.magic.app.GlobalApp;
import app.order.nav.BillingManager;
import app.util.RxLifecycleUtils;
import app.util.Throttle;
import app.util2.LogUtils;
import app.util2.ToastUtils;
import com.android.photo.magic.enums.EnumMealType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import debug.DebugLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import ordercontract.OrderDetailModelContract;
import ordercontract.OrderDetailView;

public class OrderDetailPresenter extends BasePresenter<OrderDetailModelContract, OrderDetailView> {
    /**
     * Set by OrderDetailPresenterInjector after construction and handed to every subscriber below,
     * so a request made before injection gets a null handler. Nulled in onDestroy.
     */
    RxErrorHandler errorHandler;
    /**
     * Meals taken from the cached config; cleared at the start of every queryMealList call.
     */
    private List<MealInfo> mealInfos = new ArrayList<>();

    /**
     * Holds only the pay-button text and the filtered meals; this object, not mealConfig, is what
     * the view receives.
     */
    private MealConfig vipMealConfig;

    private MealConfig mealConfig;

    public OrderDetailPresenter(OrderDetailModelContract model, OrderDetailView orderDetailView) {
        super(model, orderDetailView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    /**
     * Sends a prepare-order request; on success the view gets the order data and starts payment.
     */
    public void createOrder(String mealCode, String payType, int mealId, int orderFrom, int dataId, int dataType, String amountMicros, String currencyCode, int mealVersion) {

        // When Throttle.isIntervalElapsed(1000) is false the call stops here with only a debug log: no analytics, no
        // loading, no request.
        if (!Throttle.isIntervalElapsed(1000)) {
            LogUtils.logDebug("sam", TAG + " -> createOrder return");
            return;
        }
        //订阅按钮点击事件
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(GlobalApp.getAppContext()).logEvent("subscription_click", bundle);

        LogUtils.logDebug("sam", TAG + " -> createOrder :  code : " + mealCode + " contentId : " + mealId + " orderFrom: " + orderFrom);
        DebugLog.log(TAG + " -> createOrder :  code : " + mealCode + " contentId : " + mealId + " orderFrom: " + orderFrom);
        // The view can be detached, so every view call in this class is null-checked.
        if (mRootView != null) {
            mRootView.showLoading();
        }
        mModel.prepareOrder(new CreateOrderReq(mealCode, payType, mealId, orderFrom, dataId, dataType, amountMicros, currencyCode, mealVersion))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<CreateOrderResp>(errorHandler) {
                    @Override
                    public void onNext(CreateOrderResp orderResponse) {
                        handleOrderResponse(orderResponse);
                    }

                    // Loading is hidden only when a view is attached. A false flag or null data
                    // shows the server message as a toast and no order is created.
                    private void handleOrderResponse(CreateOrderResp orderResponse) {
                        super.onNext(orderResponse);
                        if (null != mRootView) {
                            mRootView.hideLoading();
                            if (orderResponse.isFlag() && null != orderResponse.getData()) {
                                mRootView.onCreateSuccess(orderResponse.getData());
                            } else {
                                ToastUtils.getInstance().showToastMessage(orderResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // The base subscriber sees the error first; the user only gets a generic
                    // message.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != mRootView) {
                            mRootView.hideLoading();
                        }
                        ToastUtils.getInstance().showToastMessage(GlobalApp.getAppContext().getResources().getString(R.string.request_error));
                    }
                });
    }


    /**
     * Uses BillingManager's cached config when it can and falls back to the network. fromOrder is
     * also the meal-version filter: only meals whose getMealVersion() equals it are kept.
     */
    public void queryMealList(int fromOrder) {
        try {
            LogUtils.logDebug("sam", " -> queryMealList");
            // 积分包 reads the points config; any other value tries the VIP config and then the
            // buyout config.
            if (fromOrder == EnumMealType.积分包.getValue()) {
                mealConfig = BillingManager.getInstance().getPointsConfig();
            } else {
                mealConfig = BillingManager.getInstance().getVipConfig();
                if (null == mealConfig) {
                    mealConfig = BillingManager.getInstance().getBuyoutConfig();
                }
            }
            mealInfos.clear();
            if (null != mealConfig) {
                vipMealConfig = new MealConfig();
                vipMealConfig.setPayBtnDesc(mealConfig.getPayBtnDesc());
                if (fromOrder == EnumMealType.积分包.getValue()) {
                    for (MealInfo mealInfo : mealConfig.getPointsRechargeContentList()) {
                        if (mealInfo.getMealVersion() == fromOrder) {
                            mealInfos.add(mealInfo);
                        }
                    }
                } else {
                    // Non-points meals come from the display list, not from mealConfig.
                    if (null != BillingManager.getInstance().getDisplayList() && !BillingManager.getInstance().getDisplayList().isEmpty()) {
                        for (MealInfo mealInfo : BillingManager.getInstance().getDisplayList()) {
                            if (mealInfo.getMealVersion() == fromOrder) {
                                mealInfos.add(mealInfo);
                            }
                        }
                    }
                }


                // The network is also queried when the view is detached or no cached meal matched
                // fromOrder, not only when there is no config.
                if (null != mRootView && mealInfos.size() > 0) {
                    vipMealConfig.setVipRechargeContentList(mealInfos);
                    mRootView.onQueryListSuccess(vipMealConfig);
                } else {
                    fetchMealList(fromOrder);
                }
            } else {
                fetchMealList(fromOrder);
            }
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    private void fetchMealList(int fromOrder) {
        mModel.queryMealList(new BaseReq())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseErrorSubscriber<QueryMealListResp>(errorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != mRootView) {
                            mRootView.onFailure();
                        }
                    }

                    @Override
                    public void onNext(QueryMealListResp queryMealListResp) {
                        handleMealList(queryMealListResp);
                    }

                    private void notifyMealConfig(MealConfig config) {
                        if (null != mRootView) {
                            mRootView.onQueryListSuccess(config);
                        }
                    }

                    public void handleMealList(QueryMealListResp queryMealListResp) {
                        super.onNext(queryMealListResp);
                        if (null != mRootView) {
                            // A null body or false flag goes through onError so the view still
                            // receives onFailure.
                            if (null != queryMealListResp && queryMealListResp.isFlag()) {
                                // The lambda parameter shadows the mealConfig field; this path
                                // never updates the field.
                                BillingManager.getInstance().queryProducts(queryMealListResp.getData(), fromOrder, mealConfig -> {
                                    notifyMealConfig(mealConfig);
                                });
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }
                });
    }

}
