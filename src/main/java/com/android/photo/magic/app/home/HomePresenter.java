package com.android.photo.magic.app.home;

import app.home.HomeApi;
import app.home.HomeView;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.EnterListReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryHomeCategoryResp;
import com.android.photo.magic.api.model.resp.QueryHomeTopResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.UploadInfoListResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumGetPointType;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import ability.BaseErrorSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;

import app.util2.ToastUtils;
import app.util2.LogUtils;

/**
 * Each fetch runs on io and delivers on the main thread. Its callbacks touch d only while d is
 * non-null.
 */
public class HomePresenter extends BasePresenter<HomeApi, HomeView> {

    public HomePresenter(HomeApi model, HomeView rootView) {
        super(model, rootView);
    }

    /**
     * Package-private so HomePresenterInjector can set it, and cleared in onDestroy. Each
     * subscriber captures the value when it is created, so inject it before any fetch.
     */
    RxErrorHandler errorHandler;

    private int pageIndex = 1;

    public void fetchRecommendWindow() {
        LogUtils.logDebug("dev", "HomePresenter -> fetchRecommendWindow");

        BaseReq req = new BaseReq();
        mModel.getAdConfig(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryHomeTopResp>(errorHandler) {
                    @Override
                    public void onNext(QueryHomeTopResp resp) {
                        // Unlike the other handlers, this one skips super.onNext. An unsuccessful
                        // or empty response leaves the view untouched, and errors reach only
                        // BaseErrorSubscriber.
                        if (mRootView == null) return;
                        if (resp.isFlag() && resp.getData() != null &&
                                !resp.getData().isEmpty()) {
                            mRootView.showRecommendations(resp.getData());
                        }
                    }
                });
    }

    public void fetchUploadAuth(int n) {
        try {
            UploadInfoReq req = new UploadInfoReq(n);
            // This chain is not bound with RxLifecycleUtils, so both callbacks check d before
            // using it.
            mModel.uploadInfo(req).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<UploadInfoListResp>(errorHandler) {
                        @Override
                        public void onNext(UploadInfoListResp resp) {
                            super.onNext(resp);
                            if (mRootView == null) return;

                            // A false flag shows the empty state and the server's message. An
                            // error shows the empty state only.
                            if (resp != null && resp.isFlag()) {
                                mRootView.showTemplates(resp.getData());
                            } else {
                                if (mRootView != null) {
                                    mRootView.showEmpty();
                                    ToastUtils.getInstance().showToastNotice(resp.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (mRootView != null) {
                                mRootView.showEmpty();
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches only errors thrown while building or subscribing. Request failures arrive in
            // onError instead.
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }

    }

    public void fetchVodUploadAuth() {
        try {
            BaseReq req = new BaseReq();
            // getUserInfo is the model call backed by createUploadVideo, and its result is read as
            // VodUploadInfoResp.
            mModel.getUserInfo(req).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<VodUploadInfoResp>(errorHandler) {
                        @Override
                        public void onNext(VodUploadInfoResp resp) {
                            super.onNext(resp);
                            if (mRootView == null) return;

                            if (resp != null && resp.isFlag()) {
                                mRootView.showUploadInfo(resp.getData());
                            } else {
                                if (mRootView != null) {
                                    mRootView.showEmpty();
                                    ToastUtils.getInstance().showToastNotice(resp.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (mRootView != null) {
                                mRootView.showEmpty();
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }

    }

    public void queryHomeCategory() {
        BaseReq req = new BaseReq();

        mModel.getHomeInfo(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new BaseErrorSubscriber<QueryHomeCategoryResp>(errorHandler) {
                    @Override
                    public void onNext(QueryHomeCategoryResp resp) {
                        super.onNext(resp);
                        if (mRootView == null) return;
                        // showBanners is called on every outcome. Failure and error pass an empty
                        // list, so the view always receives a list.
                        if (resp.isFlag() && resp.getData() != null &&
                                !resp.getData().isEmpty()) {
                            mRootView.showBanners(resp.getData());
                        } else {
                            mRootView.showBanners(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showBanners(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public void queryHomeTopFunction() {
        LogUtils.logDebug("dev", "HomePresenter -> queryHomeTopFunction");

        EnterListReq req = new EnterListReq(1);

        mModel.getEnterList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryHomeTopResp>(errorHandler) {
                    @Override
                    public void onNext(QueryHomeTopResp resp) {
                        if (mRootView == null) return;
                        // Only a successful, non-empty list reaches showResources. Otherwise the
                        // view is left as it is, and errors reach only BaseErrorSubscriber.
                        if (resp.isFlag() && resp.getData() != null &&
                                !resp.getData().isEmpty()) {
                            mRootView.showResources(resp.getData());
                        }
                    }
                });
    }

    public void submitImg(String mediaId, int id, int type, String prompt, List promptList, String url) {
        LogUtils.logDebug("dev", TAG + " -> submitImg :  mediaId : " + mediaId + " resourceId : " + id);
        SubmitAiAbilityReq req;
        // 超清画质 requests carry only url and type, with an empty third argument. mediaId, id, prompt
        // and promptList are not sent.
        if(type == EnumAIAbilityType.超清画质.getValue()) {
            req = new SubmitAiAbilityReq(url, type, "");
        } else {
            req = new SubmitAiAbilityReq(mediaId, id, type, prompt, promptList, url);
        }

        mModel.submitAiAbility(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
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
                            // Success and failure both go through showErrorMessage, and the status
                            // tells them apart. Status 1 also stores the points as the balance:
                            // points 30 writes 30 under "key_balance".
                            if (resp.isFlag() && resp.getData() != null) {
                                mRootView.showErrorMessage(resp.getData().getStatus(), resp.getData().getReturn_msg(), resp.getData().getRequestId());
                                if (resp.getData().getStatus() == 1) {
                                    KeyValueStore.putInt("key_balance", resp.getData().getPoints());
                                }
                            } else {
                                // A false flag or missing data is reported as status 0 with the
                                // pending message and requestId "0", the same as onError.
                                mRootView.showErrorMessage(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showErrorMessage(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void watchAdGetPoint(int resourceId, int thirdParty, int status) {
        LogUtils.logDebug("dev", TAG + " -> watchAdGetPoint");
        // The point type is always 功能使用流程_看广告. resourceId, thirdParty and status pass through
        // unchanged.
        WatchAdReq req = new WatchAdReq(resourceId, EnumGetPointType.功能使用流程_看广告.getValue(), thirdParty, status);
        mModel.watchAd(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        super.onNext(resp);
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null) {
                                // getData is cast to UserInfo, so the response data must be a
                                // UserInfo here.
                                mRootView.showUserInfo((UserInfo) resp.getData());
                            } else {
                                // A false flag or missing data is routed into onError, so it takes
                                // the same path as a failed request.
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures are handled only by BaseErrorSubscriber, and d is not notified.
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
