package com.android.photo.magic.app.search;

import app.search.di.SearchRepository;
import app.search.di.SearchView;
import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;
import app.util2.DeviceInfo;
import app.util2.LogUtils;
import app.util2.ToastUtils;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.SearchAbilityReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryHotWordListResp;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import adconfig.AdConfigManager;
import ads.NativeAdCache;

/**
 * Presenter for the search screen. It keeps one growing list of ResourceInfo items with native ads
 * mixed in. Paging state is held in pageIndex, and the next ad-scan start in lastLandscapeAdIndex.
 */
public class SearchPresenter extends BasePresenter<SearchRepository, SearchView> {

    /**
     * Set from outside by SearchPresenterMembersInjector, and cleared in onDestroy.
     */
    RxErrorHandler errorHandler;

    private int pageIndex = 1;
    private List resourceList = new ArrayList();

    private int lastLandscapeAdIndex;
    private String keyword;

    private int filterType;

    long lastDropDownTime;

    public SearchPresenter(SearchRepository model, SearchView rootView) {
        super(model, rootView);
    }

    public void queryHotWords() {
        LogUtils.logDebug("dev", TAG + " -> queryHotWordsList");

        mModel.fetchHomeData(
                new BaseReq()).subscribeOn(Schedulers.io()).doOnSubscribe(disposable
                -> {
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(()
                -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseErrorSubscriber<QueryHotWordListResp>(errorHandler) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mRootView != null) mRootView.showNoMoreResults();
            }

            @Override
            public void onNext(QueryHotWordListResp resp) {
                super.onNext(resp);
                if (mRootView == null) {
                    return;
                }
                // A failed flag, null data or an empty list all go through onError, so the view
                // shows the failure state.
                if (!resp.isFlag() || resp.getData() == null || resp.getData().isEmpty()) {
                    onError(new Throwable());
                    return;
                }
                mRootView.showHotWords(resp.getData());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void queryResources() {
        LogUtils.logDebug("dev", TAG + " -> queryAbilityList : " + keyword);
        final int requestPageIndex = pageIndex;

        mModel.searchByQuery(
                new BaseQueryReq(pageIndex, 20)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable
                -> {
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(()
                -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseErrorSubscriber<QueryResourceListResp>(errorHandler) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(QueryResourceListResp resp) {
                super.onNext(resp);
                // A response for a page other than the current one is outdated and dropped.
                if (mRootView == null || requestPageIndex != pageIndex) {
                    return;
                }
                // An empty page counts as an error. The list and pageIndex stay unchanged.
                if (!resp.isFlag() || resp.getData() == null || resp.getData().isEmpty()) {
                    onError(new Throwable());
                    return;
                }
                if (pageIndex == 1) {
                    resourceList = new ArrayList<ResourceInfo>();
                }
                // Read before appending, so the view gets the start and count of the new range,
                // including any ads placed into it.
                int size = resourceList.size();
                resourceList.addAll (resp.getData());
                fillWithLandscapeAd();
                mRootView.showMorePagedResults(pageIndex, resourceList,size, resourceList.size() - size);
                mRootView.setCollected(resp.has_more());

                // pageIndex moves forward only after a successful page that reports more data.
                if (resp.has_more()) {
                    pageIndex++;

                    LogUtils.logDebug("magic", TAG + " -> doQueryCategoryVideos -> , " +
                            "currPageIndex: " + pageIndex + ", pageSize: 20");
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void searchResources() {
        LogUtils.logDebug("dev", TAG + " -> queryAbilityList : " + keyword);
        final int requestPageIndex = pageIndex;

        mModel.searchAbility(
                new SearchAbilityReq(pageIndex, 20,
                        keyword, filterType)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable
                -> {
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(()
                -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseErrorSubscriber<QueryResourceListResp>(errorHandler) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mRootView != null) mRootView.showNetworkError();
            }

            @Override
            public void onNext(QueryResourceListResp resp) {
                super.onNext(resp);
                // A response for a page other than the current one is outdated and dropped.
                if (mRootView == null || requestPageIndex != pageIndex) {
                    return;
                }
                // An empty result calls onSearchFailed through onError. The list and pageIndex
                // stay unchanged.
                if (!resp.isFlag() || resp.getData() == null || resp.getData().isEmpty()) {
                    onError(new Throwable());
                    return;
                }
                if (pageIndex == 1) {
                    resourceList = new ArrayList<ResourceInfo>();
                }
                // Start of the appended range, read before addAll and the ad insertion.
                int size = resourceList.size();
                resourceList.addAll (resp.getData());
                fillWithLandscapeAd();
                mRootView.showPagedResults(pageIndex, resourceList,size, resourceList.size() - size);
                mRootView.setCollected(resp.has_more());

                if (resp.has_more()) {
                    pageIndex++;

                    LogUtils.logDebug("magic", TAG + " -> doQueryCategoryVideos -> , " +
                            "currPageIndex: " + pageIndex + ", pageSize: 20");
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 下拉刷新
     */
    public void dropDownRefresh() {
        // Two pulls within 300 ms are dropped; otherwise the list restarts from page 1 and ad
        // placement restarts from the top. Any exception is logged, not thrown to the caller.
        try {
            long current = System.currentTimeMillis();
            if (current - lastDropDownTime < 300) {    // 两次刷新，如果小于300ms，则不让刷新
                return;
            }
            lastDropDownTime = current;
            // Page 1 makes the success handler replace resourceList instead of appending to it.
            pageIndex = 1;
            // Without this reset, ad insertion would resume past the old list's end and the fresh
            // first page would get no ads.
            lastLandscapeAdIndex = 0;
            searchResources();
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> dropDown", e);
        }
    }

    public void fillWithLandscapeAd() {
        try {
            LogUtils.logDebug("dev", " -> fillWithLandScapeAdList");

            // When ads are off, lastLandscapeAdIndex is left as it was and showFeedAd is not
            // called.
            if (!AdConfigManager.getInstance().isAdEnabled()) {
                return;
            }

            NativeAd adNativeResource = null;
            Object cachedAd = null;
            int threshold = 5;
            if (DeviceInfo.getInstance().isLowEndDevice()) {
                threshold = 20;
            }

            LogUtils.logDebug("dev", " -> fillWithLandScapeAdList mLastLandscapeAdIndex : " + lastLandscapeAdIndex);
            // 在第3个位置插入首个广告，之后每隔 threshold 个位置插入一个
            for (int i = lastLandscapeAdIndex; i <= resourceList.size(); i++) {
                if (i <= 0) {
                    continue;
                }
                // "i + 1 > 4" is the same as i > 3. After slot 3, a slot gets an ad every
                // threshold positions: 8, 13 and so on at 5, or 23, 43 and so on at 20.
                if (i == 3 || i + 1 > 4 && (i - 3) % threshold == 0) {
                    // If the cache yields anything other than a NativeAd, that slot is left empty.
                    // It is not retried, because the scan start moves past it below.
                    cachedAd = NativeAdCache.getInstance().getNativeAd();
                    if (cachedAd instanceof NativeAd) {
                        adNativeResource = (NativeAd) cachedAd;
                        lastLandscapeAdIndex = i + 1;
                        LogUtils.logDebug("dev", " -> fillWithLandScapeAdList add : " + i);
                        ResourceInfo resource = new ResourceInfo(adNativeResource);
                        // Inserting at i shifts the item that was there to i + 1. An index equal
                        // to the list size appends at the end.
                        resourceList.add(i, resource);
                    }

                }
            }

            // The next call scans only from here, so items already scanned never get a second ad.
            lastLandscapeAdIndex = resourceList.size();
            LogUtils.logDebug("dev", TAG + " -> post 列表页信息流");
            if (mRootView != null) {
                mRootView.postAdEvent(EnumAdShowType.非中介组信息流.getValue());
                return;
            }
        } catch (Throwable th) {
            // Every failure is swallowed, so the caller goes on to show the list even when ad
            // filling breaks.
            th.printStackTrace();
        }
    }

    /**
     * Sends cancelCollect for resourceId and, on a true flag, reports onCancelCollectSuccess.
     */
    public void collectAndNotify(int resourceId) {
        LogUtils.logDebug("dev", TAG + " -> collect : " + resourceId);

        mModel.cancelCollect(
                new CollectReq(resourceId)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable
                -> {
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(()
                -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseResp resp) {
                super.onNext(resp);
                if (mRootView == null) {
                    return;
                }
                if (!resp.isFlag()) {
                    onError(new Throwable());
                    return;
                }
                mRootView.showEmpty();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void submitImage(String requestId, int mediaCount, int imageSource,
                            String platformUrl, List imageList, String corpText) {
        LogUtils.logDebug("dev", TAG + " -> submitImg :  mediaId : " + requestId + " resourceId : " + mediaCount);

        mModel.submitAiAbility(
                new SubmitAiAbilityReq(requestId, mediaCount, imageSource,
                        platformUrl, imageList, corpText)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable
                -> {
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(()
                -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On any failure the view gets status 0, the pending message and request id "0".
                if (mRootView != null) mRootView.showMessage(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
            }

            @Override
            public void onNext(SubmitImgResp resp) {
                super.onNext(resp);
                if (mRootView == null) {
                    return;
                }
                if (!resp.isFlag() || resp.getData() == null) {
                    mRootView.showMessage(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                    return;
                }
                mRootView.showMessage(resp.getData().getStatus(), resp.getData().getReturn_msg(), resp.getData().getRequestId());
                // The stored balance is updated only when status is 1.
                if (resp.getData().getStatus() == 1) {
                    KeyValueStore.putInt("key_balance", resp.getData().getPoints());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * This request is not bound to the view lifecycle, so each callback checks mRootView itself.
     */
    public void fetchVodUploadInfo() {
        try {
            mModel.fetchConfig(
                    new BaseReq()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseErrorSubscriber<VodUploadInfoResp>(errorHandler) {

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                }

                @Override
                public void onNext(VodUploadInfoResp resp) {
                    super.onNext(resp);
                    if (mRootView == null) {
                        return;
                    }
                    if (resp == null || !resp.isFlag()) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            ToastUtils.getInstance().showToastNotice(resp.getMsg());
                        }
                        return;
                    }
                    mRootView.showUploadInfo(resp.getData());
                }
            });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    /**
     * Same flow as fetchVodUploadInfo, but it asks for upload info for mediaCount items.
     */
    public void fetchUploadInfo(int mediaCount) {
        try {
            mModel.uploadInfo(
                    new UploadInfoReq(mediaCount)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseErrorSubscriber<UploadInfoListResp>(errorHandler) {

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                }

                @Override
                public void onNext(UploadInfoListResp resp) {
                    super.onNext(resp);
                    if (mRootView == null) {
                        return;
                    }
                    if (resp == null || !resp.isFlag()) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            ToastUtils.getInstance().showToastNotice(resp.getMsg());
                        }
                        return;
                    }
                    mRootView.showResults(resp.getData());
                }
            });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    public void collectItem(int resourceId) {
        LogUtils.logDebug("dev", TAG + " -> collect : " + resourceId);

        mModel.collectImage(
                new CollectReq(resourceId)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable
                -> {
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(()
                -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseResp resp) {
                super.onNext(resp);
                if (mRootView == null) {
                    return;
                }
                if (!resp.isFlag()) {
                    onError(new Throwable());
                    return;
                }
                mRootView.showLoading();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void watchAdForPoints(int resourceId, int requestType) {
        LogUtils.logDebug("dev", TAG + " -> watchAdGetPoint");

        // The point type is fixed to the in-flow ad-watch code. The last argument is always 0.
        mModel.watchAd(
                new WatchAdReq(resourceId, EnumGetPointType.功能使用流程_看广告.getValue(), requestType, 0)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable
                -> {
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(()
                -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseResp resp) {
                super.onNext(resp);
                if (mRootView == null) {
                    return;
                }
                if (!resp.isFlag() || resp.getData() == null) {
                    onError(new Throwable());
                    return;
                }
                // A true flag with data is taken to carry a UserInfo. Any other type throws
                // ClassCastException here.
                UserInfo userInfo = (UserInfo) resp.getData();
                mRootView.showUserInfo(userInfo);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so subscribers built after this get a null handler.
        this.errorHandler = null;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Lets the screen reset ad placement together with setPageIndex when it starts a new query.
     */
    public void setLastLandscapeAdIndex(int lastLandscapeAdIndex) {
        this.lastLandscapeAdIndex = lastLandscapeAdIndex;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }
}
