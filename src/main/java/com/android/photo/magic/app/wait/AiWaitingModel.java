package com.android.photo.magic.app.wait;

import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import ai.wait.di.AiWaitingModelContract;

import io.reactivex.Observable;

import app.network.ApiService;

public class AiWaitingModel extends BaseModel implements AiWaitingModelContract {
    /**
     * 通过Dagger将RepositoryManager注入到AiWaitingModel的构造函数中
     */
    public AiWaitingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable requestAiAbility(AiAbilityResultReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryAiAbilityResult(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
