package com.android.photo.magic.app.publish.detail;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.DeletePublishProductionReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.NotInterestedRep;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryResourceListResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.UploadInfoListResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.enums.EnumGetPointType;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import publish.PublishDetailDataSource;
import publish.PublishDetailView;

import app.util2.LogUtils;
import app.util2.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import ability.BaseErrorSubscriber;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;

/**
 * Each public method sends one request, handles the result on the main thread, and checks d for
 * null before casting and calling it. A subscriber's onNext casts the raw value, so the data
 * source must emit the response type named there.
 */
public class PublishDetailPresenter
        extends BasePresenter<PublishDetailDataSource, PublishDetailView> {

    public PublishDetailPresenter(PublishDetailDataSource model, PublishDetailView rootView) {
        super(model, rootView);
    }
    /**
     * Set through PublishDetailMembersInjector and nulled in onDestroy. Subscribers created after
     * destroy receive null.
     */
    RxErrorHandler errorHandler;
    private int enterType;
    /**
     * One-based, and advanced only when the server reports another page.
     */
    private int pageIndex = 1;

    /**
     * Bound to the lifecycle. A false flag reaches only the base subscriber's onError, so the view
     * is not told of the failure.
     */
    public void collect(int resourceId) {
        LogUtils.logDebug("quinn", this.TAG + " -> collect : " + resourceId);
        this.mModel.cancelCollect(new CollectReq(resourceId)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(()->{
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new BaseErrorSubscriber(errorHandler) {
            public void handleResponse(BaseResp resp) {
                super.onNext(resp);
                if (PublishDetailPresenter.this.mRootView != null)
                    if (resp.isFlag()) {
                        PublishDetailPresenter.this.mRootView.onUploadSuccess();
                    } else {
                        onError(new Throwable());
                    }
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onNext(Object value) {
                handleResponse((BaseResp)value);
            }
        });
    }

    /**
     * Not bound to the lifecycle, so callbacks can arrive after teardown and rely on the d null
     * check. The try block only catches exceptions thrown while building and subscribing. Errors
     * emitted later go to onError.
     */
    public void deletePublishProduction(int productionId) {
        try {
            this.mModel.deleteProduction(new DeletePublishProductionReq(productionId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseErrorSubscriber(errorHandler) {
                public void handleResponse(BaseResp resp) {
                    super.onNext(resp);
                    if (PublishDetailPresenter.this.mRootView != null)
                        if (resp != null && resp.isFlag()) {
                            PublishDetailPresenter.this.mRootView.showError();
                        } else {
                            // A false flag or a null response reaches the view's onError as a
                            // Throwable with no message.
                            onError(new Throwable());
                        }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    if (PublishDetailPresenter.this.mRootView != null)
                        PublishDetailPresenter.this.mRootView.onError(throwable);
                }

                @Override
                public void onNext(Object value) {
                    handleResponse((BaseResp)value);
                }
            });
        } catch (Exception exception) {
            LogUtils.logErrorThrowable("magic", this.TAG + " -> getUploadImageAuth ", exception);
        }
    }

    /**
     * The type, permission and submit_from values are fixed for this screen. contentType is sent
     * as text, so 2 becomes "2".
     */
    public void submitFeedback(int contentType, String content, int resourceId) {
        FeedbackReq feedbackReq = new FeedbackReq();
        feedbackReq.setType(3);
        feedbackReq.setPermission("");
        feedbackReq.setSubmit_from(5);
        feedbackReq.setContent(content);
        feedbackReq.setContent_types(contentType + "");
        feedbackReq.setResource_id(resourceId);
        this.mModel.submitFeedback(feedbackReq).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(()->{
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new BaseErrorSubscriber(errorHandler) {
            public void handleResponse(BaseResp resp) {
                super.onNext(resp);
                // A false flag shows the server message. It does not go through onError.
                if (PublishDetailPresenter.this.mRootView != null)
                    if (resp.isFlag()) {
                        PublishDetailPresenter.this.mRootView.showEmptyState();
                    } else {
                        PublishDetailPresenter.this.mRootView.showMessage(resp.getMsg());
                    }
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (PublishDetailPresenter.this.mRootView != null)
                    PublishDetailPresenter.this.mRootView.onError(throwable);
            }

            @Override
            public void onNext(Object value) {
                handleResponse((BaseResp)value);
            }
        });
    }

    /**
     * Not bound to the lifecycle. A false flag and a transport error both end in showLoading, and
     * only the false flag also shows the server message as a toast.
     */
    public void getUploadInfo(int id) {
        try {
            this.mModel.uploadInfo(new UploadInfoReq(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseErrorSubscriber(errorHandler) {
                public void handleResponse(UploadInfoListResp resp) {
                    super.onNext(resp);
                    if (PublishDetailPresenter.this.mRootView != null)
                        if (resp != null && resp.isFlag()) {
                            PublishDetailPresenter.this.mRootView.showPublishList((List)resp.getData());
                        } else if (PublishDetailPresenter.this.mRootView != null) {
                            PublishDetailPresenter.this.mRootView.showLoading();
                            ToastUtils.getInstance().showToastNotice(resp.getMsg());
                        }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    if (PublishDetailPresenter.this.mRootView != null)
                        PublishDetailPresenter.this.mRootView.showLoading();
                }

                @Override
                public void onNext(Object value) {
                    handleResponse((UploadInfoListResp)value);
                }
            });
        } catch (Exception exception) {
            LogUtils.logErrorThrowable("magic", this.TAG + " -> getUploadImageAuth ", exception);
        }
    }

    /**
     * Same shape as getUploadInfo, but the result is a VodUploadInfoResp and its data goes to
     * showUploadInfo.
     */
    public void getVodUploadInfo() {
        try {
            this.mModel.sendBaseRequest(new BaseReq()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseErrorSubscriber(errorHandler) {
                public void handleResponse(VodUploadInfoResp resp) {
                    super.onNext(resp);
                    if (PublishDetailPresenter.this.mRootView != null)
                        if (resp != null && resp.isFlag()) {
                            PublishDetailPresenter.this.mRootView.showUploadInfo(resp.getData());
                        } else if (PublishDetailPresenter.this.mRootView != null) {
                            PublishDetailPresenter.this.mRootView.showLoading();
                            ToastUtils.getInstance().showToastNotice(resp.getMsg());
                        }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    if (PublishDetailPresenter.this.mRootView != null)
                        PublishDetailPresenter.this.mRootView.showLoading();
                }

                @Override
                public void onNext(Object value) {
                    handleResponse((VodUploadInfoResp)value);
                }
            });
        } catch (Exception exception) {
            LogUtils.logErrorThrowable("magic", this.TAG + " -> getUploadImageAuth ", exception);
        }
    }

    /**
     * On success the form is reset. A false flag reaches only the base subscriber's onError, and
     * the view gets no error callback.
     */
    public void notInterested(int resourceId) {
        LogUtils.logDebug("quinn", this.TAG + " -> notinterested : " + resourceId);
        this.mModel.markNotInterested(new NotInterestedRep(resourceId)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(()->{
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new BaseErrorSubscriber(errorHandler) {
            public void handleResponse(BaseResp resp) {
                super.onNext(resp);
                if (PublishDetailPresenter.this.mRootView != null)
                    if (resp.isFlag()) {
                        PublishDetailPresenter.this.mRootView.resetForm();
                    } else {
                        onError(new Throwable());
                    }
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onNext(Object value) {
                handleResponse((BaseResp)value);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the error handler reference is dropped.
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Requests page pageIndex with 20 items. A false flag, null data or an empty list all count as
     * failure and reach the view's onError.
     */
    public void queryNoResultList() {
        LogUtils.logDebug("quinn", this.TAG + " -> queryNoResultList");
        this.mModel.queryPublish(new BaseQueryReq(this.pageIndex, 20)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(()->{
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new BaseErrorSubscriber(errorHandler) {
            public void handleResponse(QueryResourceListResp resp) {
                super.onNext(resp);
                if (PublishDetailPresenter.this.mRootView != null)
                    if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                        PublishDetailPresenter.this.mRootView.showPageList(PublishDetailPresenter.this.pageIndex, (List)resp.getData());
                        PublishDetailPresenter.this.mRootView.setSubmitEnabled(resp.has_more());
                        // The index moves only after showPageList has received the page just
                        // loaded. For example, page 1 with has_more true shows page 1 and sets the
                        // index to 2, so the next call asks for page 2. With has_more false the
                        // index stays, and a repeat call fetches the same page again.
                        if (resp.has_more()) {
                            PublishDetailPresenter.this.setPageIndex(PublishDetailPresenter.this.pageIndex + 1);
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(PublishDetailPresenter.this.TAG);
                            stringBuilder.append(" -> queryAbilityListByEnterId -> currPageIndex: ");
                            stringBuilder.append(PublishDetailPresenter.this.pageIndex);
                            LogUtils.logDebug("magic", stringBuilder.toString());
                        }
                    } else {
                        onError(new Throwable());
                    }
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (PublishDetailPresenter.this.mRootView != null)
                    PublishDetailPresenter.this.mRootView.onError(throwable);
            }

            @Override
            public void onNext(Object value) {
                handleResponse((QueryResourceListResp)value);
            }
        });
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    /**
     * No range check. The next queryNoResultList requests whatever page is set here.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * All arguments go into the request unchanged. Whatever the outcome, the view gets exactly one
     * showUploadResult, and failure always shows status 0, the more_people_pending text and
     * request id "0".
     */
    public void submitImage(String mediaId, int resourceId, int code, String info, List items, String extra, int mode) {
        LogUtils.logDebug("quinn", this.TAG + " -> submitImg :  mediaId : " + mediaId + " resourceId : " + resourceId);
        this.mModel.submitAiAbility(new SubmitAiAbilityReq(mediaId, resourceId, code, info, items, extra, mode)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(()->{
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new BaseErrorSubscriber(errorHandler) {
            public void handleResponse(SubmitImgResp resp) {
                super.onNext(resp);
                if (PublishDetailPresenter.this.mRootView != null) {
                    if (resp.isFlag() && resp.getData() != null) {
                        PublishDetailPresenter.this.mRootView.showUploadResult(resp.getData().getStatus(), resp.getData().getReturn_msg(), resp.getData().getRequestId());
                        // Only status 1 writes the returned points to "key_balance". Any other
                        // status leaves the stored balance unchanged.
                        if (resp.getData().getStatus() == 1)
                            KeyValueStore.putInt("key_balance", resp.getData().getPoints());
                    } else {
                        PublishDetailPresenter.this.mRootView.showUploadResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                    }
                }
            }

            @Override
            public void onComplete() {}

            // A transport error is reported the same way as a false flag or missing data.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (PublishDetailPresenter.this.mRootView != null)
                    PublishDetailPresenter.this.mRootView.showUploadResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
            }

            @Override
            public void onNext(Object value) {
                handleResponse((SubmitImgResp)value);
            }
        });
    }

    /**
     * On success only hideLoading is called. A false flag reaches only the base subscriber's
     * onError.
     */
    public void cancelCollect(int resourceId) {
        LogUtils.logDebug("quinn", this.TAG + " -> collect : " + resourceId);
        this.mModel.collect(new CollectReq(resourceId)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(()->{
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new BaseErrorSubscriber(errorHandler) {
            public void handleResponse(BaseResp resp) {
                super.onNext(resp);
                if (PublishDetailPresenter.this.mRootView != null)
                    if (resp.isFlag()) {
                        PublishDetailPresenter.this.mRootView.hideLoading();
                    } else {
                        onError(new Throwable());
                    }
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onNext(Object value) {
                handleResponse((BaseResp)value);
            }
        });
    }

    /**
     * The request type comes from the enum constant, and the ad source and position pass through
     * unchanged.
     */
    public void watchAdGetPoint(int id, int adSource, int adPosition) {
        LogUtils.logDebug("quinn", this.TAG + " -> watchAdGetPoint");
        this.mModel.watchAd(new WatchAdReq(id, EnumGetPointType.功能使用流程_看广告.getValue(), adSource, adPosition)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(()->{
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new BaseErrorSubscriber(errorHandler) {
            public void handleResponse(BaseResp resp) {
                super.onNext(resp);
                // Success needs both a true flag and non-null data, which is then cast to
                // UserInfo. Anything else reaches only the base subscriber's onError.
                if (PublishDetailPresenter.this.mRootView != null)
                    if (resp.isFlag() && resp.getData() != null) {
                        PublishDetailPresenter.this.mRootView.showUserInfo((UserInfo)resp.getData());
                    } else {
                        onError(new Throwable());
                    }
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onNext(Object value) {
                handleResponse((BaseResp)value);
            }
        });
    }
}
