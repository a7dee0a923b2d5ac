package com.android.photo.magic.app.user.production;

import com.android.photo.magic.api.model.req.BlockRep;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.QueryUserProductionListReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryResourceListResp;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import ability.BaseErrorSubscriber;

import app.util.RxLifecycleUtils;

import app.util2.LogUtils;

import user.production.UserProductionModelContract;
import user.production.UserProductionViewContract;

/**
 * Pages through one user's productions, 20 per page, and also sends block and feedback requests
 * for that user. pageIndex is 1-based and moves forward only when the server reports more data.
 */
public class UserProductionPresenter extends BasePresenter<UserProductionModelContract, UserProductionViewContract> {
    RxErrorHandler errorHandler;
    /**
     * Page number sent with the next list query. refresh() resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Bumped by refresh() so that list responses requested before it are ignored.
     */
    private int loadGeneration;
    private List productions = new ArrayList();
    private String userId;
    /**
     * Time in milliseconds of the last accepted refresh(). Used to drop refresh calls that come
     * within 300 ms of it.
     */
    long lastRefreshTime;

    public UserProductionPresenter(UserProductionModelContract model, UserProductionViewContract rootView) {
        super(model, rootView);
    }

    /**
     * Blocks whichever userId was last passed to setUserId, so setUserId must be called first.
     */
    public void blockUser() {
        this.mModel.blockUser(new BlockRep(this.userId)).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
            }
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() {
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new BaseErrorSubscriber<BaseResp>(this.errorHandler) {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                if (UserProductionPresenter.this.mRootView != null) {
                    UserProductionPresenter.this.mRootView.showEmptyView();
                }
            }

            @Override
            public void onNext(BaseResp baseResp) {
                super.onNext(baseResp);
                if (UserProductionPresenter.this.mRootView != null) {
                    // A false flag is passed to onError, which also ends in showEmptyView. Success
                    // and failure therefore reach the same call on d.
                    if (baseResp.isFlag()) {
                        UserProductionPresenter.this.mRootView.showEmptyView();
                    } else {
                        // Sends a false flag down the same path as a network failure.
                        onError(new Throwable());
                    }
                }
            }
        });
    }

    /**
     * contentType is sent as a decimal string for content types and resourceId as the resource
     * id. Type 3 and submit_from 5 are the same for every request sent from here.
     */
    public void submitFeedback(int contentType, String content, int resourceId) {
        FeedbackReq feedbackReq = new FeedbackReq();
        feedbackReq.setType(3);
        feedbackReq.setPermission("");
        feedbackReq.setSubmit_from(5);
        feedbackReq.setContent(content);
        feedbackReq.setContent_types(contentType + "");
        feedbackReq.setResource_id(resourceId);
        this.mModel.sendFeedback(feedbackReq).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
            }
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() {
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new BaseErrorSubscriber<BaseResp>(this.errorHandler) {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                if (UserProductionPresenter.this.mRootView != null) {
                    UserProductionPresenter.this.mRootView.onError(th);
                }
            }

            @Override
            public void onNext(BaseResp baseResp) {
                super.onNext(baseResp);
                if (UserProductionPresenter.this.mRootView != null) {
                    // Only a true flag hides loading. A false flag shows the server message
                    // instead.
                    if (baseResp.isFlag()) {
                        UserProductionPresenter.this.mRootView.hideLoading();
                    } else {
                        UserProductionPresenter.this.mRootView.showMessage(baseResp.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Reloads from page 1 and drops calls that come too soon after the last accepted one.
     */
    public void refresh() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // For example, a call at 1000 ms after one accepted at 800 ms returns without loading
            // anything and keeps the old timestamp.
            if (currentTimeMillis - this.lastRefreshTime < 300) {
                return;
            }
            this.lastRefreshTime = currentTimeMillis;
            this.loadGeneration++;
            this.pageIndex = 1;
            loadProductions();
        } catch (Exception e) {
            // Exceptions are logged, not rethrown, so a failed refresh leaves the current list as
            // it is.
            LogUtils.logErrorThrowable("magic", this.TAG + " -> dropDown", e);
        }
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    /**
     * Requests the current pageIndex with a page size of 20. pageIndex changes only inside onNext,
     * so two calls made before a response arrives ask for the same page.
     */
    public void loadProductions() {
        LogUtils.logDebug("jdoe", this.TAG + " -> queryUserQuestion");
        final int generation = this.loadGeneration;
        this.mModel.queryProductionList(new QueryUserProductionListReq(Integer.valueOf(this.pageIndex), 20, this.userId)).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
            }
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() {
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new BaseErrorSubscriber<QueryResourceListResp>(this.errorHandler) {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                if (UserProductionPresenter.this.mRootView != null) {
                    UserProductionPresenter.this.mRootView.onError(th);
                }
            }

            @Override
            public void onNext(QueryResourceListResp resp) {
                super.onNext(resp);
                if (UserProductionPresenter.this.mRootView == null || generation != UserProductionPresenter.this.loadGeneration) {
                    return;
                }
                // An empty page counts as an error, not an empty list, so a user with no
                // productions ends in onError.
                if (!resp.isFlag() || resp.getData() == null || resp.getData().isEmpty()) {
                    onError(new Throwable());
                    return;
                }
                // Page 1 replaces the list object instead of clearing it, so a refresh drops all
                // earlier pages.
                if (UserProductionPresenter.this.pageIndex == 1) {
                    UserProductionPresenter.this.productions = new ArrayList();
                }
                // size is where the new items start. For example, holding 20 items and receiving
                // 20 gives start 20 and count 20.
                int size = UserProductionPresenter.this.productions.size();
                UserProductionPresenter.this.productions.addAll(resp.getData());
                UserProductionPresenter.this.mRootView.showProductions(UserProductionPresenter.this.pageIndex, UserProductionPresenter.this.productions, size, UserProductionPresenter.this.productions.size() - size);
                UserProductionPresenter.this.mRootView.setRefreshing(resp.has_more());
                // When no more data exists, pageIndex stays the same, so a further load asks for
                // the last page again and appends it again.
                if (resp.has_more()) {
                    UserProductionPresenter.this.pageIndex++;
                    LogUtils.logDebug("magic", UserProductionPresenter.this.TAG + " -> doQueryCategoryVideos -> currPageIndex: " + UserProductionPresenter.this.pageIndex + ", pageSize: 20");
                }
            }
        });
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // errorHandler is set from outside through PresenterErrorHandlerInjector and is released
        // here.
        this.errorHandler = null;
    }
}
