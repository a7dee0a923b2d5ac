package com.android.photo.magic.app.makevideo.frame;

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

import ability.BaseErrorSubscriber;

import app.torvivel.FrameMakeVideoApi;
import app.torvivel.FrameMakeVideoView;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;

import app.util2.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Description: FrameMakeVideo 的 P 层 , 用于处理网络请求和 View 的调度
 */
public class FrameMakeVideoPresenter extends BasePresenter<FrameMakeVideoApi, FrameMakeVideoView> {

    /**
     * Package-private so FrameMakeVideoPresenterInjector can set it. It is null before injection
     * and after onDestroy.
     */
    RxErrorHandler errorHandler;

    public FrameMakeVideoPresenter(FrameMakeVideoApi model, FrameMakeVideoView view) {
        super(model, view);
    }

    /**
     * 查询AI提示词结果
     */
    public void queryAiDescriptionResult(String requestId) {

        LogUtils.logDebug("casey", TAG + " -> queryAIDescriptionResult :  requestId : " + requestId);
        // Requests the prompt-word (AI提示词) result for the given requestId.
        mModel.queryAiAbilityResult(new AiAbilityResultReq(requestId, EnumAIAbilityType.AI提示词.getValue()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryAiAbilityResultResp>(errorHandler) {
                    @Override
                    public void onNext(QueryAiAbilityResultResp resp) {
                        super.onNext(resp);

                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null) {

                                // The data is cast to AiImgResult, so for this ability type the
                                // response must carry that subclass.
                                mRootView.showAiAbilityResult(resp.getData().getStatus(), resp.getData().getMsg(), resp.getData().getPromptList());
                            } else {
                                if (mRootView != null) {
                                    // A failed flag or missing data is shown like an error: status
                                    // 0, the more_people_pending text and no prompt list.
                                    mRootView.showAiAbilityResult(0, GlobalApp.getInstance().getResources().getString(R.string.more_people_pending), null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // errorHandler handles the throwable first, then the view gets the same
                        // status-0 fallback as a failed response.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showAiAbilityResult(0, GlobalApp.getInstance().getResources().getString(R.string.more_people_pending), null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * 查询推荐资源
     */
    public void queryResourceList(int type) {
        // The request values are fixed here; only type varies between calls.
        QueryCreateRecommendReq req = new QueryCreateRecommendReq(1, 20, 2, type);
        mModel.queryCreateRecommend(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryResourceListResp>(errorHandler) {

                    @Override
                    public void onNext(QueryResourceListResp resp) {
                        super.onNext(resp);
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null) {
                                //成功
                                mRootView.showRecommendations(resp.getData());
                            } else {
                                //失败
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Does not call super, so neither network errors nor failed responses
                        // reach errorHandler.
                        if (mRootView != null) {
                            mRootView.showRecommendations(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 提交视频、提交图片
     */
    public void submitImg(int category_id, int source_type, String styleId, String prompt,
                          List imgUrl, int duration, int duration_type, int pro_type, boolean auto_generate) {
        LogUtils.logDebug("robin", TAG + " -> submitImg :  mediaId : " + category_id + " styleId : " + styleId);


        // Every argument is passed straight into SubmitAiAbilityReq in the same order.
        mModel.submitAiAbility(new SubmitAiAbilityReq(category_id, source_type, styleId, prompt, imgUrl, duration, duration_type, pro_type, auto_generate))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {
                    @Override
                    public void onNext(SubmitImgResp resp) {

                        super.onNext(resp);
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null) {

                                // The view gets the server's status, message and requestId
                                // whatever the status is.
                                mRootView.showAiAbilityError(resp.getData().getStatus(), resp.getData().getReturn_msg(), resp.getData().getRequestId());
                                // key_balance is updated only when status is 1. It is written
                                // after the view is told, so the view still sees the old stored
                                // value.
                                if (resp.getData().getStatus() == 1)
                                    KeyValueStore.putInt("key_balance", resp.getData().getPoints());

                            } else {
                                if (mRootView != null) {
                                    // Fallback uses status 0 and requestId "0".
                                    mRootView.showAiAbilityError(0, GlobalApp.getInstance().getResources().getString(R.string.more_people_pending), "0");
                                }
                            }

                        }


                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            // Same fallback as a failed response, shown after errorHandler has
                            // run.
                            mRootView.showAiAbilityError(0, GlobalApp.getInstance().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 提交 AI 润色请求
     */
    public void submitAiHelpRequest(String description, int mediaId, List input) {
        LogUtils.logDebug("robin", TAG + " -> submitAiHelpRequest :  description : " + description);
        // Uses the polish (AI润色) ability type with this shorter SubmitAiAbilityReq form.
        mModel.submitAiAbility(new SubmitAiAbilityReq(EnumAIAbilityType.AI润色.getValue(), description, mediaId, input))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {
                    @Override
                    public void onNext(SubmitImgResp resp) {
                        super.onNext(resp);
                        if (mRootView != null && resp.isFlag() && resp.getData() != null) {
                            //成功
                            mRootView.showAdResult(resp.getData().getStatus(), resp.getData().getReturn_msg(), resp.getData().getRequestId());
                        } else {
                            if (mRootView != null) {
                                // Fallback uses status 0 and an empty requestId, unlike
                                // submitImg's "0".
                                mRootView.showAdResult(0, GlobalApp.getInstance().getResources().getString(R.string.more_people_pending), "");
                            }
                        }

                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showAdResult(0, GlobalApp.getInstance().getResources().getString(R.string.more_people_pending), "");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 看广告获得积分
     */
    public void watchAdGetPoint(int category_id, int platform_type, int duration_type, int progress, int status, boolean is_full_progress) {
        LogUtils.logDebug("robin", TAG + " -> watchAdGetPoint");
        // The get-point type is fixed to the in-flow ad-watch value; the other arguments come from
        // the caller unchanged.
        mModel.watchAd(new WatchAdReq(category_id, EnumGetPointType.功能使用流程_看广告.getValue(), platform_type, 0, duration_type, progress, status, is_full_progress))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {

                    @Override
                    public void onNext(BaseResp resp) {
                        super.onNext(resp);
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null) {
                                //成功
                                mRootView.showUserInfo((UserInfo) resp.getData());
                            } else {
                                //失败
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(). Later subscriptions pass null into BaseErrorSubscriber.
        this.errorHandler = null;
    }
}
