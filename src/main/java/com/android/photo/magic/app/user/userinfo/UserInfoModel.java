package com.android.photo.magic.app.user.userinfo;

import android.app.Application;

import app.network.ApiService;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.UploadUserInfoReq;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

import userinfo.di.UserInfoApi;

/**
 * Each method gets ApiService through obtainRetrofitService and returns its Observable. Nothing is
 * sent until that Observable is subscribed.
 */
public class UserInfoModel extends BaseModel implements UserInfoApi {
    Application application;
    Gson gson;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public UserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the request to the gender endpoint.
     */
    @Override
    public Observable saveUserInfo(UploadUserInfoReq uploadUserInfoReq) {
        return (this.mRepositoryManager.obtainRetrofitService(ApiService.class)).updateGender(uploadUserInfoReq);
    }

    /**
     * Sends the request to the birthday endpoint.
     */
    @Override
    public Observable submitUserInfo(UploadUserInfoReq uploadUserInfoReq) {
        return (this.mRepositoryManager.obtainRetrofitService(ApiService.class)).updateBirthday(uploadUserInfoReq);
    }

    /**
     * Sends a plain BaseReq to createUploadImage.
     */
    @Override
    public Observable request(BaseReq baseReq) {
        return (this.mRepositoryManager.obtainRetrofitService(ApiService.class)).createUploadImage(baseReq);
    }

    /**
     * Sends the request to the avatar endpoint.
     */
    @Override
    public Observable modifyUserInfo(UploadUserInfoReq uploadUserInfoReq) {
        return (this.mRepositoryManager.obtainRetrofitService(ApiService.class)).updateAvatar(uploadUserInfoReq);
    }

    /**
     * Sends the request to the nickname endpoint.
     */
    @Override
    public Observable resetUserInfo(UploadUserInfoReq uploadUserInfoReq) {
        return (this.mRepositoryManager.obtainRetrofitService(ApiService.class)).updateNickName(uploadUserInfoReq);
    }
}
