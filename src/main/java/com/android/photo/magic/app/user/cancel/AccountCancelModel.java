package com.android.photo.magic.app.user.cancel;

import app.accountcancel.AccountCancelService;
import app.network.ApiService;
import com.android.photo.magic.api.model.req.BaseReq;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

public class AccountCancelModel extends BaseModel implements AccountCancelService {
    public AccountCancelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The ApiService is fetched from the repository manager on every call. The returned observable
     * sends nothing until subscribed.
     */
    @Override
    public Observable cancelAccount(BaseReq req) {
        ApiService api = mRepositoryManager.obtainRetrofitService(ApiService.class);
        return api.cancelAccount(req);
    }
}
