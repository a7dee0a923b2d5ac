package com.android.photo.magic.app.dance.free.fragment;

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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.KeyValueStore;

import app.util2.ToastUtils;
import app.util2.LogUtils;

import app.dance.di.FreeDanceHomeModel2;
import app.dance.di.FreeDanceHomeView;

/**
 * Runs the free dance home requests: upload info, the AI submission and claiming ad points. Each
 * request runs on io and is delivered on the main thread.
 */
public class FreeDanceHomePresenter extends BasePresenter<FreeDanceHomeModel2, FreeDanceHomeView> {

    RxErrorHandler errorHandler;

    public FreeDanceHomePresenter(FreeDanceHomeModel2 model, FreeDanceHomeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released on teardown. Subscribers created earlier keep the handler they were given.
        this.errorHandler = null;
    }

    /**
     * This request is not composed with the view lifecycle. Each callback checks mRootView itself
     * instead.
     */
    public void getUploadImageAuth() {
        try {
            mModel
                    .submitBase(new BaseReq())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<VodUploadInfoResp>(errorHandler) {
                        @Override
                        public void onNext(VodUploadInfoResp response) {
                            super.onNext(response);
                            if (null != mRootView) {
                                // A false flag resets the view through onRequestStarted and shows
                                // the server message as a toast.
                                if (null != response && response.isFlag()) {
                                    mRootView.showUploadResult(response.getData());
                                } else {
                                    if (null != mRootView) {
                                        mRootView.onRequestStarted();
                                        ToastUtils.getInstance().showToastNotice(response.getMsg());
                                    }
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (null != mRootView) {
                                mRootView.onRequestStarted();
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building or subscribing are logged and not rethrown.
            // Failures of the request itself arrive in onError.
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }

    }

    /**
     * type, style and ratio go into SubmitAiAbilityReq unchanged. Every outcome reaches the view
     * through showResult.
     */
    public void submitImg(int type, String videoMediaId,
                          String imageMediaId,
                          int style, int ratio) {
        LogUtils.logDebug("dev", TAG + " -> submitImg :  mediaId : " + imageMediaId + " videoMediaId : " + videoMediaId);
        mModel
                .submitAiAbility(new SubmitAiAbilityReq(type, videoMediaId, imageMediaId, style, ratio))
                //让订阅请求在子线程中执行
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).
                compose(app.util.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {
                    @Override
                    public void onNext(SubmitImgResp response) {
                        super.onNext(response);
                        if (null == mRootView) {
                            return;
                        }
                        // Both the flag and the data are required. Otherwise the view gets status
                        // 0, the more_people_pending string and request id "0", the same as on a
                        // transport error.
                        if (response.isFlag() && response.getData() != null) {
                            mRootView.showResult(response.getData().getStatus(), response.getData().getReturn_msg(),
                                    response.getData().getRequestId());
                            if (response.getData().getStatus() == 1) {//生成成功，刷新积分
                                // key_balance is overwritten with the server's points value, not
                                // added to.
                                KeyValueStore.putInt("key_balance", response.getData().getPoints());
                            }
                        } else {
                            mRootView.showResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending),
                                    "0");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (null != mRootView) {
                            mRootView.showResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending),
                                    "0");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * getPoints and isSkip go into the request as given. The other numeric fields are sent as 0
     * and the last flag as false.
     */
    public void watchAdGetPoint(int mediaType, int getPoints, int isSkip) {
        LogUtils.logDebug("dev", TAG + " -> watchAdGetPoint");
        mModel
                .watchAd(new WatchAdReq(mediaType, EnumGetPointType.功能使用流程_看广告.getValue(), 0, getPoints,
                        0, 0, isSkip, false))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(app.util.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp response) {
                        super.onNext(response);
                        if (null == mRootView) {
                            return;
                        }
                        if (response.isFlag() && response.getData() != null) {
                            mRootView.showUserInfo((UserInfo) response.getData());
                        } else {
                            // A response without data or with a false flag is routed to onError,
                            // so the base subscriber's error path runs.
                            onError(new Throwable());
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
