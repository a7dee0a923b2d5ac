package com.android.photo.magic.app.replace.video;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.ReplaceObjectReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.resp.ReplaceObjectResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.android.photo.magic.app.GlobalApp;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import ability.BaseErrorSubscriber;

import f7.VideoReplaceApi;
import f7.VideoReplaceView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;

import app.util2.LogUtils;
import app.util2.ToastUtils;

/**
 * Presenter for the video replace screen. errorHandler is not set by the constructor;
 * PresenterInjector fills it in, and onDestroy clears it.
 */
public class VideoReplacePresenter extends BasePresenter<VideoReplaceApi, VideoReplaceView> {
    /**
     * Every subscriber below receives this handler, so a request made before injection gets a null
     * handler.
     */
    RxErrorHandler errorHandler;

    public VideoReplacePresenter(VideoReplaceApi model, VideoReplaceView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter stops holding the app-wide handler.
        this.errorHandler = null;
    }

    /**
     * Fetches upload info with an empty BaseReq. The work runs on the io scheduler and results
     * arrive on the main thread. This chain is not bound to the view lifecycle, so each callback
     * checks mRootView first.
     */
    public void requestUploadInfo() {
        try {
            mModel.postBaseRequest(new BaseReq())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<VodUploadInfoResp>(errorHandler) {
                        @Override
                        public void onNext(VodUploadInfoResp resp) {
                            super.onNext(resp);
                            if (mRootView != null) {
                                // A response counts as success only when it is non-null and its
                                // flag is set; otherwise the server message is shown as a toast.
                                if (resp != null && resp.isFlag()) {
                                    mRootView.showUploadInfo(resp.getData());
                                } else {
                                    if (mRootView != null) {
                                        mRootView.showLoading();
                                        ToastUtils.getInstance().showToastNotice(resp.getMsg());
                                    }
                                }
                            }
                        }
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (mRootView != null) {
                                mRootView.showLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while building and subscribing the chain reach this block;
            // failures inside the stream go to onError.
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    /**
     * Loads the object list for a model id. Every failure ends in showList(null), so the view must
     * treat null as the empty or failed result.
     */
    public void requestReplaceObject(int modelId) {
        try {
            mModel.replaceObject(new ReplaceObjectReq(modelId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<ReplaceObjectResp>(errorHandler) {
                        @Override
                        public void onNext(ReplaceObjectResp resp) {
                            super.onNext(resp);
                            if (mRootView != null) {
                                if (resp != null && resp.isFlag()) {
                                    mRootView.showList((List) resp.getData());
                                } else {
                                    // A false flag goes through onError, so the view gets the same
                                    // null list as it does for a network error.
                                    onError(new Throwable());
                                }
                            }
                        }
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (mRootView != null) {
                                mRootView.showList(null);
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    /**
     * Submits the replace job. Unlike the two requests above, this chain is bound to the view
     * lifecycle.
     */
    public void submitReplaceImage(String fileName, String imgUrl, int objectId, int modelId, int modelType) {
        LogUtils.logDebug("dev", TAG + " -> submitImg :  mediaId : " + fileName + " maskId : " + imgUrl);
        SubmitAiAbilityReq req = new SubmitAiAbilityReq(fileName, imgUrl, objectId, modelId, modelType);
        mModel.submitAiAbility(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {
                    @Override
                    public void onNext(SubmitImgResp resp) {
                        super.onNext(resp);
                        if (mRootView != null) {
                            // Status 1 is the only case that writes the returned points to
                            // key_balance.
                            if (resp.isFlag() && resp.getData() != null) {
                                mRootView.showResult(resp.getData().getStatus(), resp.getData().getReturn_msg(), resp.getData().getRequestId());
                                if (resp.getData().getStatus() == 1) {
                                    KeyValueStore.putInt("key_balance", resp.getData().getPoints());
                                }
                            } else {
                                // Rejected or empty responses show status 0 with the pending
                                // message and request id "0", the same as onError.
                                mRootView.showResult(0, GlobalApp.getInstance().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showResult(0, GlobalApp.getInstance().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
