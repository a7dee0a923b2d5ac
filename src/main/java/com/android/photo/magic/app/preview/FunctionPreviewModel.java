package com.android.photo.magic.app.preview;

import com.android.photo.magic.api.model.req.BaseReq;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.network.ApiService;

import io.reactivex.Observable;

import preview.di.FunctionPreviewModelContract;

/**
 * Fetches the preview column list for FunctionPreviewPresenter.
 */
public class FunctionPreviewModel extends BaseModel implements FunctionPreviewModelContract {
    public FunctionPreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 查询功能预览列表
     */
    @Override
    public Observable queryUserQuestion(BaseReq req) {
        // Passes req unchanged to ApiService.queryPreviewColumns. The caller casts the untyped
        // result.
        return (mRepositoryManager.obtainRetrofitService(ApiService.class)).queryPreviewColumns(req);
    }
}
