package com.android.photo.magic.app.dance.browser;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.HomeAbilityReq;
import com.android.photo.magic.api.model.req.NotInterestedRep;
import com.android.photo.magic.api.model.req.QueryResourceListByCategoryIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByCollectionIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByEnterIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByIdReq;
import com.android.photo.magic.api.model.req.QueryUserProductionListReq;
import com.android.photo.magic.api.model.req.SearchAbilityReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryResourceListResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.UploadInfoListResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.android.photo.magic.app.GlobalApp;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import ability.BaseErrorSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;

import dance.browser.di.DanceBrowserApi;
import dance.browser.di.DanceBrowserView;

import app.util2.ToastUtils;
import app.util2.LogUtils;

/**
 * Presenter behind the dance browser screen. Every call runs on the io scheduler and delivers on
 * the main thread. All list queries share one page counter and a fixed page size of 20.
 */
public class DanceBrowserPresenter extends BasePresenter<DanceBrowserApi, DanceBrowserView> {
    /**
     * Handed to every subscriber created here. It is cleared in onDestroy, so a request started
     * after that passes a null handler to its subscriber.
     */
    RxErrorHandler errorHandler;
    private String keyword;
    private int searchType;
    private String userId;


    /**
     * One counter serves every list query in this class, and none of them resets it. Callers must
     * call setPageIndex(1) when switching query type or filters, or the new list starts at
     * whatever page the previous one reached.
     */
    private int pageIndex = 1;
    /**
     * 模板分类id
     */
    private int columnsId;

    public DanceBrowserPresenter(DanceBrowserApi model, DanceBrowserView rootView) {
        super(model, rootView);
    }

    /**
     * columnsId feeds the category, entry, pop and collection queries. What it means depends on
     * which of them runs next, so set it before each switch.
     */
    public void setColumnsId(int mColumnsId) {
        this.columnsId = mColumnsId;
    }

    /**
     * Read only by queryAbilityList. Null is sent as is if it was never set.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Read only by queryAbilityList, together with the keyword.
     */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    /***
     * 收藏
     */
    public void collectResource(int resourceId) {
        LogUtils.logDebug("dev", TAG + " -> collect : " + resourceId);
        mModel.collect(new CollectReq(resourceId)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {

                    @Override
                    public void onNext(BaseResp resp) {
                        // The base subscriber sees each response before the success branch runs.
                        super.onNext(resp);
                        // The view may be detached by the time the response is delivered on the
                        // main thread, so every callback checks it first.
                        if (mRootView != null) {
                            if (resp.isFlag()) {
                                mRootView.onCollectSuccess();
                            } else {
                                // A false flag goes only to the error handler. The view gets no
                                // callback for a failed collect, so it should not wait for one.
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /***
     * 取消收藏
     */
    public void cancelCollectResource(int resourceId) {
        LogUtils.logDebug("dev", TAG + " -> collect : " + resourceId);
        mModel.cancelCollect(new CollectReq(resourceId)).subscribeOn(Schedulers.io())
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
                        if (mRootView != null) {
                            if (resp.isFlag()) {
                                mRootView.onCancelCollectSuccess();
                            } else {
                                // As with collect, a failed cancel reaches only the error handler,
                                // never the view.
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 根据分类获取素材列表
     */
    public void queryResourceListById() {
        LogUtils.logDebug("dev", TAG + " -> queryResourceListById : " + columnsId);
        // Sends the shared page counter, page size 20, and columnsId as the category id.
        mModel.queryResourceById(new QueryResourceListByIdReq(pageIndex, 20, columnsId))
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
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                                // The view receives the page number that was just requested,
                                // before the increment below, so it matches the data handed over
                                // with it.
                                mRootView.showResourceList(pageIndex, resp.getData());
                                mRootView.setHasMore(resp.has_more());
                                if (resp.has_more()) {
                                    // The counter advances only after a non-empty page that
                                    // reports more data. A failed or empty response leaves it
                                    // unchanged, so the next call asks for the same page again.
                                    // Example: the first call requests page 1 with size 20,
                                    // has_more turns the counter into 2, and the next call
                                    // requests items 21 to 40.
                                    pageIndex++;
                                    LogUtils.logDebug("dev", TAG + " -> queryResourceListById -> mColumnsId: " + columnsId + ", currPageIndex: " + pageIndex + ", pageSize: " + 20);
                                }
                            } else {
                                // A false flag, a null list and an empty list are all reported as
                                // an error. A final empty page therefore reaches the view through
                                // onError, not through setHasMore.
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取当前用户 素材列表
     */
    public void queryUserProductionList() {
        LogUtils.logDebug("dev", TAG + " -> queryUserProductionList");
        // Sends userId as set through setUserId. If it was never set, the request carries null.
        mModel.queryUserProductions(new QueryUserProductionListReq(pageIndex, 20, userId))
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
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                                mRootView.showResourceList(pageIndex, resp.getData());
                                mRootView.setHasMore(resp.has_more());
                                if (resp.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("magic", TAG + " -> queryAbilityListByEnterId -> currPageIndex: " + pageIndex);
                                }
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询素材列表
     */
    public void queryAbilityList() {
        LogUtils.logDebug("dev", TAG + " -> queryAbilityList : " + keyword);
        // Sends the keyword and searchType set through their setters, along with the shared page
        // counter.
        mModel.searchAbility(new SearchAbilityReq(pageIndex, 20, keyword, searchType))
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
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                                mRootView.showResourceList(pageIndex, resp.getData());
                                mRootView.setHasMore(resp.has_more());
                                if (resp.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("magic", TAG + " -> queryAbilityListByEnterId -> currPageIndex: " + pageIndex);
                                }
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获得ai首页列表
     */
    public void queryAiHomeList() {
        LogUtils.logDebug("dev", TAG + "-> doQueryAiHomeList");
        // The home list takes only paging, with no id or keyword.
        mModel.queryHomeAbility(new HomeAbilityReq(pageIndex, 20))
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
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                                mRootView.showResourceList(pageIndex, resp.getData());
                                mRootView.setHasMore(resp.has_more());
                                if (resp.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("magic", TAG + " -> doQueryAiHomeList -> currPageIndex: " + pageIndex);
                                }
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    // A failure here goes only to the error handler. Unlike the other list
                    // queries, the view's onError is not called.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 根据入口（模型）查询素材列表
     */
    public void queryAbilityListByEnterId() {
        LogUtils.logDebug("dev", TAG + " -> queryPlayListByEnterId : " + columnsId);
        // columnsId is sent as the entry id for this query.
        mModel.queryResourceListByEnter(new QueryResourceListByEnterIdReq(pageIndex, 20, columnsId))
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
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                                mRootView.showResourceList(pageIndex, resp.getData());
                                mRootView.setHasMore(resp.has_more());
                                if (resp.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("magic", TAG + " -> queryAbilityListByEnterId -> currPageIndex: " + pageIndex);
                                }
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 根据分类获取 素材列表
     */
    public void queryPlayListByCategoryId() {
        LogUtils.logDebug("dev", TAG + " -> queryPlayListByCategoryId : " + columnsId);
        // columnsId is sent as the category id, using the category request shape.
        mModel.queryResourceListByCategory(new QueryResourceListByCategoryIdReq(pageIndex, 20, columnsId))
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
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                                mRootView.showResourceList(pageIndex, resp.getData());
                                mRootView.setHasMore(resp.has_more());
                                if (resp.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("magic", TAG + " -> queryAbilityListByEnterId -> currPageIndex: " + pageIndex);
                                }
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Pop list for the category in columnsId, sent in the entry-id request shape with the shared
     * page counter.
     */
    public void queryPopListByCategoryId() {
        LogUtils.logDebug("dev", TAG + " -> queryPopListByCategoryId : " + columnsId);
        mModel.queryResourceListByEnterPaged(new QueryResourceListByEnterIdReq(pageIndex, 20, columnsId))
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
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                                mRootView.showResourceList(pageIndex, resp.getData());
                                mRootView.setHasMore(resp.has_more());
                                if (resp.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("magic", TAG + " -> queryAbilityListByEnterId -> currPageIndex: " + pageIndex);
                                }
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Takes only paging, so its results depend on nothing but the page counter.
     */
    public void queryNoResultList() {
        LogUtils.logDebug("dev", TAG + " -> queryNoResultList");
        mModel.queryBanners(new BaseQueryReq(pageIndex, 20))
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
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                                mRootView.showResourceList(pageIndex, resp.getData());
                                mRootView.setHasMore(resp.has_more());
                                if (resp.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("magic", TAG + " -> queryAbilityListByEnterId -> currPageIndex: " + pageIndex);
                                }
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询基础能力列表
     */
    public void queryBaseAbilityList() {
        LogUtils.logDebug("dev", TAG + " -> queryNoResultList");
        // Base ability list, also driven by paging alone.
        mModel.queryMyList(new BaseQueryReq(pageIndex, 20))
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
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                                mRootView.showResourceList(pageIndex, resp.getData());
                                mRootView.setHasMore(resp.has_more());
                                if (resp.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("magic", TAG + " -> queryAbilityListByEnterId -> currPageIndex: " + pageIndex);
                                }
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 根据分类获取 素材列表
     */
    public void queryAbilityListByCategoryId() {
        LogUtils.logDebug("dev", TAG + " -> queryAbilityListByCategoryId : " + columnsId);
        // columnsId is sent as the category id for ability results, with the same paging rules as
        // the other lists.
        mModel.queryResourceListByCategoryPaged(new QueryResourceListByCategoryIdReq(pageIndex, 20, columnsId))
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
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                                mRootView.showResourceList(pageIndex, resp.getData());
                                mRootView.setHasMore(resp.has_more());
                                if (resp.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("magic", TAG + " -> queryAbilityListByEnterId -> currPageIndex: " + pageIndex);
                                }
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 根据集合 获取 素材列表
     */
    public void queryAbilityListByCollectionId() {
        LogUtils.logDebug("dev", TAG + " -> queryAbilityListByCollectionId : " + columnsId);
        // columnsId is sent as the collection id, so it must hold a collection id before this
        // call.
        mModel.queryResourceListByCollection(new QueryResourceListByCollectionIdReq(pageIndex, 20, columnsId))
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
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                                mRootView.showResourceList(pageIndex, resp.getData());
                                mRootView.setHasMore(resp.has_more());
                                if (resp.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("magic", TAG + " -> queryAbilityListByCollectionId -> currPageIndex: " + pageIndex);
                                }
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 根据收藏获取素材列表
     */
    public void queryCollectList() {
        // The collect list uses paging alone. columnsId appears only in the log line below.
        mModel.queryHomeData(new BaseQueryReq(pageIndex, 20))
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
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                                mRootView.showResourceList(pageIndex, resp.getData());
                                mRootView.setHasMore(resp.has_more());
                                if (resp.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("dev", TAG + " -> doQueryCollectList -> mColumnsId: " + columnsId + ", currPageIndex: " + pageIndex + ", pageSize: " + 20);
                                }
                            } else {
                               onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 提交反馈
     */
    public void submitFeedback(int type, String content, int id) {
        FeedbackReq feedbackReq = new FeedbackReq();
        // Type and submit source are fixed for every call from this screen. The caller's type is
        // sent as content_types in decimal text, so 2 becomes "2", and id names the resource the
        // feedback is about.
        feedbackReq.setType(3);
        feedbackReq.setPermission("");
        feedbackReq.setSubmit_from(5);
        feedbackReq.setContent(content);
        feedbackReq.setContent_types(type + "");
        feedbackReq.setResource_id(id);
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
                        if (mRootView != null) {
                            if (resp.isFlag()) {
                                mRootView.onFeedbackSuccess();
                            } else {
                                // A false flag is not routed to onError here. The view gets the
                                // server message through onFeedbackFailed, and only transport
                                // errors reach mRootView.onError.
                                mRootView.onFeedbackFailed(resp.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 看激励广告奖励积分
     */
    public void watchAdForPoints(int getType, int showId, int seconds, int location) {
        LogUtils.logDebug("dev", TAG + " -> watchAdGetPoint");
        mModel.reportWatchAd(new WatchAdReq(getType, showId, seconds, location))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp<UserInfo>>(errorHandler) {

                    @Override
                    public void onNext(BaseResp<UserInfo> resp) {
                        super.onNext(resp);
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null) {
                                // showId is handed back with the updated user info, so the view
                                // can tie the reward to the request that produced it.
                                mRootView.onWatchAdPointsReceived(resp.getData(), showId);
                            } else {
                                // Missing user data counts as failure. As with collect, it goes
                                // only to the error handler and the view is not called.
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 提交AI图片
     */
    public void submitAiImage(String mediaId, int resourceId, int point, String prompt, List<String> list, String ratio, int height) {
        LogUtils.logDebug("dev", TAG + " -> submitImg :  mediaId : " + mediaId + " resourceId : " + resourceId);
        // All submit parameters go into one request. Balance and result handling depend only on
        // the returned status and data.
        mModel.submitAiAbility(new SubmitAiAbilityReq(mediaId, resourceId, point, prompt, list, ratio, height)).subscribeOn(Schedulers.io())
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
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null) {
                                mRootView.onSubmitResult(resp.getData().getStatus(), resp.getData().getReturn_msg(), resp.getData().getRequestId());
                                if (resp.getData().getStatus() == 1) {
                                    // Only status 1 stores the returned points as the cached
                                    // balance under "key_balance". Any other status leaves the
                                    // stored balance as it was.
                                    KeyValueStore.putInt("key_balance", resp.getData().getPoints());
                                }
                            } else {
                                // A false flag or missing data is turned into the same status 0
                                // result as a network error, with the generic pending text and
                                // request id "0". The view therefore sees every outcome through
                                // onSubmitResult.
                                mRootView.onSubmitResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            // Errors here do not reach the view's onError. They are reported as a
                            // status 0 submit result instead.
                            mRootView.onSubmitResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取视频上传凭证
     */
    public void getVodUploadAuth() {
        try {
            // This chain has no lifecycle binding, so the request outlives the view. The mRootView
            // checks in the callbacks guard a response that arrives after the view is detached.
            mModel.queryUserInfo(new BaseReq())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<VodUploadInfoResp>(errorHandler) {

                        @Override
                        public void onNext(VodUploadInfoResp resp) {
                            super.onNext(resp);
                            if (mRootView != null) {
                                // A null response and a false flag both count as failure. The view
                                // is told through onUploadAuthFailed and the message is shown as a
                                // toast.
                                if (resp != null && resp.isFlag()) {
                                    mRootView.onVodUploadInfoLoaded(resp.getData());
                                } else {
                                    if (mRootView != null) {
                                        mRootView.onUploadAuthFailed();
                                        ToastUtils.getInstance().showToastNotice(resp.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mRootView != null) {
                                mRootView.onUploadAuthFailed();
                            }
                        }
                    });
        } catch (Exception ex) {
            // Only exceptions thrown while building or subscribing the chain land here. Failures
            // of the request itself arrive later in onError.
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ",ex);
        }
    }


    /**
     * 获取图片上传凭证
     */
    public void getUploadImageAuth(int type) {
        try {
            // Same pattern as the video credential call: no lifecycle binding, and the caller's
            // type is sent as the only request field.
            mModel.uploadInfo(new UploadInfoReq(type))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<UploadInfoListResp>(errorHandler) {

                        @Override
                        public void onNext(UploadInfoListResp resp) {
                            super.onNext(resp);
                            if (mRootView != null) {
                                if (resp != null && resp.isFlag()) {
                                    mRootView.onUploadInfoLoaded(resp.getData());
                                } else {
                                    if (mRootView != null) {
                                        mRootView.onUploadAuthFailed();
                                        ToastUtils.getInstance().showToastNotice(resp.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mRootView != null) {
                                mRootView.onUploadAuthFailed();
                            }
                        }
                    });
        } catch (Exception ex) {
            // Catches only synchronous failures while setting up the request. Request failures go
            // to onError above.
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ",ex);
        }
    }

    /**
     * 标记为不喜欢
     */
    public void notInterested(int resourceId) {
        LogUtils.logDebug("dev", TAG + " -> notinterested : " + resourceId);
        // A resource marked here is reported to the view only when the server flag is true.
        mModel.submitNotInterested(new NotInterestedRep(resourceId)).subscribeOn(Schedulers.io())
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
                        if (mRootView != null) {
                            if (resp.isFlag()) {
                                mRootView.onNotInterestedSuccess();
                            } else {
                                // A failed mark reaches only the error handler. The view is called
                                // on success alone.
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Read only by queryUserProductionList.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Pages count from 1. This is the only way to rewind the shared counter, for example before a
     * refresh.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the error handler along with the presenter. Subscribers already created keep the
        // handler they were given.
        errorHandler = null;
    }
}
