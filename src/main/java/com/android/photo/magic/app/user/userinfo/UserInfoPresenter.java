package com.android.photo.magic.app.user.userinfo;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.UploadUserInfoReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.android.photo.magic.enums.EnumUserEditType;
import com.jess.arms.mvp.BasePresenter;

import ability.BaseErrorSubscriber;

import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import listener.OnResultListener;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.RxLifecycleUtils;

import userinfo.di.UserInfoApi;
import userinfo.di.UserInfoView;

/**
 * Presenter for profile edits. Each field goes through uploadUserInfo with its own request shape
 * and endpoint on c.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoApi, UserInfoView> {
    /**
     * Set by UserInfoPresenterInjector after construction rather than by the constructor, and set
     * back to null in onDestroy.
     */
    RxErrorHandler errorHandler;

    public UserInfoPresenter(UserInfoApi model, UserInfoView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    public void uploadAvatar() {
        try {
            BaseReq req = new BaseReq();
            // The request runs on the io scheduler and results come back on the main thread,
            // because both handlers touch d.
            mModel.request(req).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<Object>(errorHandler) {
                        @Override
                        public void onNext(Object o) {
                            super.onNext(o);
                            // The response is cast to VodUploadInfoResp without a check, so any
                            // other type throws ClassCastException here.
                            handleUploadInfo((VodUploadInfoResp) o);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (UserInfoPresenter.this.mRootView != null) {
                                UserInfoPresenter.this.mRootView.showLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while building the subscription land here. They are logged,
            // not rethrown; stream errors go to onError instead.
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    private void handleUploadInfo(VodUploadInfoResp resp) {
        // Nothing happens at all when d is null.
        if (mRootView != null) {
            // Only a non-null response with the flag set counts as success. Everything else takes
            // the notice path.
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

    public void updateNickName(String nickName, OnResultListener callback) {
        // Fields that don't belong to the edit type are passed as null, or -1 for gender.
        // uploadUserInfo reads only the field matching the type.
        uploadUserInfo(EnumUserEditType.昵称.getValue(), nickName, null, -1, null, callback);
    }

    public void updateAvatar(String avatarPath, OnResultListener callback) {
        uploadUserInfo(EnumUserEditType.头像.getValue(), null, avatarPath, -1, null, callback);
    }


    public void updateSex(int gender, OnResultListener callback) {
        uploadUserInfo(EnumUserEditType.性别.getValue(), null, null, gender, null, callback);
    }


    public void updateBirthday(String birthday, OnResultListener callback) {
        uploadUserInfo(EnumUserEditType.出生日期.getValue(), null, null, -1, birthday, callback);
    }


    /**
     * Each of the four edit types maps to its own request and endpoint. Unused request fields go
     * in as null or 0, so the -1 gender placeholder never reaches a request. A type matching none
     * of the four leaves observable null, and nothing is sent.
     */
    private void uploadUserInfo(final int type, String nickName, String avatarUrl, int gender, String birthday, final OnResultListener callback) {
        if (mModel == null)
            return;
        UploadUserInfoReq req;
        Observable<BaseResp> observable = null;
        if (type == EnumUserEditType.昵称.getValue()) {
            req = new UploadUserInfoReq(null, 0, nickName, null);
            observable = mModel.resetUserInfo(req);
        } else if (type == EnumUserEditType.头像.getValue()) {
            req = new UploadUserInfoReq(null, 0, null, avatarUrl);
            observable = mModel.modifyUserInfo(req);
        } else if (type == EnumUserEditType.性别.getValue()) {
            req = new UploadUserInfoReq(null, gender, null, null);
            observable = mModel.saveUserInfo(req);
        } else if (type == EnumUserEditType.出生日期.getValue()) {
            req = new UploadUserInfoReq(birthday, 0, null, null);
            observable = mModel.submitUserInfo(req);
        }
        if (observable != null) {
            observable.subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
                        @Override
                        public void onNext(BaseResp resp) {
                            super.onNext(resp);
                            // A null response is dropped silently, with no callback and no toast.
                            if (resp != null) {
                                LogUtils.logDebug("UserInfoActivity", "上传用户信息结果：" + resp.isFlag());
                                if (resp.isFlag()) {
                                    // On success the callback gets an empty string. It is never
                                    // called on a failed flag or on an error.
                                    if (callback != null)
                                        callback.onResult("");
                                } else {
                                    // The failure toast appears only when the server message has
                                    // text.
                                    if (StringUtils2.hasText(resp.getMsg())) {
                                        ToastUtils.getInstance().showToastMessage(resp.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }

                    });
        }
    }
}
