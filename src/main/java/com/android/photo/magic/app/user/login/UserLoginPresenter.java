package com.android.photo.magic.app.user.login;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.LoginReq;
import com.android.photo.magic.api.model.req.QueryUserInfoReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.CheckRestoreResp;
import com.android.photo.magic.app.GlobalApp;
import com.jess.arms.mvp.BasePresenter;
import app.util.RxLifecycleUtils;
import com.zenmenix.photo.magic.R;

import ability.AppConfig2;
import ability.BaseErrorSubscriber;

import api.log.ApiClient;

import debug.DebugLog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import login.LoginModel;
import login.LoginView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.network.ApiService;

import app.util2.LogUtils;

/**
 * Presenter for the login screen. It sends the login, then starts the restore check and reloads
 * user info. rxErrorHandler is field-injected, so it stays null until UserLoginPresenterInjector
 * assigns it.
 */
public class UserLoginPresenter extends BasePresenter<LoginModel, LoginView> {
    @Inject
    RxErrorHandler rxErrorHandler;

    public UserLoginPresenter(LoginModel model, LoginView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped on destroy so the presenter no longer holds the handler.
        rxErrorHandler = null;
    }

    /**
     * A response with a true flag starts the restore check and shows the returned user info. A
     * false flag shows the server message, and a null response shows the generic error string.
     */
    public void login(String token, int loginType) {
        LogUtils.logDebug("magic", TAG + " -> sendLoginCode");
        DebugLog.log(TAG + " -> login");
        // The request runs on the io scheduler and the callbacks arrive on the main thread, where
        // the view calls are made.
        mModel.login(new LoginReq(token, loginType))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResp response) {
                        super.onNext(response);
                        // Every callback checks d before use, so a reply that arrives when d is
                        // null is dropped.
                        if (UserLoginPresenter.this.mRootView != null) {
                            if (response != null) {
                                if (response.isFlag()) {
                                    // The restore check runs on its own, and its result goes to
                                    // AppConfig2 whatever showUserInfo does.
                                    checkRestoreStatus();
                                    UserLoginPresenter.this.mRootView.showUserInfo((UserInfo) response.getData());
                                } else {
                                    UserLoginPresenter.this.mRootView.onError(response.getMsg());
                                }
                            } else {
                                UserLoginPresenter.this.mRootView.onError(GlobalApp.getAppContext()
                                        .getResources().getString(R.string.request_error_ex));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Every failure maps to one generic message, and the throwable's detail is
                        // not shown.
                        if (UserLoginPresenter.this.mRootView != null) {
                            UserLoginPresenter.this.mRootView.onError(GlobalApp.getAppContext()
                                    .getResources().getString(R.string.request_error_ex));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the restore status and stores it in AppConfig2. The chain has no lifecycle binding
     * and onError is empty, so a failure leaves the stored restore info unchanged.
     */
    public void checkRestoreStatus() {
        ((ApiService) ApiClient.getInstance().createService(ApiService.class))
                .checkRestoreProcess(new BaseReq())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckRestoreResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CheckRestoreResp resp) {
                        if (resp != null && resp.getData() != null) {
                            AppConfig2.getInstance().setRestoreInfo(resp.getData());
                        } else {
                            // A missing body goes to onError, which does nothing, so nothing is
                            // stored.
                            onError(new Throwable());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reloads user info. A null body or null data is handled like a network failure and shows the
     * generic error.
     */
    public void queryUserInfo() {
        ((ApiService) ApiClient.getInstance().createService(ApiService.class))
                .queryUserInfo(new QueryUserInfoReq())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResp<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResp<UserInfo> resp) {
                        if (resp != null && resp.getData() != null) {
                            // This chain has no lifecycle binding, so the reply may arrive when d
                            // is already null.
                            if (mRootView != null) {
                                mRootView.showUserInfo(resp.getData());
                            }
                        } else {
                            onError(new Throwable());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.onError(GlobalApp.getAppContext()
                                    .getResources().getString(R.string.request_error_ex));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
