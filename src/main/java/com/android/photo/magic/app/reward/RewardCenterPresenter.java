package com.android.photo.magic.app.reward;

import com.android.photo.magic.api.model.entity.CompleteInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.entity.UserSignInfo;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.jess.arms.mvp.BasePresenter;

import ability.BaseErrorSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.reward.RewardDataSource;
import app.reward.RewardView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.RxLifecycleUtils;

import app.util2.LogUtils;

public class RewardCenterPresenter extends BasePresenter<RewardDataSource, RewardView> {
    /**
     * Set after construction through RewardCenterPresenterInjector and cleared in onDestroy. Each
     * query passes whatever value this holds when it is called.
     */
    RxErrorHandler errorHandler;

    public RewardCenterPresenter(RewardDataSource model, RewardView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    /**
     * This chain is bound to the view lifecycle, and the mRootView checks in the callbacks also
     * skip view work once the view is gone.
     */
    public void querySignCount() {
        // The catch only sees exceptions thrown while building or subscribing the chain. Failures
        // after subscription arrive in onError instead.
        try {
            mModel.fetchRewardList(new BaseReq())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new BaseErrorSubscriber(errorHandler) {
                        public void handleResponse(BaseResp baseResp) {
                            super.onNext(baseResp);
                            if (mRootView == null) {
                                return;
                            }
                            // A null response, a false flag or missing data all go through
                            // onError, so the view handles them like network errors.
                            if (baseResp != null && baseResp.isFlag() && baseResp.getData() != null) {
                                UserSignInfo info = (UserSignInfo) baseResp.getData();
                                mRootView.showRewards(info.getSignedCount(), info.isHasSigned(), info.getSignPoints());
                            } else {
                                onError(new Throwable("flag false"));
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Base handling runs first, then the view is told. The view is skipped
                            // when it is already detached.
                            super.onError(t);
                            if (mRootView != null) {
                                mRootView.onError(t);
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            handleResponse((BaseResp) o);
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic",  TAG +" -> querySignCount ", e);
        }

    }

    public void queryUserQuestion() {
        LogUtils.logDebug("robin", TAG +" -> queryUserQuestion");
        mModel.fetchRewardDetail(new BaseReq())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber(errorHandler) {
                    // A false flag or missing data goes to onError, whose override below only runs
                    // base handling, so the view is not notified of it.
                    public void handleResponse(BaseResp baseResp) {
                        super.onNext(baseResp);
                        if (mRootView != null) {
                            if (baseResp.isFlag() && baseResp.getData() != null) {
                                mRootView.showCompleteInfo((CompleteInfo) baseResp.getData());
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
                    public void onNext(Object o) {
                        handleResponse((BaseResp) o);
                    }

                    // This empty override means the base subscriber's completion handling never
                    // runs.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void watchAdGetPoint(int point) {
        LogUtils.logDebug("robin", TAG +" -> watchAdGetPoint");
        // point goes into the request and is also passed to showUserReward, so the view shows the
        // requested amount next to the returned UserInfo.
        mModel.watchAd(new WatchAdReq(0,point))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber(errorHandler) {
                    public void handleResponse(BaseResp baseResp) {
                        super.onNext(baseResp);
                        if (mRootView != null) {
                            if (baseResp.isFlag() && baseResp.getData() != null) {
                                mRootView.showUserReward((UserInfo) baseResp.getData(), point);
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
                    public void onNext(Object o) {
                        handleResponse((BaseResp) o);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
