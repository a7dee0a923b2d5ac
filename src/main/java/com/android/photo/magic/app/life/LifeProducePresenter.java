package com.android.photo.magic.app.life;

import ability.BaseErrorSubscriber;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.UploadInfoListResp;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.enums.EnumGetPointType;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.life.LifeDataSource;
import app.life.LifeView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;

import app.util2.LogUtils;
import app.util2.ToastUtils;

/**
 * Presenter for the life screen. Every request subscribes on the io scheduler and delivers on the
 * main thread, and each callback checks mRootView for null before touching the view.
 */
public class LifeProducePresenter extends BasePresenter<LifeDataSource, LifeView> {

    /**
     * Set through PresenterInjector and cleared in onDestroy. Each subscriber takes the value held
     * at the moment it is built, so a request started after onDestroy gets null.
     */
    RxErrorHandler errorHandler;

    public LifeProducePresenter(LifeDataSource model, LifeView lifeView) {
        super(model, lifeView);
    }

    /**
     * Fetches the upload list for reqType and hands its data to showHistoryList. A false flag or a
     * stream error ends in showLoading instead. The catch only covers exceptions thrown while
     * building or subscribing; errors on the stream go to onError.
     */
    public void getUploadImageAuth(int reqType) {
        try {
            mModel.uploadInfo(new UploadInfoReq(reqType)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new BaseErrorSubscriber<UploadInfoListResp>(errorHandler) {
                        @Override
                        public void onNext(UploadInfoListResp uploadInfoListResp) {
                            super.onNext(uploadInfoListResp);
                            if (mRootView != null) {
                                if (uploadInfoListResp != null && uploadInfoListResp.isFlag()) {
                                    mRootView.showHistoryList((List) uploadInfoListResp.getData());
                                } else if (mRootView != null) {
                                    mRootView.showLoading();
                                    ToastUtils.getInstance().showToastNotice(uploadInfoListResp.getMsg());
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
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    /**
     * The server result is shown through showFailure with status, message and requestId. A false
     * flag or missing data is sent on to onError, so the view gets onComplete on every failure
     * path.
     */
    public void queryAiAbilityAvailable(int abilityTessType) {
        LogUtils.logDebug("kai", TAG + " -> queryAiAbilityAvailable :  abilityType : " + abilityTessType);
        mModel.submitAiTask(new SubmitAiAbilityReq(abilityTessType)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                }).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(
                new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {
                    @Override
                    public void onNext(SubmitImgResp baseResp) {
                        super.onNext(baseResp);
                        if (mRootView != null) {
                            if (baseResp.isFlag() && baseResp.getData() != null) {
                                mRootView.showFailure(baseResp.getData().getStatus(), baseResp.getData().getReturn_msg(), baseResp.getData().getRequestId());
                            } else {
                                // This reaches the onError below, which calls super and then tells
                                // the view onComplete.
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onComplete();
                        }
                    }

                    // Stream completion is ignored on purpose; the view hears only through onNext
                    // or onError.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Every outcome ends in showErrorMessage. On failure it gets status 0, the more_people_pending
     * text and request id "0".
     */
    public void submitImg(String ossUrl, int aiAbility, int watermark, String prompt, List<String> labels) {
        LogUtils.logDebug("kai", TAG + " -> submitImg :  mediaId : " + ossUrl + " resourceId : " + aiAbility);
        mModel.submitAiAbility(new SubmitAiAbilityReq(ossUrl, aiAbility, watermark, prompt, labels)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                }).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(
                new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {
                    @Override
                    public void onNext(SubmitImgResp baseResp) {
                        super.onNext(baseResp);
                        if (mRootView != null) {
                            if (baseResp.isFlag() && baseResp.getData() != null) {
                                mRootView.showErrorMessage(baseResp.getData().getStatus(), baseResp.getData().getReturn_msg(), baseResp.getData().getRequestId());
                                // 提交成功后保存最新积分余额
                                if (baseResp.getData().getStatus() == 1) {
                                    KeyValueStore.putInt("key_balance", baseResp.getData().getPoints());
                                }
                            } else {
                                // This is the same fallback as onError, so a refused request and a
                                // failed call look the same to the view.
                                mRootView.showErrorMessage(0,
                                        GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showErrorMessage(0,
                                    GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends reqFrom together with the watch-ad point type code. Only success reaches the view,
     * through showUserInfo; failures stop at the base subscriber.
     */
    public void watchAdGetPoint(int reqFrom) {
        LogUtils.logDebug("kai", TAG + " -> watchAdGetPoint");
        mModel.watchAd(new WatchAdReq(reqFrom, EnumGetPointType.功能使用流程_看广告.getValue())).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                }).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseErrorSubscriber<BaseResp<UserInfo>>(errorHandler) {
            @Override
            public void onNext(BaseResp<UserInfo> baseResp) {
                super.onNext(baseResp);
                if (mRootView != null) {
                    if (baseResp.isFlag() && baseResp.getData() != null) {
                        mRootView.showUserInfo(baseResp.getData());
                    } else {
                        // The onError below only calls super, so the view gets no callback for
                        // this case.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after destroy; later requests get a null handler.
        this.errorHandler = null;
    }
}
