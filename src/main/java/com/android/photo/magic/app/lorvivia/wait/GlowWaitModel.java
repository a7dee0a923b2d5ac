package com.android.photo.magic.app.lorvivia.wait;

import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.jess.arms.mvp.BaseModel;

import lorvivia.wait.di.GlowWaitModelContract;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

import app.network.ApiService;

public class GlowWaitModel extends BaseModel implements GlowWaitModelContract {

    public GlowWaitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable requestAiAbility(AiAbilityResultReq req) {
        // Returns a new result query for this request; the presenter subscribes once per poll
        // tick.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryAiAbilityResult(req);
    }
}
