package com.android.photo.magic.app.point.detail;

import ability.BaseErrorSubscriber;

import com.android.photo.magic.api.model.req.QueryPointRecordReq;
import com.android.photo.magic.api.model.resp.QueryPointRecordResp;
import com.jess.arms.mvp.BasePresenter;

import app.util2.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import pointdetail.di.PointDetailApi;
import pointdetail.di.PointDetailView;

import app.util.RxLifecycleUtils;

/**
 * Pages point records 20 at a time for the current type and accumulates them for the view.
 */
public class PointDetailPresenter extends BasePresenter<PointDetailApi, PointDetailView> {

    RxErrorHandler mRxErrorHandler;

    // 下拉刷新上次一次
    long lastRefreshTime;

    private int type;
    private int pageIndex = 1;
    private int requestSeq;
    /**
     * Holds every record loaded since the last page-1 response. On page 1 it is replaced, not
     * cleared.
     */
    private List points = new ArrayList();

    public PointDetailPresenter(PointDetailApi model, PointDetailView rootView) {
        super(model, rootView);
    }

    public void refresh() {
        try {
            long now = System.currentTimeMillis();
            // Calls within 300 ms of the previous refresh are dropped, so a tab click and a pull
            // arriving together send one request.
            if (now - lastRefreshTime < 300) return;
            lastRefreshTime = now;
            pageIndex = 1;
            loadPoints();
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> dropDown", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mRxErrorHandler = null;
    }

    public void loadPoints() {
        LogUtils.logDebug("tom", TAG + " -> queryPointRecord");
        final int seq = ++requestSeq;
        final int requestType = type;
        // Page size is fixed at 20. pageIndex and type are read when the request is built, so
        // setType must come before refresh or loadPoints.
        mModel.queryPointRecord(new QueryPointRecordReq(pageIndex, 20, type)).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(disposable -> {

                }).
                observeOn(AndroidSchedulers.mainThread()).
                        doFinally(() -> {

                }).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new BaseErrorSubscriber<QueryPointRecordResp>(mRxErrorHandler) {
                    @Override
                    public void onNext(QueryPointRecordResp response) {
                        super.onNext(response);
                        if (mRootView != null && seq == requestSeq && requestType == type) {
                            if (response.isFlag() && response.getData() != null) {
                                // Page 1 starts a new list, so a refresh or tab change drops the
                                // earlier rows.
                                if (pageIndex == 1) {
                                    points = new ArrayList<>();
                                }
                                int rangeStart = points.size();
                                points.addAll(response.getData());
                                // Example: with 20 rows held and 20 arriving, rangeStart is 20 and
                                // rangeLength is 20. On page 1, rangeStart is 0.
                                int rangeLength = points.size() - rangeStart;

                                mRootView.showPointRecords(pageIndex, points, rangeStart, rangeLength);
                                mRootView.setRefreshing(response.has_more());

                                // The page only advances while more data exists. A later
                                // loadPoints after has_more was false asks for the same page
                                // again.
                                if (response.has_more()) {
                                    pageIndex++;
                                }
                            } else {
                                // A false flag or null data takes the same path as a network
                                // error, so the view still hides its loading state.
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // mRootView is checked because the response may arrive after the view is
                        // detached.
                        if (mRootView != null) {
                            mRootView.onError(t);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void setType(int type) {
        this.type = type;
    }
}
