package com.android.photo.magic.app.home.list;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.QueryResourceListByIdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryResourceListResp;
import com.android.photo.magic.enums.EnumAdShowType;
import com.google.android.gms.ads.nativead.NativeAd;
import com.jess.arms.mvp.BasePresenter;

import app.home.di.HomeListRepository;
import app.home.di.HomeListView;

import ability.BaseErrorSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.RxLifecycleUtils;

import app.util2.DeviceInfo;
import app.util2.LogUtils;

import adconfig.AdConfigManager;
import ads.NativeAdCache;

/**
 * Pages the resources of one column, 20 per request, and mixes native ads into the accumulated
 * list.
 */
public class HomeListPresenter extends BasePresenter<HomeListRepository, HomeListView> {

    /**
     * Position where the next ad scan starts. It is reset to 0 on refresh, so only the newly
     * appended part of the list is scanned.
     */
    private int lastLandscapeAdIndex;
    private int columnsId;
    /**
     * One-based page number. It advances only when the server reports more data.
     */
    private int pageIndex = 1;
    private List resourceList = new ArrayList();

    public HomeListPresenter(HomeListRepository model, HomeListView rootView) {
        super(model, rootView);
    }

    /**
     * Ad slots are counted after earlier insertions. With adInterval 5 they fall at 3, 8, 13, 18
     * and so on; with 20 they fall at 3, 23, 43 and so on.
     */
    public void fillLandscapeAds() {
        try {
            LogUtils.logDebug("neil", " -> fillWithLandScapeAdList");
            if (!AdConfigManager.getInstance().isAdEnabled()) {
                return;
            }
            int adInterval = 5;
            if (DeviceInfo.getInstance().isLowEndDevice()) {
                adInterval = 20;
            }
            LogUtils.logDebug("neil", " -> fillWithLandScapeAdList mLastLandscapeAdIndex : " + lastLandscapeAdIndex);
            int index = lastLandscapeAdIndex;
            // Ads go at position 3 and then every adInterval items; inserting grows the list while iterating
            while (index <= resourceList.size()) {
                if (index > 0 && (index == 3 || (index + 1 > 4 && (index - 3) % adInterval == 0))) {
                    Object ad = NativeAdCache.getInstance().getNativeAd();
                    // If the cache has no ad, the slot stays empty and is not retried, because the
                    // next scan starts past it.
                    if (ad instanceof NativeAd) {
                        lastLandscapeAdIndex = index + 1;
                        LogUtils.logDebug("neil", " -> fillWithLandScapeAdList add : " + index);
                        resourceList.add(index, new ResourceInfo((NativeAd) ad));
                    }
                }
                index++;
            }
            lastLandscapeAdIndex = resourceList.size();
            LogUtils.logDebug("neil", TAG + " -> post 列表页信息流");
            if (mRootView != null) {
                mRootView.jumpToMain(EnumAdShowType.非中介组信息流.getValue());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void loadResourceList(boolean isShowProgress) {
        LogUtils.logDebug("neil", TAG + " -> queryAbilityListById : " + columnsId);
        final int requestPageIndex = pageIndex;
        mModel.queryResourcesById(new QueryResourceListByIdReq(pageIndex,
                20, columnsId, isShowProgress)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber(errorHandler){

                    public void handleResponse(QueryResourceListResp queryResourceListResp) {
                        super.onNext(queryResourceListResp);
                        // A response for a page other than the current one is outdated and dropped.
                        if (null == mRootView || requestPageIndex != pageIndex) {
                            return;
                        }
                        if (!queryResourceListResp.isFlag() || queryResourceListResp.getData() == null ||
                                queryResourceListResp.getData().isEmpty()) {
                            // An empty or unflagged response takes the error path, so the view is
                            // notified and pageIndex stays put for a retry.
                            onError(new Throwable());
                            return;
                        }
                        if (pageIndex == 1) {
                            // The first page replaces the list with a new instance, and the view
                            // receives that new reference.
                            resourceList = new ArrayList();
                        }
                        // The old size is taken before appending. Ads are only inserted at or
                        // after it, so oldSize..size is exactly the new range, e.g. 20 old + 20
                        // loaded + 4 ads gives 24.
                        int oldSize =  resourceList.size();
                        resourceList.addAll(queryResourceListResp.getData());
                        fillLandscapeAds();
                        int newItemsCount =  resourceList.size() - oldSize;
                        mRootView.showResources(pageIndex,  resourceList, oldSize, newItemsCount);
                        mRootView.setRefreshing(queryResourceListResp.has_more());
                        if (queryResourceListResp.has_more()) {
                            pageIndex++;
                            LogUtils.logDebug("magic", TAG + " -> doQueryCategoryVideos -> mColumnsId: " + columnsId
                                    + ", currPageIndex: " + pageIndex + ", pageSize: " + 20);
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
                    public void onNext(Object o) {
                        // The stream is untyped, so each response is cast to the expected type
                        // here.
                        handleResponse((QueryResourceListResp) o);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setColumnsId(int columnsId) {
        this.columnsId = columnsId;
    }

    public void collectResource(int resourceId) {
        LogUtils.logDebug("neil", TAG + " -> collect : " + resourceId);
        mModel.addCollect(new CollectReq(resourceId)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber(errorHandler) {
                    public void handleResponse(BaseResp baseResp) {
                        super.onNext(baseResp);
                        if (mRootView == null) {
                            return;
                        }
                        if (baseResp.isFlag()) {
                            mRootView.notifyCollectChanged();
                        } else {
                            // A failed flag goes only to the base error handling; the view gets no
                            // callback.
                            onError(new Throwable());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResp) o);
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

    public void cancelCollect(int resourceId) {
        LogUtils.logDebug("neil", TAG + " -> collect : " + resourceId);
        mModel.removeCollect(new CollectReq(resourceId)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber(errorHandler) {
                    public void handleResponse(BaseResp baseResp) {
                        super.onNext(baseResp);
                        if (mRootView == null) {
                            return;
                        }
                        if (baseResp.isFlag()) {
                            mRootView.notifyCollectCleared();
                        } else {
                            onError(new Throwable());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResp) o);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Set through HomeListPresenterAccessor. Each subscriber takes the value current when its
     * request starts.
     */
    RxErrorHandler errorHandler;

    /**
     * It starts at 0, so the first refresh always passes the 300 ms check.
     */
    long lastLoadTime;

    public void pullToRefresh(boolean isShowProgress) {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Ignore refresh requests arriving within 300 ms of the previous one
            if (currentTimeMillis - lastLoadTime >= 300) {
                lastLoadTime = currentTimeMillis;
                // Both values are reset together, so the first page replaces the list and the ad
                // scan restarts from 0.
                pageIndex = 1;
                lastLandscapeAdIndex = 0;
                loadResourceList(isShowProgress);
            }
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> dropDown", e);
        }
    }
}
