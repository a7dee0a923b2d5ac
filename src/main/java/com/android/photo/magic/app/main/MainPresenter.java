package com.android.photo.magic.app.main;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.resp.CheckRestoreResp;
import com.android.photo.magic.api.model.resp.QueryAppConfigResp;
import com.jess.arms.mvp.BasePresenter;

import ability.BaseErrorSubscriber;

import app.main.di.MainRepository;
import app.main.di.MainView;

import app.util.RxLifecycleUtils;

import app.util2.DeviceInfo;
import app.util2.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Description: MainActivity 的 P 层 , 用于处理网络请求和 View 的调度
 */
public class MainPresenter extends BasePresenter<MainRepository, MainView> {
    /**
     * Package-private so MainPresenterInjector can set it after construction. It is null until
     * then and again after onDestroy.
     */
    RxErrorHandler errorHandler;

    public MainPresenter(MainRepository model, MainView v) {
        super(model, v);
    }

    /**
     * Asks the model for app config and stores the returned uid. This chain is not bound to the
     * view lifecycle, so it can finish after the view is gone, but it never touches mRootView.
     */
    public void queryAppConfig() {
        mModel.submitFeedback(new BaseReq())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new BaseErrorSubscriber<QueryAppConfigResp>(errorHandler) {
                    @Override
                    public void onNext(QueryAppConfigResp resp) {
                        super.onNext(resp);
                        // On a failed flag or missing data the uid keeps its previous value.
                        if (resp.isFlag() && resp.getData() != null) {
                            DeviceInfo.getInstance().setUid(resp.getData().getUid());
                        }
                    }


                    // Overridden without calling super, so errors here are dropped and never reach
                    // errorHandler.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Fetches restore info and hands it to the view. Nothing is shown on failure.
     */
    public void queryRestoreInfo() {
        LogUtils.logDebug("robin", TAG + " -> doQueryRestoreInfo");
        mModel.fetchSubscription(new BaseReq())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<CheckRestoreResp>(errorHandler) {
                    @Override
                    public void onNext(CheckRestoreResp resp) {
                        super.onNext(resp);
                        if (mRootView != null && resp.isFlag() && resp.getData() != null) {
                            mRootView.showRestoreSubscription(resp.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only errorHandler reacts to the failure. The view is not told.
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(). Any subscription started after this builds its
        // BaseErrorSubscriber with null.
        this.errorHandler = null;
    }
}
