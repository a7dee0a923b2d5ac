package com.android.photo.magic.app.publish.home;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.req.PublishProductionReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.jess.arms.mvp.BasePresenter;

import app.util.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mvp.DanceView;
import mvp.PublishModelContract;

import ability.BaseErrorSubscriber;

import app.util2.LogUtils;

public class PublishPresenter extends BasePresenter<PublishModelContract, DanceView> {

    RxErrorHandler errorHandler;

    public PublishPresenter(PublishModelContract model, DanceView rootView) {
        super(model, rootView);
    }

    /**
     * Sends the description for mediaId. Network work runs on the io scheduler and callbacks run
     * on the main thread. The result reaches the view as either onPublishSuccess or
     * onPublishFailed.
     */
    public void submitProduction(String mediaId, String description) {
        LogUtils.logDebug("milo", TAG + " -> submitImg :  mediaId : " + mediaId +
                " prompt : " + description);
        mModel.publishProduction(new PublishProductionReq(mediaId, description))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber(errorHandler) {

                    public void handleResponse(BaseResp resp) {
                        super.onNext(resp);
                        if (mRootView != null) {
                            // A response with flag false goes through onError, so the view sees
                            // the same failure as for a network error.
                            if (resp.isFlag()) {
                                mRootView.onPublishSuccess((ResourceInfo) resp.getData());
                            } else {
                                onError(new Throwable());
                            }

                        }
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object resp) {
                        // Every emitted item is cast to BaseResp, so any other type throws here.
                        handleResponse((BaseResp) resp);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onPublishFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Нет действий
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set through PublishPresenterInjector and dropped here on destroy.
        this.errorHandler = null;
    }
}
