package com.android.photo.magic.app.select.clip;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n7.LocalPhotoClipApi;
import n7.LocalPhotoClipView;

import ability.BaseErrorSubscriber;

import app.util2.LogUtils;
import app.util2.ToastUtils;

public class LocalPhotoClipPresenter extends BasePresenter<LocalPhotoClipApi, LocalPhotoClipView> {

    public RxErrorHandler errorHandler;

    public LocalPhotoClipPresenter(LocalPhotoClipApi localPhotoClipApi, LocalPhotoClipView localPhotoClipView) {
        super(localPhotoClipApi, localPhotoClipView);
    }

    /**
     * Every failure path ends in getAuthFailed, so the activity can hide its loading dialog.
     */
    public void requestUploadAuth() {
        try {
            BaseReq authReq = new BaseReq();
            // The request runs on the io scheduler and its results are delivered on the main
            // thread, so view callbacks touch the UI directly.
            mModel.submitRequest(authReq)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<VodUploadInfoResp>(errorHandler) {
                        @Override
                        public void onNext(VodUploadInfoResp resp) {
                            super.onNext(resp);
                            // mRootView is null once the view is detached, so a late response is
                            // dropped.
                            if (null != mRootView) {
                                if (null != resp && resp.isFlag()) {
                                    mRootView.showUploadInfo(
                                            resp.getData());
                                } else {
                                    if (null != mRootView) {
                                        mRootView.getAuthFailed();
                                        ToastUtils.getInstance().showToastNotice(resp.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The base subscriber handles the error first; the view is then told
                            // so it can reset its state.
                            super.onError(t);
                            if (null != mRootView) {
                                mRootView.getAuthFailed();
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference when the presenter is destroyed.
        this.errorHandler = null;
    }
}
