package com.android.photo.magic.app.dance.free;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.jess.arms.mvp.BaseModel;

import app.network.ApiService;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

import contract.FreeDanceProduceContractModel;

/**
 * Each method only forwards its request object to a single ApiService call. No caching, retry or
 * error handling is added here.
 */
public class FreeDanceProduceModel extends BaseModel implements FreeDanceProduceContractModel {

    public FreeDanceProduceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 提交AI自定义舞蹈任务请求
     *
     * @param aiAbilityReq AI自定义舞蹈请求参数模型
     * @return Observable<SubmitImgResp> 返回提交结果
     */
    @Override
    public Observable<SubmitImgResp> submitAiAbility(SubmitAiAbilityReq aiAbilityReq) {
        // 获取 ApiService 实例并调用 submitAiAbilityRequest 方法
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitAiAbilityRequest(aiAbilityReq);
    }

    /**
     * 获取视频上传请求方法
     * @param baseReq 基础请求对象
     * @return Observable<VodUploadInfoResp> 包含上传地址等信息的响应结果
     */
    @Override
    public Observable<VodUploadInfoResp> getUploadAuth(BaseReq baseReq) {
        // 获取 ApiService 实例并调用 createUploadVideo 方法
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createUploadVideo(baseReq);
    }

    @Override
    public Observable<SubmitImgResp> query(SubmitAiAbilityReq aiAbilityReq) {
        // Uses the same request and response types as submission. Callers read only status,
        // message and request id from the result.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryAiAbilityAvailable(aiAbilityReq);
    }
}
