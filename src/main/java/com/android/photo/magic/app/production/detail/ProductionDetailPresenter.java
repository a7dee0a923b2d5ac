package com.android.photo.magic.app.production.detail;

import production.detail.di.ProductionDetailModelContract;
import production.detail.di.ProductionDetailViewContract;

import ability.BaseErrorSubscriber;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;
import app.util2.LogUtils;
import app.util2.ToastUtils;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.DeleteProductionReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.QueryProductionPageReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryProductionResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.UploadInfoListResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumGetPointType;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Handles paging, deletion, feedback, upload info, AI submission and ad rewards for the production
 * detail screen. Every result is delivered on the main thread.
 */
public class ProductionDetailPresenter extends BasePresenter<ProductionDetailModelContract, ProductionDetailViewContract> {

    /**
     * Set from outside this class and cleared in onDestroy.
     */
    RxErrorHandler errorHandler;

    /**
     * The next page to request, counting from 1. It only moves forward when the server reports
     * has_more. Only setPageIndex moves it back.
     */
    private int pageIndex = 1;
    /**
     * Items collected across pages. It is replaced by a new list whenever a page-1 response
     * arrives.
     */
    private List dataList = new ArrayList<>();
    /**
     * Selects prepending over appending and is also sent in the request.
     */
    private boolean refresh;

    public ProductionDetailPresenter(ProductionDetailModelContract model, ProductionDetailViewContract rootView) {
        super(model, rootView);
    }

    /**
     * 加载作品分页数据
     */
    public void queryProductionPage() {
        //查询分页作品信息
        QueryProductionPageReq pageReq = new QueryProductionPageReq(this.pageIndex, 20, this.refresh);
        // Pages hold 20 items. pageIndex and refresh are read at call time, so set them before
        // calling.
        mModel.queryProductionPage(pageReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryProductionResp>(errorHandler) {
                    @Override
                    public void onNext(QueryProductionResp resp) {
                        super.onNext(resp);
                        // The response is dropped when d is null.
                        if (null != ProductionDetailPresenter.this.mRootView) {
                            //判断服务端返回的数据非空
                            if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                                //初始化数据
                                if (pageIndex == 1) {
                                    // Page 1 starts a new list so earlier items are not kept.
                                    dataList = new ArrayList<>();
                                }

                                //当前显示的数据大小
                                int itemCount = dataList.size();
                                //全新数据刷新
                                if (refresh) {
                                    //把新的数据加入到原始的列表里面
                                    dataList.addAll(0, resp.getData());
                                    //获取本次成功显示的数据条目
                                    int currentCount = dataList.size() - itemCount;
                                    // New items go to the front. With 40 shown and 20 returned,
                                    // the list holds 60, itemCount is 40 and currentCount is 20,
                                    // but the new rows sit at positions 0–19.
                                    ProductionDetailPresenter.this.mRootView.showProductionPage(pageIndex, dataList, itemCount, currentCount);
                                } else {
                                    //把新的数据加入到原始的列表里面
                                    dataList.addAll(resp.getData());
                                    //获取本次成功显示的数据条目
                                    int currentCount = dataList.size() - itemCount;
                                    // New items go to the end. With 40 shown and 20 returned,
                                    // itemCount 40 is the first new position and currentCount 20
                                    // the number added.
                                    ProductionDetailPresenter.this.mRootView.appendProductionPage(pageIndex, dataList, itemCount, currentCount);
                                }

                                //设置已加载到底的tag状态
                                ProductionDetailPresenter.this.mRootView.setPaidStatus(resp.has_more());
                                //设置当前的页数
                                if (resp.has_more()) {
                                    // Without has_more, pageIndex stays the same, so the next call
                                    // requests that page again.
                                    pageIndex++;
                                    LogUtils.logDebug("magic", ProductionDetailPresenter.this.TAG + " -> doQueryCategoryVideos -> currPageIndex: " + pageIndex);
                                }
                            } else {
                                // An empty page, a false flag or null data goes straight to
                                // d.onError. The error handler is not told.
                                ProductionDetailPresenter.this.mRootView.onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (null != ProductionDetailPresenter.this.mRootView) {
                            // Stream errors reach both the error handler through super and d.
                            ProductionDetailPresenter.this.mRootView.onError(t);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 设置页数
     */
    public void setPageIndex(int pageIndex) {
        // Setting 1 makes the next response replace dataList.
        this.pageIndex = pageIndex;
    }

    /**
     * 是否刷新标记
     */
    public void setRefresh(boolean refresh) {
        // Stays set until changed, so later pages are prepended as well.
        this.refresh = refresh;
    }

    /**
     * 删除作品
     */
    public void deleteProduction(String id) {
        // Only exceptions raised while building or subscribing end up in the catch. Stream errors
        // go to onError.
        try {
            DeleteProductionReq req = new DeleteProductionReq(id);
            // Not bound to a lifecycle, unlike queryProductionPage. Only the null check on d
            // guards the view.
            mModel.deleteProduction(req).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
                        @Override
                        public void onNext(BaseResp t) {
                            super.onNext(t);
                            if (null != ProductionDetailPresenter.this.mRootView) {
                                if (t != null && t.isFlag()) {
                                    ProductionDetailPresenter.this.mRootView.onSuccess();
                                } else {
                                    // A false flag or null response goes through this subscriber's
                                    // onError, which reaches both the handler and d.
                                    onError(new Throwable());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (null != ProductionDetailPresenter.this.mRootView) {
                                ProductionDetailPresenter.this.mRootView.onError(t);
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    /**
     * 提交反馈
     */
    public void submitFeedback(String content, String feedbackType, int star, int type, String productionId, int resourceId, String types, int submitFrom) {
        // user_advice_type is always 0. star passes through both the constructor and setStar.
        FeedbackReq feedbackReq = new FeedbackReq(content, feedbackType, "", star);
        feedbackReq.setUser_advice_type(0);
        feedbackReq.setStar(star);
        feedbackReq.setType(type);
        feedbackReq.setProduction_id(productionId);
        feedbackReq.setResource_id(resourceId);
        feedbackReq.setContent_types(types);
        feedbackReq.setSubmit_from(submitFrom);
        mModel.submitFeedback(feedbackReq)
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
                        if (null != ProductionDetailPresenter.this.mRootView) {
                            // Only a failed flag produces a callback, showMessage with the server
                            // message. Success gives none.
                            if (!resp.isFlag()) {
                                ProductionDetailPresenter.this.mRootView.showMessage(resp.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (null != ProductionDetailPresenter.this.mRootView) {
                            ProductionDetailPresenter.this.mRootView.onError(t);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取上传信息
     */
    public void getUploadInfo(int count) {
        try {
            // count is sent as given.
            UploadInfoReq req = new UploadInfoReq(count);
            mModel.uploadInfo(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<UploadInfoListResp>(errorHandler) {
                        @Override
                        public void onNext(UploadInfoListResp info) {
                            super.onNext(info);
                            if (null != ProductionDetailPresenter.this.mRootView) {
                                // data is cast to List without checking the element type.
                                if (info != null && info.isFlag()) {
                                    ProductionDetailPresenter.this.mRootView.showProductions((List) info.getData());
                                } else {
                                    if (null != ProductionDetailPresenter.this.mRootView) {
                                        // A refused response calls hideLoading and toasts the
                                        // server message.
                                        ProductionDetailPresenter.this.mRootView.hideLoading();
                                        ToastUtils.getInstance().showToastNotice(info.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (null != ProductionDetailPresenter.this.mRootView) {
                                // A stream error only calls hideLoading. No message is shown.
                                ProductionDetailPresenter.this.mRootView.hideLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    /**
     * 获取点播上传信息
     */
    public void getVodUploadInfo() {
        try {
            BaseReq req = new BaseReq();
            // sendBaseRequest is the call that reaches createUploadVideo.
            mModel.sendBaseRequest(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<VodUploadInfoResp>(errorHandler) {
                        @Override
                        public void onNext(VodUploadInfoResp info) {
                            super.onNext(info);
                            if (null != ProductionDetailPresenter.this.mRootView) {
                                if (info != null && info.isFlag()) {
                                    ProductionDetailPresenter.this.mRootView.showUploadInfo(info.getData());
                                } else {
                                    if (null != ProductionDetailPresenter.this.mRootView) {
                                        ProductionDetailPresenter.this.mRootView.hideLoading();
                                        ToastUtils.getInstance().showToastNotice(info.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (null != ProductionDetailPresenter.this.mRootView) {
                                ProductionDetailPresenter.this.mRootView.hideLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    /**
     * 提交AI能力请求
     */
    public void submitAiAbility(String mediaId, int resourceId, int paySrc, String token, List effectTypes, String videoToken, String duration) {
        LogUtils.logDebug("dev", TAG + " -> submitImg :  mediaId : " + mediaId + " resourceId : " + resourceId);
        SubmitAiAbilityReq submitImgReq;
        // The request shape depends on paySrc. 超清画质 sends paySrc, videoToken and token. 一键生成视频
        // sends mediaId, paySrc and duration. Any other code sends mediaId, resourceId, paySrc,
        // token, effectTypes and videoToken.
        if (paySrc == EnumAIAbilityType.超清画质.getValue()) {
            submitImgReq = new SubmitAiAbilityReq(paySrc, videoToken, token);
        } else if (paySrc == EnumAIAbilityType.一键生成视频.getValue()) {
            submitImgReq = new SubmitAiAbilityReq(mediaId, paySrc, duration);
        } else {
            submitImgReq = new SubmitAiAbilityReq(mediaId, resourceId, paySrc, token, effectTypes, videoToken);
        }
        mModel.submitAiAbility(submitImgReq)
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
                        if (null != ProductionDetailPresenter.this.mRootView) {
                            if (resp.isFlag() && resp.getData() != null) {
                                // showError also runs on success. It receives the server status,
                                // return message and request id, and the caller decides from
                                // status.
                                ProductionDetailPresenter.this.mRootView.showError(resp.getData().getStatus(), resp.getData().getReturn_msg(), resp.getData().getRequestId());
                                // The stored balance under key_balance is updated only when status
                                // is 1.
                                if (resp.getData().getStatus() == 1) {
                                    KeyValueStore.putInt("key_balance", resp.getData().getPoints());
                                }
                            } else {
                                // A false flag or null data shows the same status 0,
                                // more_people_pending text and request id "0" as a stream error.
                                ProductionDetailPresenter.this.mRootView.showError(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (null != ProductionDetailPresenter.this.mRootView) {
                            ProductionDetailPresenter.this.mRootView.showError(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 看广告得积分
     */
    public void watchAd(int amountType, int source, int events) {
        LogUtils.logDebug("dev", TAG + " -> watchAdGetPoint");
        // The point type is always 功能使用流程_看广告. amountType, source and events pass through.
        mModel.watchAd(new WatchAdReq(amountType, EnumGetPointType.功能使用流程_看广告.getValue(), source, events))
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
                        if (null != ProductionDetailPresenter.this.mRootView) {
                            if (resp.isFlag() && resp.getData() != null) {
                                // data is cast to UserInfo.
                                ProductionDetailPresenter.this.mRootView.showUserInfo((UserInfo) resp.getData());
                            } else {
                                // A false flag or null data reaches only the error handler. d is
                                // not called.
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
        // Released after super.onDestroy has run.
        this.errorHandler = null;
    }
}
