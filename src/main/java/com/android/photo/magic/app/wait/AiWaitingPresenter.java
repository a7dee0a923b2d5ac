package com.android.photo.magic.app.wait;

import ability.BaseErrorSubscriber;

import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.android.photo.magic.api.model.resp.QueryAiAbilityResultResp;
import com.android.photo.magic.app.GlobalApp;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import ai.wait.di.AiWaitingModelContract;
import ai.wait.di.AiWaitingViewContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util2.LogUtils;

import app.util.RxLifecycleUtils;

/**
 * Translates query responses into showAiResult calls. Every failure path reports status 0 with the
 * request_error text.
 */
public class AiWaitingPresenter extends BasePresenter<AiWaitingModelContract, AiWaitingViewContract> {
    /**
     * Set through AiWaitingPresenterInjector rather than the constructor, so it is null until
     * injection has run.
     */
    RxErrorHandler errorHandler;

    public AiWaitingPresenter(AiWaitingModelContract model, AiWaitingViewContract rootView) {
        super(model, rootView);
    }

    /**
     * Each call starts a separate request; earlier requests still in flight are not cancelled.
     */
    public void queryImgResult(String requestId,int resourceType) {

        LogUtils.logDebug("kai", TAG + " -> queryImgResult :  requestId : " + requestId);

        // The network call runs on the io scheduler and results are delivered on the main thread.
        // The stream is bound to the view's lifecycle so it stops with the page.
        mModel.requestAiAbility(new AiAbilityResultReq(requestId,resourceType))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        // The raw Observable yields Object, so the payload is cast to the expected
                        // response type here.
                        handleResult((QueryAiAbilityResultResp) object);
                    }

                    public void handleResult(QueryAiAbilityResultResp resp) {
                        super.onNext(resp);
                        // The view may already be detached by the time a late response arrives.
                        if (mRootView != null) {

                            // Real status values are passed on only when the flag is set and data
                            // is present.
                            if (resp.isFlag() && resp.getData() != null) {
                                //ai结果
                                mRootView.showAiResult(resp.getData().getStatus(),
                                        resp.getData().getMsg(),
                                        resp.getData().getUrl(),
                                        resp.getData().getCoverUrl(),
                                        resp.getData().getVideoUrl(),
                                        resp.getData().getProgress(),
                                        resp.getData().getProgressValue());
                            } else {
                                // Status 0 makes the view close the page, so a rejected response
                                // ends the wait just like a transport error.
                                mRootView.showAiResult(0, GlobalApp.getAppContext().getResources().getString(R.string.request_error), null, null, null, null, 0);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showAiResult(0, GlobalApp.getAppContext().getResources().getString(R.string.request_error), null, null, null, null, 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the handler is not held after the page is gone.
        this.errorHandler = null;
    }
}
