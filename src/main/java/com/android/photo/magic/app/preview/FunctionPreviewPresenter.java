package com.android.photo.magic.app.preview;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.jess.arms.mvp.BasePresenter;

import ability.BaseErrorSubscriber;

import app.util.RxLifecycleUtils;
import app.util2.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import preview.di.FunctionPreviewModelContract;
import preview.di.FunctionPreviewViewContract;

/**
 * Loads the preview list and hands it to showFunctionList.
 */
public class FunctionPreviewPresenter extends BasePresenter<FunctionPreviewModelContract, FunctionPreviewViewContract> {

    /**
     * Set by FunctionPreviewPresenterInjector and cleared in onDestroy.
     */
    RxErrorHandler errorHandler;

    public FunctionPreviewPresenter(FunctionPreviewModelContract model, FunctionPreviewViewContract rootView) {
        super(model, rootView);
    }

    public void loadUserQuestion() {
        LogUtils.logDebug("dev", TAG + " -> queryUserQuestion");
        // The request runs on the io thread, results arrive on the main thread, and the stream is
        // bound to the lifecycle of d.
        mModel.queryUserQuestion(new BaseReq())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        super.onNext(resp);
                        // The response is dropped when d is null.
                        if (null != FunctionPreviewPresenter.this.mRootView) {
                            // A false flag or null data goes to onError as a bare Throwable, so
                            // the error handler sees it as a failure.
                            if (resp.isFlag() && resp.getData() != null) {
                                // data is cast to List without checking the element type.
                                FunctionPreviewPresenter.this.mRootView.showFunctionList((List) resp.getData());
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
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
        // Released after super.onDestroy has run.
        this.errorHandler = null;
    }
}
