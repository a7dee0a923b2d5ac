package com.android.photo.magic.app.collection;

import com.android.photo.magic.api.model.req.QueryResourceListByCollectionIdReq;
import com.android.photo.magic.api.model.resp.QueryResourceListResp;
import com.jess.arms.mvp.BasePresenter;

import ability.BaseErrorSubscriber;

import app.collection.di.CollectionListApi;
import app.collection.di.CollectionListView;
import app.util.RxLifecycleUtils;
import app.util2.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Pages through a collection's resources 20 at a time and keeps the merged list it hands to the
 * view.
 */
public class CollectionListPresenter extends BasePresenter<CollectionListApi, CollectionListView> {
    private int resourceId;
    /**
     * Counts from 1. refresh resets it to 1, and a response with has_more advances it.
     */
    private int pageIndex = 1;
    private List dataList = new ArrayList<>();
    long lastRequestTime;
    RxErrorHandler rxErrorHandler;

    public CollectionListPresenter(CollectionListApi collectionListApi, CollectionListView collectionListView) {
        super(collectionListApi, collectionListView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    public void refresh() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Ignore refresh requests arriving within 300 ms of the previous one
            boolean shouldRefresh = currentTimeMillis - lastRequestTime >= 300L;
            if (shouldRefresh) {
                // lastRequestTime starts at 0, so the first refresh always passes.
                lastRequestTime = currentTimeMillis;
                pageIndex = 1;
                queryResourceList();
            }
        } catch (Exception throwable) {
            LogUtils.logErrorThrowable("magic", TAG + " -> dropDown", throwable);
        }
    }

    /**
     * Requests page pageIndex, with page size 20, for resourceId. The response is handled on the
     * main thread.
     */
    public void queryResourceList() {
        LogUtils.logDebug("dev", TAG + " -> queryUserQuestion");
        final int requestPageIndex = pageIndex;
        mModel.queryCollectionResources(new QueryResourceListByCollectionIdReq(pageIndex, 20, resourceId)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {

        }).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {

        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseErrorSubscriber(rxErrorHandler) {
            @Override
            public void onNext(Object resp) {
                handleResponse((QueryResourceListResp) resp);
            }

            public void handleResponse(QueryResourceListResp resp) {
                super.onNext(resp);
                // A response for a page other than the current one is outdated and dropped.
                if (CollectionListPresenter.this.mRootView != null && requestPageIndex == pageIndex) {
                    // A false flag or an empty page goes through onError, so the view still clears
                    // its loading state.
                    if (!resp.isFlag() || resp.getData() == null || resp.getData().isEmpty()) {
                        onError(new Throwable());
                        return;
                    }
                    // Page 1 starts a new list, so a refresh drops the pages loaded before it.
                    if (pageIndex == 1) {
                        dataList = new ArrayList<>();
                    }
                    int startPosition = dataList.size();
                    dataList.addAll(resp.getData());
                    // Example: with 20 items already held and 20 arriving, startPosition is 20 and
                    // itemCount is 20.
                    int itemCount = dataList.size() - startPosition;
                    CollectionListPresenter.this.mRootView.showResources(pageIndex, dataList, startPosition, itemCount);
                    CollectionListPresenter.this.mRootView.setRefreshing(resp.has_more());
                    // Without has_more the index stays the same, so a later call requests the same
                    // page again.
                    if (resp.has_more()) {
                        pageIndex++;
                        LogUtils.logDebug("magic", CollectionListPresenter.this.TAG + " -> doQueryCategoryVideos -> currPageIndex: " + pageIndex + ", pageSize: 20");
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (CollectionListPresenter.this.mRootView != null) {
                    CollectionListPresenter.this.mRootView.onError(throwable);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getCurrentPage() {
        return pageIndex;
    }
}
