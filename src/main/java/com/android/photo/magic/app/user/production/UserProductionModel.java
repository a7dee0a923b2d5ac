package com.android.photo.magic.app.user.production;

import com.android.photo.magic.api.model.req.BlockRep;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.QueryUserProductionListReq;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import app.network.ApiService;

import user.production.UserProductionModelContract;

/**
 * Each call returns the ApiService Observable as-is with no scheduler set, so the caller picks the
 * threads and subscribes.
 */
public class UserProductionModel extends BaseModel implements UserProductionModelContract {
    public UserProductionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable blockUser(BlockRep req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).blockUser(req);
    }

    @Override
    public Observable queryProductionList(QueryUserProductionListReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryUserWorks(req);
    }

    @Override
    public Observable sendFeedback(FeedbackReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitFeedback(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
