package com.android.photo.magic.app.talrolin;

import com.android.photo.magic.api.model.entity.AiImgResult;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.android.photo.magic.api.model.req.QueryCreateRecommendReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryAiAbilityResultResp;
import com.android.photo.magic.api.model.resp.QueryResourceListResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumGetPointType;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;

import ability.BaseErrorSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.talrolin.FreeTalroLinModelContract;
import app.talrolin.FreeTalroLinView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util2.LogUtils;

/**
 * Every request subscribes on io, delivers on the main thread and is bound to the view's
 * lifecycle. Failures reach the view as status 0 plus the "more people pending" text instead of
 * being thrown. errorHandler is set through PresenterInjector, not the constructor.
 */
public class FreeTalroLinPresenter extends BasePresenter<FreeTalroLinModelContract, FreeTalroLinView> {
    RxErrorHandler errorHandler;

    public FreeTalroLinPresenter(FreeTalroLinModelContract freeTalroLinModelContract, FreeTalroLinView freeTalroLinView) {
        super(freeTalroLinModelContract, freeTalroLinView);
    }

    /**
     * 根据生成id查询生成结果
     *
     * @param requestId 生成id
     */
    public void queryAiDescriptionResult(String requestId) {
        // The request id is queried with ability type AI提示词.
        LogUtils.logDebug("casey", TAG + " -> queryAIDescriptionResult :  requestId : " + requestId);
        mModel.queryAiAbilityResult(new AiAbilityResultReq(requestId, EnumAIAbilityType.AI提示词.getValue()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryAiAbilityResultResp>(errorHandler) {
                    @Override
                    public void onNext(QueryAiAbilityResultResp queryAiAbilityResultResp) {
                        super.onNext(queryAiAbilityResultResp);
                        if (mRootView != null) {
                            // The data is cast to AiImgResult to read the prompt list. An
                            // unsuccessful flag or null data shows the same fallback as a network
                            // error, with no prompt list.
                            if (queryAiAbilityResultResp.isFlag()&&queryAiAbilityResultResp.getData()!=null) {
                                mRootView.showResult(queryAiAbilityResultResp.getData().getStatus(),queryAiAbilityResultResp.getData().getMsg(),queryAiAbilityResultResp.getData().getPromptList());
                            } else {
                           mRootView.showResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending),null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Base error handling runs before the view gets the fallback result.
                        super.onError(throwable);
                        if (mRootView != null) {
                            mRootView.showResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending),null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 拉取推荐列表
     */
    public void queryResourceList(int resourceId) {
        mModel.queryCreateRecommend(new QueryCreateRecommendReq(1, 20, 1, resourceId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryResourceListResp>(errorHandler) {
                    @Override
                    public void onNext(QueryResourceListResp queryResourceListResp) {
                        super.onNext(queryResourceListResp);
                        if (mRootView != null) {
                            if (queryResourceListResp.isFlag() && queryResourceListResp.getData() != null) {
                                mRootView.showItems((List) queryResourceListResp.getData());
                            } else {
                                // An unsuccessful response reuses onError, so the view gets
                                // showItems(null) in both cases.
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // This onError does not call super, so list failures skip the base error
                        // handling.
                        if (mRootView != null) {
                            mRootView.showItems(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 提交选中的素材，返回请求ID
     *
     * @param mediaId 媒体id
     * @param styleId 照片id
     */
    public void submitImg(int mediaId, int functionId, String styleId, List calories, int product) {
        LogUtils.logDebug("jordan", TAG + " -> submitImg :  mediaId : " + mediaId + " styleId : " + styleId);
        mModel.submitAiAbility(new SubmitAiAbilityReq(mediaId, functionId, styleId, null,calories, 0, product,0, false))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {
                    @Override
                    public void onNext(SubmitImgResp submitImgResp) {
                        super.onNext(submitImgResp);
                        if (mRootView != null) {
                            // showError is also the success callback. It carries the server
                            // status, message and request id. Failure paths pass status 0 and
                            // request id "0".
                            if (submitImgResp.isFlag() && submitImgResp.getData() != null) {
                                mRootView.showError(submitImgResp.getData().getStatus(), submitImgResp.getData().getReturn_msg(), submitImgResp.getData().getRequestId());
                                // The stored balance is updated only when status is 1, taking the
                                // points returned by the server.
                                if (submitImgResp.getData().getStatus() == 1) {
                                    KeyValueStore.putInt("key_balance", submitImgResp.getData().getPoints());
                                }
                            } else {
                                mRootView.showError(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (mRootView != null) {
                            mRootView.showError(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 提交AI润色请求
     *
     * @param aiHelpDescription 描述
     */
    public void submitAiHelpRequest(String aiHelpDescription, int imageId, List list) {
        LogUtils.logDebug("jordan", TAG + " -> submitAiHelpRequest :  description : " + aiHelpDescription);
        mModel.submitAiAbility(new SubmitAiAbilityReq(EnumAIAbilityType.AI润色.getValue(), aiHelpDescription, imageId, list))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {
                    @Override
                    public void onNext(SubmitImgResp submitImgResp) {
                        super.onNext(submitImgResp);
                        // Success passes the server status, message and request id. Failure passes
                        // status 0 and an empty request id, where submitImg uses "0".
                        if (submitImgResp.isFlag() && submitImgResp.getData() != null) {
                            mRootView.showMessage(submitImgResp.getData().getStatus(), submitImgResp.getData().getReturn_msg(), submitImgResp.getData().getRequestId());
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (mRootView != null) {
                            mRootView.showMessage(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 观看广告获取积分
     */
    public void watchAdGetPoint(int requestId, int functionId, int resultId, int sourceId, int materialId, boolean flag) {
        LogUtils.logDebug("jordan", TAG + " -> watchAdGetPoint");
        mModel.watchAd(new WatchAdReq(requestId, EnumGetPointType.功能使用流程_看广告.getValue(), functionId, 0, resultId, sourceId, materialId, flag))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp baseResp) {
                        super.onNext(baseResp);
                        if (mRootView != null) {
                            // On success the returned data is cast to UserInfo and shown.
                            // Otherwise onError runs, which only does base handling, so the view
                            // is not told.
                            if (baseResp.isFlag() && baseResp.getData() != null) {
                                mRootView.showUserInfo((UserInfo) baseResp.getData());
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is cleared on destroy, after the base presenter teardown.
        this.errorHandler = null;
    }
}
