package com.android.photo.magic.app.user.login;

import app.network.ApiService;
import com.android.photo.magic.api.model.req.LoginReq;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

import login.LoginModel;

public class UserLoginModel extends BaseModel implements LoginModel {
    public UserLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The ApiService is fetched from the repository manager per call. The login request is sent
     * only when the observable is subscribed.
     */
    @Override
    public Observable login(LoginReq req) {
        ApiService api = mRepositoryManager.obtainRetrofitService(ApiService.class);
        return api.loginByGoogle(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
