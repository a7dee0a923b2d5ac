package com.android.photo.magic.app.user.cancel;

import ability.BaseErrorSubscriber;
import app.accountcancel.AccountCancelService;
import app.accountcancel.AccountCancelView;
import app.util.RxLifecycleUtils;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AccountCancelPresenter extends BasePresenter<AccountCancelService, AccountCancelView> {
    /**
     * Set by AccountCancelPresenterInjector after construction, which is why it is
     * package-private.
     */
    RxErrorHandler errorHandler;

    public AccountCancelPresenter(AccountCancelService model, AccountCancelView rootView) {
        super(model, rootView);
    }

    /**
     * Sends an empty BaseReq. Work runs on the io scheduler, and results reach the view on the
     * main thread.
     */
    public void cancelAccount() {
        BaseReq body = new BaseReq();
        mModel.cancelAccount(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber(errorHandler) {
                    public void handleResponse(BaseResp baseResp) {
                        super.onNext(baseResp);
                        // A missing view or response ends handling silently, with no success or
                        // error shown.
                        if (mRootView == null || baseResp == null) return;
                        // Only isFlag() true counts as success. Otherwise the server message goes
                        // to showError.
                        if (baseResp.isFlag()) {
                            mRootView.onSuccess();
                        } else {
                            mRootView.showError(baseResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Every emission is cast to BaseResp, so any other type throws
                        // ClassCastException.
                        handleResponse((BaseResp) o);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference so it is not held past the presenter's life.
        this.errorHandler = null;
    }
}
