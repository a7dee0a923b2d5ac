package com.android.photo.magic.app.result.common;

import com.android.photo.magic.api.model.req.EnterListReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryHomeTopResp;
import com.jess.arms.mvp.BasePresenter;

import app.result.di.ResultApi;
import app.result.di.ResultView;
import ability.BaseErrorSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.util.RxLifecycleUtils;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Loads the follow-up function list and sends feedback for the result screen. View callbacks run
 * on the main thread.
 */
public class CommonResultPresenter extends BasePresenter<ResultApi, ResultView> {

    RxErrorHandler rxErrorHandler;

    public CommonResultPresenter(ResultApi model, ResultView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(); requests started later would get a null handler.
        this.rxErrorHandler = null;
    }

    public void requestEnterList() {
        // Request code 4 selects the entry list for this screen.
        mModel.getEnterList(new EnterListReq(4))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryHomeTopResp>(rxErrorHandler) {
                    @Override
                    public void onNext(QueryHomeTopResp queryHomeTopResp) {
                        super.onNext(queryHomeTopResp);
                        if (mRootView != null) {
                            // Any unflagged, null or empty response becomes an empty list, which
                            // the view ignores.
                            if (queryHomeTopResp.isFlag() && queryHomeTopResp.getData() != null && !queryHomeTopResp.getData().isEmpty()) {
                                mRootView.showItems(queryHomeTopResp.getData());
                            } else {
                                mRootView.showItems(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            // On error the view also gets an empty list, so it keeps its current
                            // items.
                            mRootView.showItems(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * star is passed to the constructor and set again. user_advice_type is always 0.
     */
    public void submitFeedback(String advice, String contact, Integer star, Integer type, String productionId, int resourceId, String contentTypes, int submitFrom) {
        FeedbackReq req = new FeedbackReq(advice, contact, "", star);
        req.setUser_advice_type(0);
        req.setStar(star);
        req.setType(type);
        req.setProduction_id(productionId);
        req.setResource_id(resourceId);
        req.setContent_types(contentTypes);
        req.setSubmit_from(submitFrom);

        mModel.submitFeedback(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResp baseResp) {
                        super.onNext(baseResp);
                        if (mRootView != null) {
                            // Only a failed flag reaches the view, as the server message. Success
                            // is silent.
                            if (!baseResp.isFlag()) {
                                mRootView.showMessage(baseResp.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
