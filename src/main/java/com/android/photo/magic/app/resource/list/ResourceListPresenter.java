package com.android.photo.magic.app.resource.list;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.QueryResourceListByCollectionIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByIdReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryResourceListResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.UploadInfoListResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.enums.EnumAdShowType;
import com.android.photo.magic.enums.EnumGetPointType;
import com.google.android.gms.ads.nativead.NativeAd;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import ability.BaseErrorSubscriber;

import adconfig.AdConfigManager;
import ads.NativeAdCache;

import app.dance.detail.ResourceListRepository;
import app.dance.detail.ResourceListView;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;

import app.util2.DeviceInfo;
import app.util2.LogUtils;
import app.util2.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for a paged resource list. queryType 5 loads pages by id and any other value loads by
 * collection id; native ads are mixed into the same list.
 */
public class ResourceListPresenter extends BasePresenter<ResourceListRepository, ResourceListView> {

    RxErrorHandler errorHandler;
    /**
     * Next page to request, starting at 1. It only advances after a non-empty page that reports
     * has_more, and dropDown resets it to 1.
     */
    private int pageIndex = 1;
    private int columnsId;
    /**
     * Holds both content ResourceInfo items and ResourceInfo items wrapping a NativeAd, in display
     * order.
     */
    private List resourceList = new ArrayList<>();
    /**
     * List index where the next ad scan starts. It is reset to 0 on refresh and moved to the list
     * end after every fill.
     */
    private int lastLandscapeAdIndex;

    /**
     * Only 5 is checked; every other value, including the default 0, selects the collection-id
     * query.
     */
    private int queryType;

    public ResourceListPresenter(ResourceListRepository resourceListRepository, ResourceListView view) {
        super(resourceListRepository, view);

    }

    public void collectResource(int resourceId) {
        LogUtils.logDebug("neil", "ResourceListPresenter -> collect : " + resourceId);
        mModel.collect(new CollectReq(resourceId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
                    public void handleResponse(BaseResp respMsg) {
                        super.onNext(respMsg);
                        if (mRootView != null) {
                            if (respMsg.isFlag()) {
                                mRootView.showEmpty();
                            } else {
                                this.onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onNext(BaseResp respMsg) {
                        handleResponse(respMsg);
                    }

                    @Override
                    public void onError(Throwable exceptionBag) {
                        super.onError(exceptionBag);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void cancelCollect(int resourceId) {
        LogUtils.logDebug("neil", "ResourceListPresenter -> collect : " + resourceId);
        mModel.cancelCollect(new CollectReq(resourceId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
                    public void handleResponse(BaseResp respMsg) {
                        super.onNext(respMsg);
                        if (mRootView != null) {
                            if (respMsg.isFlag()) {
                                mRootView.hideLoading();
                            } else {
                                this.onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onNext(BaseResp respMsg) {
                        handleResponse(respMsg);
                    }

                    @Override
                    public void onError(Throwable exceptionBag) {
                        super.onError(exceptionBag);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Time of the last accepted refresh, in epoch milliseconds.
     */
    long lastDropDownTime;

    public void dropDown() {
        try {
            long nowTime = System.currentTimeMillis();
            // Drops refresh calls that come less than 300 ms after the last accepted one, so a
            // double pull issues only one page-1 request.
            if (nowTime - lastDropDownTime < 300) {
                return;
            }

            lastDropDownTime = nowTime;
            // Page 1 makes the response handler replace the list, so the ad scan must also restart
            // at index 0.
            pageIndex = 1;
            lastLandscapeAdIndex = 0;
            if (queryType == 5) {
                queryResourceListById();
            } else {
                queryResourceListByCollectionId();
            }
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", "ResourceListPresenter -> dropDown", e);
        }
    }

    /**
     * Loads page pageIndex, 20 items per page, for columnsId and appends it. The handler reads
     * pageIndex when the response arrives, not when the request is sent.
     */
    public void queryResourceListByCollectionId() {
        LogUtils.logDebug("neil", "ResourceListPresenter -> queryResourceListById : " + columnsId);
        final int requestPage = pageIndex;
        mModel.queryResourceListByCollectionId(new QueryResourceListByCollectionIdReq(pageIndex, 20, columnsId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryResourceListResp>(errorHandler) {
                    public void handleResponse(QueryResourceListResp o) {
                        super.onNext(o);
                        if (mRootView != null && requestPage == pageIndex) {
                            // A failed flag, null data or an empty page all go to onError, so the
                            // view gets onError instead of a page. This includes an empty later
                            // page.
                            if (o.isFlag() && o.getData() != null && !o.getData().isEmpty()) {
                                if (pageIndex == 1) {
                                    // A new instance is used rather than clearing the old one, so
                                    // a list already handed to the view is never emptied in place.
                                    resourceList = new ArrayList<>();
                                }

                                // Size is taken before appending, so the view gets the start
                                // offset of this page.
                                int lastSize = resourceList.size();
                                resourceList.addAll(o.getData());

                                // Ads are inserted before the count is taken, so currLoadCount
                                // includes ads. For example, 20 items plus 5 ads gives 25.
                                fillWithLandScapeAdList();

                                int currLoadCount = resourceList.size() - lastSize;
                                mRootView.showPageResult(pageIndex, resourceList, lastSize, currLoadCount);

                                mRootView.setCollected(o.has_more());

                                // Without has_more the index stays put, so another load would ask
                                // for the same page again.
                                if (o.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("magic", "ResourceListPresenter -> doQueryCategoryVideos -> mColumnsId: " + columnsId + ", currPageIndex: " + pageIndex + ", pageSize: 20");
                                }
                            } else {
                                this.onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onNext(QueryResourceListResp o) {
                        handleResponse(o);
                    }

                    @Override
                    public void onError(Throwable exceptionBag) {
                        super.onError(exceptionBag);
                        if (mRootView != null) {
                            mRootView.onError(exceptionBag);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same paging and ad rules as the collection-id query, but using the id request.
     */
    public void queryResourceListById() {
        LogUtils.logDebug("neil", "ResourceListPresenter -> queryResourceListById : " + columnsId);
        final int requestPage = pageIndex;
        mModel.queryResourceListById(new QueryResourceListByIdReq(pageIndex, 20, columnsId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryResourceListResp>(errorHandler) {
                    public void handleResponse(QueryResourceListResp o) {
                        super.onNext(o);
                        if (mRootView != null && requestPage == pageIndex) {
                            if (o.isFlag() && o.getData() != null && !o.getData().isEmpty()) {
                                if (pageIndex == 1) {
                                    resourceList = new ArrayList<>();
                                }

                                int lastSize = resourceList.size();
                                resourceList.addAll(o.getData());

                                fillWithLandScapeAdList();

                                int currLoadCount = resourceList.size() - lastSize;
                                mRootView.showPageResult(pageIndex, resourceList, lastSize, currLoadCount);

                                mRootView.setCollected(o.has_more());

                                if (o.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("magic", "ResourceListPresenter -> doQueryCategoryVideos -> mColumnsId: " + columnsId + ", currPageIndex: " + pageIndex + ", pageSize: 20");
                                }
                            } else {
                                this.onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onNext(QueryResourceListResp o) {
                        handleResponse(o);
                    }

                    @Override
                    public void onError(Throwable exceptionBag) {
                        super.onError(exceptionBag);
                        if (mRootView != null) {
                            mRootView.onError(exceptionBag);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This request is not bound to the view lifecycle, so the handlers re-check mRootView before
     * each view call.
     */
    public void getVodUploadAuth() {
        try {
            mModel.request(new BaseReq())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<VodUploadInfoResp>(errorHandler) {
                        public void handleResponse(VodUploadInfoResp o) {
                            super.onNext(o);
                            if (mRootView != null) {
                                if (o != null && o.isFlag()) {
                                    mRootView.showUploadInfo(o.getData());
                                } else {
                                    if (mRootView != null) {
                                        // A failed flag calls showLoading and shows the server
                                        // message as a toast.
                                        mRootView.showLoading();
                                        ToastUtils.getInstance().showToastNotice(o.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable exceptionBag) {
                            super.onError(exceptionBag);
                            if (mRootView != null) {
                                mRootView.showLoading();
                            }
                        }

                        @Override
                        public void onNext(VodUploadInfoResp o) {
                            handleResponse(o);
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", "ResourceListPresenter -> getUploadImageAuth ", e);
        }
    }

    /**
     * Requests upload info for resourceId. Success goes to showResourceList; failure follows the
     * same showLoading path as getVodUploadAuth.
     */
    public void getUploadImageAuth(int resourceId) {
        try {
            mModel.uploadInfo(new UploadInfoReq(resourceId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<UploadInfoListResp>(errorHandler) {
                        public void handleResponse(UploadInfoListResp o) {
                            super.onNext(o);
                            if (mRootView != null) {
                                if (o != null && o.isFlag()) {
                                    mRootView.showResourceList(o.getData());
                                } else {
                                    if (mRootView != null) {
                                        mRootView.showLoading();
                                        ToastUtils.getInstance().showToastNotice(o.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable exceptionBag) {
                            super.onError(exceptionBag);
                            if (mRootView != null) {
                                mRootView.showLoading();
                            }
                        }

                        @Override
                        public void onNext(UploadInfoListResp o) {
                            handleResponse(o);
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", "ResourceListPresenter -> getUploadImageAuth ", e);
        }
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setColumnsId(int columnsId) {
        this.columnsId = columnsId;
    }

    /**
     * After a page with has_more this is already the next page to load, not the one last shown.
     */
    public int getCurrentPageIndex() {
        return pageIndex;
    }

    /**
     * Reports an ad watch for resourceId and type. A successful response carries the updated user
     * info.
     */
    public void watchAdGetPoint(int resourceId, int type) {
        LogUtils.logDebug("neil", "ResourceListPresenter -> watchAdGetPoint");
        mModel.watchAd(new WatchAdReq(resourceId, EnumGetPointType.功能使用流程_看广告.getValue(), type, 0))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
                    public void handleResponse(BaseResp respMsg) {
                        super.onNext(respMsg);
                        if (mRootView != null) {
                            // Data is cast to UserInfo, so the response must carry a UserInfo when
                            // the flag is set.
                            if (respMsg.isFlag() && respMsg.getData() != null) {
                                mRootView.showUserInfo((UserInfo) respMsg.getData());
                            } else {
                                this.onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onNext(BaseResp respMsg) {
                        handleResponse(respMsg);
                    }

                    @Override
                    public void onError(Throwable exceptionBag) {
                        super.onError(exceptionBag);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Submits media for processing. Every outcome ends in showError, with the status deciding how
     * the view treats it.
     */
    public void submitImg(String mediaId, int resourceId, int type, String scancode, List lineUrlList, String analyzeType) {
        LogUtils.logDebug("neil", "ResourceListPresenter -> submitImg :  mediaId : " + mediaId + " resourceId : " + resourceId);

        mModel.submitAiAbility(new SubmitAiAbilityReq(mediaId, resourceId, type, scancode, lineUrlList, analyzeType))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {
                    public void handleResponse(SubmitImgResp respMsg) {
                        super.onNext(respMsg);
                        if (mRootView != null) {
                            if (respMsg.isFlag() && respMsg.getData() != null) {
                                mRootView.showError(respMsg.getData().getStatus(), respMsg.getData().getReturn_msg(), respMsg.getData().getRequestId());
                                // The stored balance is only updated for status 1; other statuses
                                // leave "key_balance" unchanged.
                                if (respMsg.getData().getStatus() == 1) {
                                    KeyValueStore.putInt("key_balance", respMsg.getData().getPoints());
                                }
                            } else {
                                // A failed flag or missing data is shown as status 0 with the busy
                                // message and request id "0", the same as a transport error.
                                mRootView.showError(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onNext(SubmitImgResp respMsg) {
                        handleResponse(respMsg);
                    }

                    @Override
                    public void onError(Throwable exceptionBag) {
                        super.onError(exceptionBag);
                        if (mRootView != null) {
                            mRootView.showError(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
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
        // Subscribers already created keep their own reference; requests started after this line
        // get a null handler.
        this.errorHandler = null;
    }

    /**
     * Inserts native ads into resourceList from lastLandscapeAdIndex to the end. It does nothing
     * when list ads are disabled.
     */
    public void fillWithLandScapeAdList() {
        try {
            LogUtils.logDebug("neil", " -> fillWithLandScapeAdList");
            if (AdConfigManager.getInstance().isListAdEnabled()) {
                // Low-end devices get ads four times less often.
                int step = 5;
                if (DeviceInfo.getInstance().isLowEndDevice()) {
                    step = 20;
                }
                LogUtils.logDebug("neil", " -> fillWithLandScapeAdList mLastLandscapeAdIndex : " + lastLandscapeAdIndex);
                // The bound is re-read each pass, so an insertion extends the scan and an ad may
                // go at index size (an append). For example, with 20 items and step 5, ads land at
                // 3, 8, 13, 18 and 23, giving 25 entries.
                for (int i = lastLandscapeAdIndex; i <= resourceList.size(); i++) {
                    if (i > 0) {
                        // first ad at position 3, then one every `step` items after it
                        if (i == 3 || (i > 3 && (i - 3) % step == 0)) {
                            // A slot gets an ad only when the cache returns a NativeAd. An empty
                            // slot is not revisited later, because the resume index moves past it.
                            Object nativeAd = NativeAdCache.getInstance().getNativeAd();
                            if (nativeAd instanceof NativeAd) {
                                lastLandscapeAdIndex = i + 1;
                                LogUtils.logDebug("neil", " -> fillWithLandScapeAdList add : " + i);
                                // Positions count ads too, so with step 5 each ad is followed by
                                // four content items.
                                resourceList.add(i, new ResourceInfo((NativeAd) nativeAd));
                            }
                        }
                    }
                }

                // Indices are absolute, so the next page keeps the same ad rhythm. For example,
                // appending 20 items to the 25 above resumes the scan at 25 and places the next ad
                // at 28.
                lastLandscapeAdIndex = resourceList.size();

                LogUtils.logDebug("neil", "ResourceListPresenter -> post 列表页信息流");
                if (mRootView != null) {
                    // This is called only when list ads are enabled, even if no ad was available
                    // to insert.
                    mRootView.showProgress(EnumAdShowType.非中介组信息流.getValue());
                }

            }
        } catch (Throwable throwable) {
            // Ads inserted before the failure stay in the list, and the caller still shows the
            // page.
            throwable.printStackTrace();
        }
    }
}
