package com.android.photo.magic.app.lorvivia.wait;

import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.android.photo.magic.api.model.resp.QueryAiAbilityResultResp;
import com.android.photo.magic.app.GlobalApp;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import ability.BaseErrorSubscriber;
import lorvivia.wait.di.GlowWaitModelContract;
import lorvivia.wait.di.GlowWaitViewContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.RxLifecycleUtils;

import app.util2.LogUtils;

/**
 * Runs one result query per poll tick and passes every outcome to the view as showAbilityResult.
 */
public class GlowWaitPresenter extends BasePresenter<GlowWaitModelContract, GlowWaitViewContract> {
    RxErrorHandler errorHandler;

    public GlowWaitPresenter(GlowWaitModelContract model, GlowWaitViewContract rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The error handler is set through PresenterInjector and dropped here with the presenter.
        this.errorHandler = null;
    }


    public void queryImgResult(String requestId, int aiAbilityType) {

        LogUtils.logDebug("devlog", TAG + " -> queryImgResult :  requestId : " + requestId);

        mModel.requestAiAbility(new AiAbilityResultReq(requestId, aiAbilityType))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryAiAbilityResultResp>(errorHandler) {
                    @Override
                    public void onNext(QueryAiAbilityResultResp resp) {
                        super.onNext(resp);
                    // Responses that arrive after d is cleared are dropped.
                    if (GlowWaitPresenter.this.mRootView != null) {
                        // A false flag or missing data becomes status 0. The activity treats that
                        // as failure and closes.
                        if (resp.isFlag() && resp.getData() != null) {
                            GlowWaitPresenter.this.mRootView.showAbilityResult(resp.getData().getStatus(), resp.getData().getMsg(), resp.getData().getUrl(), resp.getData().getCoverUrl(), resp.getData().getVideoUrl(), resp.getData().getProgress());
                        } else {
                            GlowWaitPresenter.this.mRootView.showAbilityResult(0, GlobalApp.getAppContext().getResources().getString(R.string.request_error), null, null, null, null);
                        }
                    }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (GlowWaitPresenter.this.mRootView != null) {
                            // Request errors are also reported as status 0, so a single failed
                            // poll ends the wait screen.
                            GlowWaitPresenter.this.mRootView.showAbilityResult(0, GlobalApp.getAppContext().getResources().getString(R.string.request_error), null, null, null, null);
                        }
                    }
                });
    }
}
