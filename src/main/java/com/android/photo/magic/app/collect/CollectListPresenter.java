package com.android.photo.magic.app.collect;

import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.resp.QueryResourceListResp;
import com.jess.arms.mvp.BasePresenter;

import ability.BaseErrorSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.collect.CollectDataSource;
import app.collect.CollectListView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.RxLifecycleUtils;

import app.util2.LogUtils;

public class CollectListPresenter extends BasePresenter<CollectDataSource, CollectListView> {
    RxErrorHandler errorHandler;
    /**
     * Milliseconds of the last accepted refresh. It starts at 0, so the first refresh always
     * passes.
     */
    long lastRefreshTime;
    /**
     * One-based index of the next page to fetch.
     */
    private int pageIndex = 1;

    private List list = new ArrayList<>();


    public CollectListPresenter(CollectDataSource model, CollectListView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;

    }


    /**
     * Fetches page pageIndex, 20 items per page, and appends the items to list.
     */
    public void loadList() {
        final int requestPageIndex = pageIndex;
        mModel.queryList(new BaseQueryReq(pageIndex, 20)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryResourceListResp>(errorHandler) {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(QueryResourceListResp response) {
                        super.onNext(response);

                        // A response for a page other than the current one is outdated and dropped.
                        if (mRootView != null && requestPageIndex == pageIndex) {
                            // An empty page is reported to the view as an error, the same as a
                            // false flag.
                            if (response.isFlag() && response.getData() != null && !response.getData().isEmpty()) {
                                // Page 1 replaces the list with a new instance instead of clearing
                                // it, so the list object handed over earlier is not altered.
                                if (pageIndex == 1) {
                                    list = new ArrayList<>();
                                }
                                int originSize = list.size();
                                list.addAll(response.getData());
                                // Example: 20 items held and page 2 returns 15, giving originSize
                                // 20 and insertCount 15.
                                int insertCount = list.size() - originSize;
                                mRootView.showCollectList(pageIndex, list, originSize, insertCount);

                                mRootView.setHasMore(response.has_more());
                                // The index advances only when the server reports more pages.
                                if (response.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("magic", CollectListPresenter.this.TAG + " -> doQueryCategoryVideos -> currPageIndex: " + pageIndex);
                                }

                            } else {
                                mRootView.onError(new Throwable());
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
    }


    public void refresh() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Refreshes within 300 ms of the last accepted one are dropped. For example, with the
            // last refresh at 1000, a call at 1250 is ignored and one at 1300 runs.
            if (currentTimeMillis - lastRefreshTime >= 300) {
                lastRefreshTime = currentTimeMillis;

                // Reset before loading so the page 1 branch rebuilds the list.
                pageIndex = 1;
                loadList();
            }
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> dropDown", e);
        }
    }


    public int getPageIndex() {
        return pageIndex;
    }
}
