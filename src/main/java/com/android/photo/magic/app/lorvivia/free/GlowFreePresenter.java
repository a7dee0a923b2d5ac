package com.android.photo.magic.app.lorvivia.free;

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

import java.util.ArrayList;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;
import app.lorvivia.free.GlowFreeModelContract;
import app.lorvivia.free.GlowFreeView;
import ability.BaseErrorSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.util2.LogUtils;
import app.util2.ToastUtils;

public class GlowFreePresenter extends BasePresenter<GlowFreeModelContract, GlowFreeView> {

    RxErrorHandler errorHandler;

    public GlowFreePresenter(GlowFreeModelContract model, GlowFreeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Work runs on the io scheduler and results arrive on the main thread. Every failure path
     * calls getAuthFailed so the upload dialog is hidden.
     */
    public void getUploadAuth(int tokenId) {
        try {
            mModel
                    .uploadInfo(new UploadInfoReq(tokenId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<UploadInfoListResp>(errorHandler) {

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (mRootView != null) {
                                mRootView.getAuthFailed();
                            }
                        }

                        @Override
                        public void onNext(UploadInfoListResp response) {

                            super.onNext(response);
                            if (mRootView != null) {
                                if (response != null && response.isFlag()) {
                                    mRootView.showItems(response.getData());
                                } else {
                                    if (mRootView != null) {
                                        mRootView.getAuthFailed();
                                        ToastUtils.getInstance().showToastNotice(response.getMsg());
                                    }
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    /**
     * Sends both media ids with an empty extra list. Every result, including errors, reaches the
     * view through showError.
     */
    public void submitImage(String mediaId, int abilityType, String mediaId2) {
        LogUtils.logDebug("dev", TAG + " -> submitImg :  mediaId : " + mediaId);
        mModel.submitAiAbility(new SubmitAiAbilityReq(mediaId, abilityType, new ArrayList<>(), mediaId2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            // Errors map to status 0 with request id "0", which the view handles
                            // with its toast branch.
                            mRootView.showError(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onNext(SubmitImgResp response) {

                        super.onNext(response);
                        if (mRootView != null) {
                            if (response.isFlag() && response.getData() != null) {
                                mRootView.showError(response.getData().getStatus(), response.getData().getReturn_msg(), response.getData().getRequestId());
                                // Balance is stored only for status 1, after the view has already
                                // reacted.
                                if(response.getData().getStatus() == 1){
                                    KeyValueStore.putInt("key_balance", response.getData().getPoints());
                                }
                            } else {
                                mRootView.showError(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On success the returned data is passed as UserInfo, which makes the view continue to upload
     * auth.
     */
    public void watchAdGetPoint(int type) {
        LogUtils.logDebug("dev", TAG + " -> watchAdGetPoint");
        mModel.watchAd(new WatchAdReq(type, EnumGetPointType.功能使用流程_看广告.getValue()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResp response) {

                        super.onNext(response);
                        if (mRootView != null) {
                            if (response.isFlag() && response.getData() != null) {
                                mRootView.showUserInfo((UserInfo) response.getData());
                            } else {
                                // Routed to onError, which only defers to the base subscriber, so
                                // the view gets no callback and the flow stops here.
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
