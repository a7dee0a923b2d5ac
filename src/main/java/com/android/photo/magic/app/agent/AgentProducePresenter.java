package com.android.photo.magic.app.agent;

import com.android.photo.magic.api.model.req.AgentResultReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryAgentResultResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.android.photo.magic.app.GlobalApp;
import com.jess.arms.mvp.BasePresenter;
import app.util.RxLifecycleUtils;
import com.zenmenix.photo.magic.R;

import ability.BaseErrorSubscriber;

import di.AgentProduceModelContract;
import di.AgentProduceViewContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util2.LogUtils;
import app.util2.ToastUtils;

import app.util.KeyValueStore;

/**
 * Requests run on the io scheduler and their results reach the view on the main thread.
 * rxErrorHandler is not set by the constructor; AgentProduceInjector fills it before any request
 * hands it to BaseErrorSubscriber.
 */
public class AgentProducePresenter extends BasePresenter<AgentProduceModelContract, AgentProduceViewContract> {
    RxErrorHandler rxErrorHandler;

    public AgentProducePresenter(AgentProduceModelContract model, AgentProduceViewContract view) {
        super(model, view);
    }

    /**
     * The request type is always 3 and submit_from is always 6, whatever the caller passes. The
     * caller's type only goes into content_types as a decimal string, so 2 becomes "2".
     */
    public void sendFeedback(int type, String text, int resourceId) {
        FeedbackReq feedbackReq = new FeedbackReq();
        feedbackReq.setType(3);
        feedbackReq.setPermission("");
        feedbackReq.setSubmit_from(6);
        feedbackReq.setContent(text);
        feedbackReq.setContent_types("" + type);
        feedbackReq.setResource_id(resourceId);

        mModel.sendFeedback(feedbackReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(rxErrorHandler) {
                    // Reached only through onNext below. A response whose flag is false is passed
                    // to onFeedbackFailed with the server message; it is not reported as an error.
                    public void onSuccess(BaseResp response) {
                        super.onNext(response);
                        // The view may already be gone when the response lands, so every callback
                        // checks it first.
                        if (mRootView != null) {
                            if (response.isFlag()) {
                                mRootView.onFeedbackSubmitted();
                            } else {
                                mRootView.onFeedbackFailed(response.getMsg());

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onError(t);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResp response) {
                        onSuccess(response);
                    }
                });
    }

    /**
     * Unlike the other requests, this one is not bound to the view's lifecycle. The try only
     * catches exceptions thrown while the chain is built. Request failures arrive in onError
     * instead.
     */
    public void requestUploadImageAuth() {
        try {
            mModel.requestUploadImageAuth(new BaseReq())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()) //子线程切换到主线程, 以下才是主线程执行.
                    .subscribe(new BaseErrorSubscriber<VodUploadInfoResp>(rxErrorHandler) {
                        public void onSuccess(VodUploadInfoResp response) {
                            super.onNext(response);
                            if (mRootView != null) {
                                // When the flag is false, no credentials are shown: loading is
                                // cleared and the server message is toasted.
                                if (response != null && response.isFlag()) {
                                    mRootView.showUploadAuth(response.getData());
                                } else {
                                    if (mRootView != null) {
                                        mRootView.hideLoading();
                                        ToastUtils.getInstance().showToastNotice(response.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNext(VodUploadInfoResp response) {
                            onSuccess(response);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // A request failure only clears loading; no message is shown here.
                            super.onError(t);
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    /**
     * A failure, a false flag and missing data all reach the view the same way: status 0, the
     * request_error string and a null message list.
     */
    public void queryImgResult(String requestId) {
        LogUtils.logDebug("devlog", TAG + " -> queryImgResult :  requestId : " + requestId);
        //查询结果
        AgentResultReq agentResultReq = new AgentResultReq(requestId);
        mModel.queryAgentResult(agentResultReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryAgentResultResp>(rxErrorHandler) {
                    public void onSuccess(QueryAgentResultResp response) {
                        super.onNext(response);
                        if (mRootView != null) {
                            if (response.isFlag() && response.getData() != null) {
                                mRootView.showQueryResult(response.getData().getStatus(), response.getData().getMsg(), response.getData().getMsgList());
                            } else {
                                mRootView.showQueryResult(0, GlobalApp.getAppContext().getResources().getString(R.string.request_error), null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showQueryResult(0, GlobalApp.getAppContext().getResources().getString(R.string.request_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(QueryAgentResultResp response) {
                        onSuccess(response);
                    }
                });
    }

    /**
     * A rejected response and a request failure both report status 0, the more_people_pending
     * string and request id "0" to the view.
     */
    public void submitImg(String content, int type, int resourceId, String requestId, List<String> imageIds) {
        LogUtils.logDebug("devlog", TAG + " -> submitImg :  mediaId : " + content + " resourceId : " + type);

        SubmitAiAbilityReq submitAiAbilityReq = new SubmitAiAbilityReq(content, type, resourceId, requestId, imageIds);
        mModel.submitAiAbility(submitAiAbilityReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitImgResp>(rxErrorHandler) {
                    public void onSuccess(SubmitImgResp response) {
                        super.onNext(response);
                        if (mRootView != null) {
                            if (response.isFlag() && response.getData() != null) {
                                mRootView.showSubmitResult(response.getData().getStatus(), response.getData().getReturn_msg(), response.getData().getRequestId());
                                // The returned points are stored under "key_balance" only when
                                // status is 1. Any other status leaves the stored balance as it
                                // was.
                                if (response.getData().getStatus() == 1) {
                                    KeyValueStore.putInt("key_balance", response.getData().getPoints());
                                }
                            } else {
                                mRootView.showSubmitResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showSubmitResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(SubmitImgResp response) {
                        onSuccess(response);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so the presenter holds no handler once destroyed.
        this.rxErrorHandler = null;
    }
}
