package com.android.photo.magic.app.create.home;

import ability.BaseErrorSubscriber;
import app.createhome.CreateHomeModelContract;
import app.createhome.CreateHomeViewContract;
import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;
import app.util2.LogUtils;
import app.util2.ToastUtils;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.DeleteProductionReq;
import com.android.photo.magic.api.model.req.EnterListReq;
import com.android.photo.magic.api.model.req.QueryNewProductionReq;
import com.android.photo.magic.api.model.req.QueryProductionPageReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.NewProductResp;
import com.android.photo.magic.api.model.resp.QueryCreateResp;
import com.android.photo.magic.api.model.resp.QueryHomeTopResp;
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

public class CreateHomePresenter extends BasePresenter<CreateHomeModelContract, CreateHomeViewContract> {

    /**
     * Set through PresenterErrorHandlers. Each subscriber receives this value when it is created,
     * so it must be set before any request starts.
     */
    RxErrorHandler errorHandler;
    /**
     * Starts at 1. dropDownRefresh resets it to 1, and it only advances after a page that reports
     * has_more.
     */
    private int pageIndex = 1;
    /**
     * Advanced by dropDownRefresh. A page response is applied only if no refresh started after its
     * request was built.
     */
    private int refreshGeneration;
    /**
     * Set only through setRefreshing. It is read when the request is built and again when the
     * response arrives, so changing it in between changes where the page is inserted.
     */
    private boolean refreshing ;
    /**
     * Starts at 0, so the first pull-down always passes the 300 ms gate.
     */
    long lastRefreshTime;

    /**
     * Holds every production loaded so far. The whole list goes to the view on each page, and it
     * is replaced by a new list when page 1 arrives.
     */
    private List items = new ArrayList<>();

    public CreateHomePresenter(CreateHomeModelContract model, CreateHomeViewContract rootView) {
        super(model, rootView);
    }

    /**
     * 删除个人作品
     * @param id 作品id
     */
    public void deleteProduction(String id) {
        // The try only covers building and subscribing. Request failures arrive in onError. This
        // call is not bound to the view lifecycle, so the callbacks check mRootView.
        try {
            mModel.deleteProduction(new DeleteProductionReq(id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
                        @Override
                        public void onNext(BaseResp res) {
                            super.onNext(res);
                            if (mRootView != null) {
                                if (res != null && res.isFlag()) {
                                    mRootView.onDeleteSuccess();
                                } else {
                                    // A response with the flag off goes through the same path as a
                                    // network error, so the view gets onError either way.
                                    onError(new Throwable());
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
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }


    public void queryCreateEnterList()
    {
        LogUtils.logDebug("sam", TAG +"-> doQueryCreateEnterList");
        // Bound to the view lifecycle, so the subscription is disposed with the view.
        mModel.queryCreateEnterList(new EnterListReq(3))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryHomeTopResp>(CreateHomePresenter.this.errorHandler) {
                    @Override
                    public void onNext(QueryHomeTopResp res) {
                        super.onNext(res);
                        if (mRootView != null) {
                            // Missing data counts as a failure and ends in onLoadFailed.
                            if (res.isFlag() && (res.getData() != null)) {
                                mRootView.showCreateEnterList(res.getData());
                            } else {
                                this.onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onLoadFailed();
                        }
                    }
                });
    }

    public void queryCreateList()
    {
        LogUtils.logDebug("sam", TAG + "-> doQueryCreateList");
        BaseReq req = new BaseReq();
        mModel.queryCreateList(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryCreateResp>(CreateHomePresenter.this.errorHandler) {
                    @Override
                    public void onNext(QueryCreateResp res) {
                        super.onNext(res);
                        if (mRootView != null) {
                            if (res.isFlag() && (res.getData() != null)) {
                                mRootView.showCreateList(res.getData());
                            } else {
                                this.onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onLoadFailed();
                        }
                    }
                });
    }

    public void queryNewProduct()
    {
        LogUtils.logDebug("sam", TAG + " -> doQueryNewProduct");
        mModel.queryNewProduct(new QueryNewProductionReq(1))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<NewProductResp>(CreateHomePresenter.this.errorHandler) {
                    @Override
                    public void onNext(NewProductResp res) {
                        super.onNext(res);
                        if (mRootView != null) {
                            // Failures are silent here: the view only hears about a successful
                            // result.
                            if (res.isFlag() && (res.getData() != null)) {
                                mRootView.onVisibleChange(res.getData().getHasNew());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void queryProductionPage() {
        // The page size is fixed at 20. The refreshing flag is also sent with the request.
        QueryProductionPageReq req = new QueryProductionPageReq(pageIndex, 20, refreshing);
        final int generation = refreshGeneration;

        mModel.queryProductionPage(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryProductionResp>(CreateHomePresenter.this.errorHandler) {
                    @Override
                    public void onNext(QueryProductionResp res) {
                        super.onNext(res);
                        if (mRootView != null && generation == refreshGeneration) {
                            // An empty page is treated as a failure. The view gets
                            // onProductionLoadFailed, and pageIndex stays as it was.
                            if (res.isFlag() && (res.getData() != null) && (!res.getData().isEmpty())) {
                                // Page 1 always starts a new list, so a refresh after
                                // dropDownRefresh drops the earlier items instead of stacking on
                                // them.
                                if (pageIndex == 1) {
                                    items = new ArrayList<>();
                                }
                                int oldCount = items.size();
                                if (refreshing) {
                                    // 完成刷新
                                    items.addAll(0, res.getData());
                                    // Refreshed items are put at the front. With 40 old items and
                                    // 20 new ones, eventCount is 20: the new items take positions
                                    // 0–19 and the old ones shift to 20–59.
                                    int eventCount = items.size() - oldCount;
                                    mRootView.onRefreshProductions(pageIndex, items, oldCount, eventCount);
                                } else {
                                    // 完成加载更多
                                    items.addAll(res.getData());
                                    // Loaded items are appended. With oldCount 40 and 20 new
                                    // items, the new ones take positions 40–59.
                                    int eventCount = items.size() - oldCount;
                                    mRootView.onLoadMoreProductions(pageIndex, items, oldCount, eventCount);
                                }
                                mRootView.setHasMore(res.has_more());
                                // Without has_more the index stays put, so another load-more call
                                // asks for the same page again.
                                if (res.has_more()) {
                                    // 说明后面一页还有数据，更新下一页的 index
                                    pageIndex++;
                                    LogUtils.logDebug("magic", TAG + " -> doQueryCategoryVideos -> currPageIndex: " + pageIndex);
                                }
                            } else {
                                this.onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onProductionLoadFailed();
                        }
                    }
                });
    }

    public void dropDownRefresh() {
        try {
            long timeMillis = System.currentTimeMillis();
            long refreshTime = timeMillis - lastRefreshTime;
            // 两次刷新间隔要大于指定时间，否则不去刷新
            if(refreshTime >= 300) {
                lastRefreshTime = timeMillis;
                // 重设页码
                pageIndex = 1;
                refreshGeneration++;
                queryProductionPage();
            }
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> dropDown", e);
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscribers created after this point get a null handler.
        errorHandler = null;
    }

    public void queryUploadInfo(int type) {
        try {
            mModel.uploadInfo(new UploadInfoReq(type))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<UploadInfoListResp>(errorHandler) {
                        @Override
                        public void onNext(UploadInfoListResp res) {
                            super.onNext(res);
                            if (mRootView != null) {
                                // With the flag off, the loading state is hidden and the server
                                // message is shown as a toast.
                                if (res != null && res.isFlag()) {
                                    mRootView.showUploadInfo(res.getData());
                                } else {
                                    if (mRootView != null) {
                                        mRootView.hideUploadLoading();
                                        ToastUtils.getInstance().showToastNotice(res.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (mRootView != null) {
                                mRootView.hideUploadLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    public void queryVodUploadInfo() {
        try {
            mModel.queryVodUploadInfo(new BaseReq())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<VodUploadInfoResp>(errorHandler) {
                        @Override
                        public void onNext(VodUploadInfoResp res) {
                            super.onNext(res);
                            if (mRootView != null) {
                                if (res != null && res.isFlag()) {
                                    mRootView.showVodUploadInfo(res.getData());
                                } else {
                                    if (mRootView != null) {
                                        mRootView.hideUploadLoading();
                                        ToastUtils.getInstance().showToastNotice(res.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (mRootView != null) {
                                mRootView.hideUploadLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    /**
     * Call this before queryProductionPage. It decides whether the next page is prepended
     * (refresh) or appended (load more).
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void submitAiAbility(String imgId, int abilityId,int type, String desc, List mediaIds,String style,String prompt)
    {
        LogUtils.logDebug("sam", TAG + " -> submitImg :  mediaId : " + imgId +" resourceId : "+abilityId);

        SubmitAiAbilityReq req;
        // The shape of the request depends on type. 超清画质 sends no image id and only style. 一键生成视频
        // sends imgId and prompt. Every other type sends the full set, including abilityId, desc
        // and mediaIds.
        if(type == EnumAIAbilityType.超清画质.getValue()){
            req = new SubmitAiAbilityReq(null,type,style);
        }else if(type == EnumAIAbilityType.一键生成视频.getValue()){
            req = new SubmitAiAbilityReq(imgId,type,prompt);
        } else {
            req = new SubmitAiAbilityReq(imgId,abilityId,type,desc,mediaIds,style);
        }
        //重新生成传是否重新生成字段
        req.setRe_edit(true);
        mModel.submitAiAbility(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitImgResp>(CreateHomePresenter.this.errorHandler) {
                    @Override
                    public void onNext(SubmitImgResp res) {
                        super.onNext(res);
                        if (mRootView != null) {
                            if (res.isFlag() && (res.getData() != null)) {
                                mRootView.onSubmitResult(res.getData().getStatus(), res.getData().getReturn_msg(),res.getData().getRequestId());
                                // The stored balance is updated only when status is 1, using the
                                // points from the response.
                                if(res.getData().getStatus() == 1){
                                    KeyValueStore.putInt("key_balance",res.getData().getPoints());
                                }
                            } else {
                                // Missing data, or the flag off, gives the same result as an
                                // error: status 0, the more_people_pending text and request id
                                // "0".
                                mRootView.onSubmitResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending),"0");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onSubmitResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending),"0");
                        }
                    }
                });
    }

    public void watchAdGetPoint(int resourceId,int pointCount){
        LogUtils.logDebug("sam", TAG + " -> watchAdGetPoint");
        // The point type always comes from 功能使用流程_看广告. The last argument is always 0.
        WatchAdReq req = new WatchAdReq(resourceId, EnumGetPointType.功能使用流程_看广告.getValue(), pointCount,0);

        mModel.watchAd(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(CreateHomePresenter.this.errorHandler) {
                    @Override
                    public void onNext(BaseResp res) {
                        super.onNext(res);
                        if (mRootView != null) {
                            if (res.isFlag() && (res.getData() != null)) {
                                // The response data must be a UserInfo. Any other type throws
                                // ClassCastException here.
                                mRootView.updateUserInfo((UserInfo) (res.getData()));
                            } else {
                                this.onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors only reach the base handler. The view is not told.
                        super.onError(t);
                    }
                });
    }

}
