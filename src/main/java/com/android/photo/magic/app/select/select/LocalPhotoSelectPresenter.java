package com.android.photo.magic.app.select.select;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.SamplePhotoReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.SampleInfoResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.UploadInfoListResp;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.enums.EnumGetPointType;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import ability.BaseErrorSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.select.di.LocalPhotoSelectView;
import app.select.di.PhotoSelectApi;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;

import app.util2.ToastUtils;
import app.util2.LogUtils;

/**
 * Drives the photo selection screen. It loads upload entries and sample photos, submits an AI job
 * and claims points for a watched ad. Requests run on the io scheduler and results arrive on the
 * Android main thread.
 */
public class LocalPhotoSelectPresenter extends BasePresenter<PhotoSelectApi, LocalPhotoSelectView> {
    /**
     * Public and mutable. Subscribers take whatever value it has when a request starts, and
     * onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;

    public LocalPhotoSelectPresenter(PhotoSelectApi model, LocalPhotoSelectView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler so it is not kept past teardown.
        this.errorHandler = null;
    }

    /**
     * A true flag passes the data to showPhotos. A false flag hides loading and toasts the server
     * message. An error only hides loading.
     */
    public void loadUploadImageAuth(int categoryId) {
        try {
            mModel.uploadInfo(new UploadInfoReq(categoryId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<UploadInfoListResp>(errorHandler){
                        @Override
                        public void onNext(UploadInfoListResp resp) {
                            super.onNext(resp);
                            // The response can come back after teardown, so all UI work is skipped
                            // while d is null.
                            if (LocalPhotoSelectPresenter.this.mRootView != null) {
                                if (resp != null && resp.isFlag()) {
                                    LocalPhotoSelectPresenter.this.mRootView.showPhotos(resp.getData());
                                } else {
                                    LocalPhotoSelectPresenter.this.mRootView.hideLoading();
                                    ToastUtils.getInstance().showToastNotice(resp.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (LocalPhotoSelectPresenter.this.mRootView != null) {
                                LocalPhotoSelectPresenter.this.mRootView.hideLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", this.TAG + " -> getUploadImageAuth ", e);
        }
    }

    /**
     * Best effort: a false flag or an error leaves the view as it is, with no loading state to
     * clear.
     */
    public void loadSamplePhotos(int categoryId, int limit) {
        try {
            mModel.samplePhoto(new SamplePhotoReq(categoryId, limit))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<SampleInfoResp>(errorHandler){
                        @Override
                        public void onNext(SampleInfoResp resp) {
                            super.onNext(resp);
                            if (LocalPhotoSelectPresenter.this.mRootView != null) {
                                if (resp != null && resp.isFlag()) {
                                    LocalPhotoSelectPresenter.this.mRootView.showSamplePhotos(resp.getData());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", this.TAG + " -> getUploadImageAuth ", e);
        }
    }


    /**
     * The view always gets one showResult call. On success it gets the server's status, message
     * and request id. Otherwise it gets status 0, the more_people_pending text and request id "0".
     */
    public void submitImg(String mUrl, int originId, int ability, String imageUrl, List photoList) {
        LogUtils.logDebug("dana", this.TAG + " -> submitImg :  mediaId : " + mUrl + " resourceId : " + originId);

        mModel.submitAiAbility(new SubmitAiAbilityReq(mUrl, originId, ability, imageUrl, photoList))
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
                        if (LocalPhotoSelectPresenter.this.mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null) {
                                LocalPhotoSelectPresenter.this.mRootView.showResult(resp.getData().getStatus(), resp.getData().getReturn_msg(), resp.getData().getRequestId());
                                // The cached balance is written only for status 1, so other
                                // statuses keep the old stored value.
                                if (resp.getData().getStatus() == 1) {
                                    // Other readers of the points balance must use the same
                                    // key_balance key.
                                    KeyValueStore.putInt("key_balance", resp.getData().getPoints());//刷新积分
                                }
                            } else {
                                // A false flag or missing data is shown exactly like the network
                                // error in onError.
                                LocalPhotoSelectPresenter.this.mRootView.showResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (LocalPhotoSelectPresenter.this.mRootView != null) {
                            LocalPhotoSelectPresenter.this.mRootView.showResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    // Nothing to do here, because results are handled in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Claims points for adId using the ad-watching type code. On success the updated user goes to
     * showUserInfo.
     */
    public void watchAdForPoint(int adId) {
        LogUtils.logDebug("dana", this.TAG + " -> watchAdGetPoint");

        mModel.watchAd(new WatchAdReq(adId, EnumGetPointType.功能使用流程_看广告.getValue()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp<UserInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<UserInfo> resp) {
                        super.onNext(resp);
                        if (LocalPhotoSelectPresenter.this.mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null) {
                                LocalPhotoSelectPresenter.this.mRootView.showUserInfo(resp.getData());
                            }else{
                                // A false flag or missing data is routed into onError with a bare
                                // Throwable, so the base subscriber's error path runs for it as
                                // well.
                                this.onError(new Throwable());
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
