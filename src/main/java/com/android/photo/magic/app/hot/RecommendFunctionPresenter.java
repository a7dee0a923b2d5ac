package com.android.photo.magic.app.hot;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.HomeHotRecommendReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.resp.QueryHomeTopResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import app.hot.di.RecommendFunctionApi;
import app.hot.di.RecommendFunctionView;

import ability.BaseErrorSubscriber;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;

import app.util2.LogUtils;
import app.util2.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 推荐能力页展示逻辑。
 * 负责加载推荐列表、获取视频上传凭证并提交 AI 能力任务。
 */
public class RecommendFunctionPresenter extends BasePresenter<RecommendFunctionApi, RecommendFunctionView> {
    /**
     * Passed to every subscriber and to the activity's permission request. It is cleared on
     * destroy, so subscribers created later receive null.
     */
    RxErrorHandler errorHandler;

    public RecommendFunctionPresenter(RecommendFunctionApi model, RecommendFunctionView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Fetches upload credentials. On success the view starts the upload, whose success in turn
     * calls submitImage.
     */
    public void requestUploadAuth() {
        try {
            mModel.postBaseRequest(new BaseReq())
                    .subscribeOn(Schedulers.io()) // 在IO线程执行
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber(errorHandler) {

                        @Override
                        public void onNext(Object o) {
                            // The cast assumes the service returns VodUploadInfoResp.
                            VodUploadInfoResp resp = (VodUploadInfoResp) o;
                            super.onNext(resp);

                            if (mRootView != null) {
                                // An unflagged response shows the server message instead of
                                // starting an upload.
                                if (resp != null && resp.isFlag()) {
                                    mRootView.showUploadInfo(resp.getData());


                                } else {
                                    if (mRootView != null) {
                                        mRootView.hideLoading();

                                        ToastUtils.getInstance().showToastNotice(resp.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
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
     * Always ends in showRecommendList, with an empty list on failure, so the view's loading
     * dialog is hidden.
     */
    public void loadFunctionList() {
        mModel.fetchHotRecommend(new HomeHotRecommendReq(null))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        QueryHomeTopResp resp = (QueryHomeTopResp) o;
                        super.onNext(resp);

                        if (mRootView != null) {
                            List list;
                            // A failed flag, null data and an empty list all become a new empty
                            // list.
                            if (!resp.isFlag() || resp.getData() == null || resp.getData().isEmpty()) {
                                list = new ArrayList();
                            } else {
                                list = resp.getData();
                            }
                            mRootView.showRecommendList(list);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        if (mRootView != null) {
                            mRootView.showRecommendList(new ArrayList());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * mediaId, resourceId, m3u8Url and consumePointsList serve image abilities. videoMediaId is
     * used only for 超清画质.
     */
    public void submitImage(String mediaId, int resourceId, int abilityType, String m3u8Url, List consumePointsList, String videoMediaId) {
        LogUtils.logDebug("alex", TAG + " -> submitImg :  mediaId : " + mediaId + " resourceId : " + resourceId);

        SubmitAiAbilityReq req;
        // 超清画质 submits the uploaded video id with an empty string. Every other ability sends the
        // image fields.
        if (abilityType != EnumAIAbilityType.超清画质.getValue()) {
            req = new SubmitAiAbilityReq(mediaId, resourceId, abilityType, m3u8Url, consumePointsList);
        } else {
            req = new SubmitAiAbilityReq(videoMediaId, abilityType, "");
        }
        mModel.submitAiAbility(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        SubmitImgResp resp = (SubmitImgResp) o;
                        super.onNext(resp);

                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null) {
                                mRootView.showResult(resp.getData().getStatus(), resp.getData().getReturn_msg(), resp.getData().getRequestId());

                                // The stored balance is updated only when the task started (status
                                // 1).
                                if (resp.getData().getStatus() == 1) {
                                    KeyValueStore.putInt("key_balance", resp.getData().getPoints());
                                }
                            } else {
                                // Status 0 falls through to a toast of the busy message in the
                                // activity.
                                mRootView.showResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        if (mRootView != null) {
                            mRootView.showResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
