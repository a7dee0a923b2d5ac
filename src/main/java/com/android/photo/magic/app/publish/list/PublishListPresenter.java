package com.android.photo.magic.app.publish.list;

import ability.BaseErrorSubscriber;

import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.req.DeletePublishProductionReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryResourceListResp;
import com.jess.arms.mvp.BasePresenter;

import app.publish.di.PublishListApi;
import app.publish.di.PublishListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.RxLifecycleUtils;

import app.util2.LogUtils;

/**
 * Keeps the list loaded so far and the next page to request, so pages can be appended to what the
 * view already shows.
 */
public class PublishListPresenter extends BasePresenter<PublishListApi, PublishListView> {
    private int pageIndex = 1;
    private List items = new ArrayList<>();

    RxErrorHandler errorHandler;

    public PublishListPresenter(PublishListApi model, PublishListView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    public void deletePublishProduction(int productionId) {
        try {
            mModel.deletePublishProduction(new DeletePublishProductionReq(productionId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
                        @Override
                        public void onNext(BaseResp resp) {
                            super.onNext(resp);
                            if (mRootView != null) {
                                // A response that is null or has its flag unset is passed on as an
                                // error to the view.
                                if (resp != null && resp.isFlag()) {
                                    mRootView.showEmptyView();
                                    return;
                                }
                                this.onError(new Throwable());
                            }
                        }

                        @Override public void onError(Throwable t) {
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

    public void loadPage() {
        // Pages hold 20 entries and pageIndex starts at 1.
        final int requestPageIndex = pageIndex;
        mModel.queryPublishList(new BaseQueryReq(requestPageIndex, 20))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryResourceListResp>(errorHandler) {
                    @Override
                    public void onNext(QueryResourceListResp resp) {
                        super.onNext(resp);
                        // A response for a page other than the current one is outdated and dropped.
                        if (mRootView != null && requestPageIndex == pageIndex) {
                            // A successful response with no entries also counts as an error, so an
                            // empty page never reaches showPublishList.
                            if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                                // Page 1 starts a new list, so a refresh replaces the old entries
                                // instead of appending to them.
                                if (pageIndex == 1) {
                                    items = new ArrayList<>();
                                }
                                int startPosition = items.size();
                                items.addAll(resp.getData());
                                // For example, with 20 items held and 20 returned, startPosition
                                // is 20 and addSize is 20.
                                int addSize = items.size() - startPosition;
                                mRootView.showPublishList(pageIndex, items, startPosition, addSize);
                                mRootView.setHasMore(resp.has_more());
                                // pageIndex moves forward only while the server reports more
                                // pages.
                                if (resp.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("magic", TAG + " -> doQueryCategoryVideos -> currPageIndex: " + pageIndex);
                                }
                            } else {
                                mRootView.onError(new Throwable());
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
                            mRootView.onError(t);
                        }
                    }
                });
    }

    long lastRefreshTime;

    /**
     * lastRefreshTime starts at 0, so the first call always gets through.
     */
    public void refresh() {
        try {
            long currTime = System.currentTimeMillis();
            // Ignore refreshes that come within 300 ms of the previous one.
            if (currTime - lastRefreshTime < 300) {
                return;
            }
            lastRefreshTime = currTime;
            // Going back to page 1 makes loadPage rebuild the list.
            pageIndex = 1;
            loadPage();
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> dropDown", e);
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
