package com.android.photo.magic.app.dance.free;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.android.photo.magic.app.GlobalApp;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import ability.BaseErrorSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;

import app.util2.LogUtils;
import app.util2.ToastUtils;

import contract.FreeDanceProduceContractModel;
import contract.FreeDanceProduceView;

/**
 * Drives the screen's three server steps: availability query, upload credentials and task
 * submission. Every callback checks d for null before calling it.
 */
public class FreeDanceProducePresenter extends BasePresenter<FreeDanceProduceContractModel, FreeDanceProduceView> {
    public FreeDanceProducePresenter(FreeDanceProduceContractModel model, FreeDanceProduceView view) {
        super(model, view);
    }

    RxErrorHandler errorHandler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 请求上传视频权限
     */
    public void requestUploadAuth() {
        try {
            mModel.getUploadAuth(new BaseReq())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<VodUploadInfoResp>(errorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (null != FreeDanceProducePresenter.this.mRootView) {
                                FreeDanceProducePresenter.this.mRootView.onIdle();
                            }
                        }

                        @Override
                        public void onNext(VodUploadInfoResp baseRespResp) {
                            super.onNext(baseRespResp);
                            if (null != FreeDanceProducePresenter.this.mRootView) {
                                // Only a flagged response starts the upload. A network error or an
                                // unflagged response calls onIdle instead.
                                if (baseRespResp != null && baseRespResp.isFlag()) {
                                    FreeDanceProducePresenter.this.mRootView.startUpload(baseRespResp.getData());
                                } else {
                                    if (FreeDanceProducePresenter.this.mRootView != null) {
                                        FreeDanceProducePresenter.this.mRootView.onIdle();
                                        ToastUtils.getInstance().showToastNotice(baseRespResp.getMsg());
                                    }

                                }
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    /**
     * 提交任务参数到服务器，提交前请先上传视频
     *
     * @param videoMediaId   ：已上传视频的id
     * @param photoMediaId   ：所选图片的id
     */
    public void submitAiImage(String videoMediaId,String photoMediaId,int abilityType) {
        LogUtils.logDebug("kai", TAG + " -> submitImg :  mediaId : " + photoMediaId + " videoMediaId : " + videoMediaId);
        // A network error, an unflagged response or missing data are all reported as status 0 with
        // the more_people_pending text and request id "0", so the screen never shows the server's
        // own message in these cases.
        mModel.submitAiAbility(new SubmitAiAbilityReq(0, videoMediaId, photoMediaId, abilityType, 0))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (null != FreeDanceProducePresenter.this.mRootView) {
                            FreeDanceProducePresenter.this.mRootView.onSubmitResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onNext(SubmitImgResp baseRespResp) {
                        super.onNext(baseRespResp);
                        if (null != FreeDanceProducePresenter.this.mRootView) {
                            // 报告任务提交结果
                            if (baseRespResp.isFlag() && baseRespResp.getData() != null) {
                                FreeDanceProducePresenter.this.mRootView.onSubmitResult(baseRespResp.getData().getStatus(),
                                        baseRespResp.getData().getReturn_msg(), baseRespResp.getData().getRequestId());
                                // 更新积分余额
                                if (baseRespResp.getData().getStatus() == 1) {
                                    // The stored balance is updated only for status 1, using the
                                    // points from the same response.
                                    KeyValueStore.putInt("key_balance", baseRespResp.getData().getPoints());
                                }
                            } else {
                                // 报告提交失败
                                FreeDanceProducePresenter.this.mRootView.onSubmitResult(0,
                                        GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }

                        }
                    }
                });
    }

    public void queryAbilityAvailable(int abilityType) {
        LogUtils.logDebug("kai", TAG + " -> queryAiAbilityAvailable :  abilityType : " + abilityType);
        // A network error and a response without usable data both end in retryStart, so the screen
        // goes on to the notice and order flow instead of stopping.
        mModel.query(new SubmitAiAbilityReq(abilityType))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (null != FreeDanceProducePresenter.this.mRootView) {
                            // 通知页面重试提交
                            FreeDanceProducePresenter.this.mRootView.retryStart();
                        }
                    }

                    @Override
                    public void onNext(SubmitImgResp baseRespResp) {
                        super.onNext(baseRespResp);
                        if (null != FreeDanceProducePresenter.this.mRootView) {
                            // 报告任务提交结果
                            if (baseRespResp.isFlag() && baseRespResp.getData() != null) {
                                FreeDanceProducePresenter.this.mRootView.handleStatus(baseRespResp.getData().getStatus(), baseRespResp.getData().getReturn_msg(),
                                        baseRespResp.getData().getRequestId());
                            } else {
                                // Routed through onError so that a missing-data response takes the
                                // same path as a network failure.
                                onError(new Throwable());
                            }

                        }
                    }
                });
    }
}
