package com.android.photo.magic.app.guide.b;

import app.guide2.GuideBModelApi;
import app.guide2.GuideBView;

import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.UploadInfoListResp;
import com.android.photo.magic.app.GlobalApp;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import ability.BaseErrorSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;

import app.util2.ToastUtils;
import app.util2.LogUtils;

public class GuideBPresenter extends BasePresenter<GuideBModelApi, GuideBView> {

    public GuideBPresenter(GuideBModelApi model, GuideBView rootView) {
        super(model, rootView);
    }

    /**
     * Package-private so GuideBPresenterInjector can set it, and cleared in onDestroy. Each
     * subscriber captures the value when it is created, so it must be injected before any request.
     */
    RxErrorHandler errorHandler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void fetchUploadAuth(int n) {

        try {
            UploadInfoReq req = new UploadInfoReq(n);
            // This chain is not bound with RxLifecycleUtils, so both callbacks check d themselves
            // before using it.
            mModel.uploadInfo(req).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<UploadInfoListResp>(errorHandler) {
                        @Override
                        public void onNext(UploadInfoListResp resp) {
                            super.onNext(resp);
                            if (mRootView == null) return;

                            // A success passes the data on. A false flag reports failure and shows
                            // the server's message. An error reports failure without a toast.
                            if (resp != null && resp.isFlag()) {
                                mRootView.onImageAuthSuccess(resp.getData());
                            } else {
                                if (mRootView != null) {
                                    mRootView.onAuthFailed();
                                    ToastUtils.getInstance().showToastNotice(resp.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (mRootView != null) {
                                mRootView.onAuthFailed();
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches only errors thrown while building or subscribing. Request failures arrive in
            // onError instead.
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }

    }

    public void submitImg(String mediaId, int id, int type, String prompt, List promptList, String url) {
        LogUtils.logDebug("dev", TAG + " -> submitImg :  mediaId : " + mediaId + " resourceId : " + id);
        SubmitAiAbilityReq req = new SubmitAiAbilityReq(mediaId, id, type, prompt, promptList, url);
        // HomePresenter.submitImg does not set generate_from.
        req.setGenerate_from(2);

        mModel.submitAiAbility(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {
                    @Override
                    public void onNext(SubmitImgResp resp) {
                        super.onNext(resp);
                        if (mRootView != null) {
                            // Success and failure both go through onUploadFailed, and the status
                            // tells them apart. Status 1 also stores the points as the balance:
                            // points 30 writes 30 under "key_balance".
                            if (resp.isFlag() && resp.getData() != null) {
                                mRootView.onUploadFailed(resp.getData().getStatus(), resp.getData().getReturn_msg(), resp.getData().getRequestId());
                                if (resp.getData().getStatus() == 1) {
                                    KeyValueStore.putInt("key_balance", resp.getData().getPoints());
                                }
                            } else {
                                // A false flag or missing data is reported as status 0 with the
                                // pending message and requestId "0", the same as onError.
                                mRootView.onUploadFailed(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onUploadFailed(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
