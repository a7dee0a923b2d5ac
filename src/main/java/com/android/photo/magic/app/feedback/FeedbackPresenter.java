package com.android.photo.magic.app.feedback;

import com.android.photo.magic.api.model.entity.IntelligentCustomerInfo;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryFaqResp;
import com.jess.arms.mvp.BasePresenter;

import ability.BaseErrorSubscriber;

import app.util.RxLifecycleUtils;

import app.util2.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import feedback.FeedbackModelContract;
import feedback.FeedbackView;

/**
 * Results arrive on the main thread. Every callback checks d before touching the view.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackModelContract, FeedbackView> {
    RxErrorHandler errorHandler;

    /**
     * Never assigned in this class, so submitFeedback sends 0 unless it is changed from outside.
     */
    int userAdviceType;

    public FeedbackPresenter(FeedbackModelContract model, FeedbackView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 查询faq列表
     */
    @SuppressWarnings("unchecked")
    public void loadFaq() {
        // Sends an empty request. A response with a false flag shows the server message instead of
        // the list.
        BaseReq req = new BaseReq();
        (mModel)
                .queryFaq(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryFaqResp>(errorHandler) {
                    @Override
                    public void onNext(QueryFaqResp response) {
                        super.onNext(response);
                        if (mRootView != null) {
                            if (response.isFlag()) {
                                mRootView.showFaqList(response.getData());
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.onError(e);
                        }
                    }

                });
    }

    @SuppressWarnings("unchecked")
    public void submitFeedback(int submit_from, String content, String email, Integer star) {
        // star is passed both to the constructor and to setStar. type is always 1, and the third
        // constructor argument is an empty string.
        FeedbackReq baseReq = new FeedbackReq(content, email, "", star);
        baseReq.setType(1);
        baseReq.setSubmit_from(submit_from);
        baseReq.setUser_advice_type(userAdviceType);
        baseReq.setStar(star);

        (mModel)
                .submitFeedback(baseReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp response) {
                        super.onNext(response);
                        if (mRootView != null) {
                            if (response.isFlag()) {
                                mRootView.onFeedbackSuccess();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.onError(e);
                        }
                    }

                });
    }


    @SuppressWarnings("unchecked")
    public void queryIntelligentCustomer() {
        try{
            BaseReq req = new BaseReq();
            (mModel)
                    .queryIntelligentCustomer(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
                        @Override
                        public void onNext(BaseResp response) {
                            super.onNext(response);
                            if (mRootView == null) return;
                            // A null response, a false flag and null data all go to onError, so
                            // the view falls back through onQueryError.
                            if (response != null && response.isFlag() && response.getData() != null) {
                                IntelligentCustomerInfo serviceInfo = (IntelligentCustomerInfo) response.getData();
                                mRootView.openOnlineService(
                                        serviceInfo.getAppId(),
                                        serviceInfo.getDeviceId(),
                                        serviceInfo.getSignStr(),
                                        serviceInfo.getCustomerId());
                            } else {
                                // Calls this subscriber's own onError, which also runs
                                // super.onError before notifying the view.
                                onError(new Throwable("flag false"));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mRootView != null) {
                                mRootView.onQueryError(e);
                            }
                        }
                    });
        }catch (Exception e){
            LogUtils.logErrorThrowable("magic", TAG + " -> queryIntelligentCustomer ", e);

        }

    }

}
