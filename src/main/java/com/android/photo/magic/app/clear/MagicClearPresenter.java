package com.android.photo.magic.app.clear;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.enums.EnumGetPointType;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import ability.BaseErrorSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.clear.ClearDataSource;
import app.clear.ClearView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;

import app.util2.LogUtils;
import app.util2.ToastUtils;

/**
 * Presenter for the clear screen. Each request runs on the io scheduler and delivers on the main
 * thread, and every callback checks mRootView because the view may already be detached.
 */
public class MagicClearPresenter extends BasePresenter<ClearDataSource, ClearView> {
    /**
     * Set by MagicClearPresenter_MembersInjector after construction and cleared in onDestroy, so
     * it is null before injection and after destroy.
     */
    RxErrorHandler errorHandler;

    public MagicClearPresenter(ClearDataSource model, ClearView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Asks for upload authorization. Success hands the data to the view; any other outcome calls
     * onAuthFailed. An exception thrown while building the chain is logged, not rethrown.
     */
    public void getUploadImageAuth() {
        try {
            mModel.reportAction(new BaseReq())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<VodUploadInfoResp>(this.errorHandler) {
                        @Override
                        public void onNext(VodUploadInfoResp response) {
                            super.onNext(response);
                            if (mRootView != null) {
                                // A null response or a false flag counts as a failed
                                // authorization.
                                if (response != null && response.isFlag()) {
                                    mRootView.onImageAuthSuccess(response.getData());
                                } else {
                                    if (mRootView != null) {
                                        mRootView.onAuthFailed();
                                        ToastUtils.getInstance().showToastNotice(response.getMsg());
                                    }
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
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    /**
     * Submits an image with its mask for processing. The view always receives a status, a message
     * and a request id, including on failure.
     */
    public void submitImg(String mediaId, String maskMediaId, int sourceId, int ability_type) {
        LogUtils.logDebug("dev", TAG + " -> submitImg -> mediaId: " + mediaId + ", maskMediaId: " + maskMediaId + ", resourceId: " + sourceId + ", abilityType: " + ability_type);
        mModel.submitAiAbility(new SubmitAiAbilityReq(mediaId, maskMediaId, sourceId, ability_type)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(SubmitImgResp data) {
                super.onNext(data);
                if (mRootView != null) {
                    if (data.isFlag() && data.getData() != null) {
                        mRootView.onSubmitResult(data.getData().getStatus(), data.getData().getReturn_msg(), data.getData().getRequestId());
                        // Only status 1 carries a balance worth storing, so "key_balance" changes
                        // only on that status.
                        if (data.getData().getStatus() == 1) {
                            KeyValueStore.putInt("key_balance", data.getData().getPoints());
                        }
                    } else {
                        // Same fallback as onError: status 0, the pending message and request id
                        // "0". This gives the view one failure shape.
                        mRootView.onSubmitResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (mRootView != null) {
                    mRootView.onSubmitResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                }
            }
        });
    }

    /**
     * Requests points after an ad, sending the caller's pointType with a fixed source value. On
     * success the payload goes to the view as UserInfo.
     */
    public void watchAdGetPoint(int pointType) {
        LogUtils.logDebug("dev", TAG + " -> watchAdGetPoint");
        mModel.watchAd(new WatchAdReq(pointType, EnumGetPointType.功能使用流程_看广告.getValue()))
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
        }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
            @Override
            public void onNext(BaseResp data) {
                super.onNext(data);
                if (mRootView != null) {
                    if (data.isFlag() && data.getData() != null) {
                        mRootView.onUserInfo((UserInfo) data.getData());
                    } else {
                        // A false flag or a null payload goes to this subscriber's own onError.
                        // That only defers to the base handler, so the view is not told.
                        onError(new Throwable());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
