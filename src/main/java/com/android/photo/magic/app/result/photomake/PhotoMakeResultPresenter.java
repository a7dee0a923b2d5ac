package com.android.photo.magic.app.result.photomake;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.EnterListReq;
import com.android.photo.magic.api.model.req.QueryCategoryByEnterIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByCollectionIdReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryAiAbilityResultResp;
import com.android.photo.magic.api.model.resp.QueryHomeCategoryResp;
import com.android.photo.magic.api.model.resp.QueryHomeTopResp;
import com.android.photo.magic.api.model.resp.QueryResourceListResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.UploadInfoListResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.enums.EnumGetPointType;
import com.jess.arms.mvp.BasePresenter;
import app.util.RxLifecycleUtils;
import com.zenmenix.photo.magic.R;

import ability.BaseErrorSubscriber;

import app.util2.LogUtils;
import app.util2.ToastUtils;

import inject.PhotoMakeResultView;
import inject.UserCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.KeyValueStore;

/**
 * Every request subscribes on the io scheduler and delivers on the main thread. Each callback
 * rechecks mRootView before touching the view. All requests except the two upload-info loads are
 * bound to the view lifecycle.
 */
public class PhotoMakeResultPresenter extends BasePresenter<UserCache, PhotoMakeResultView> {

    /**
     * Not a constructor argument: PhotoMakeResultPresenterMembersInjector sets it. Every
     * subscriber below is constructed with its current value.
     */
    RxErrorHandler errorHandler;
    /**
     * 风格列表当前页码
     */
    private int pageIndex = 1;
    /**
     * 当前分类集合id
     */
    int collectionId;
    /**
     * 已加载的风格资源列表
     */
    private List dataList = new ArrayList<>();
    /**
     * 上次下拉刷新的时间
     */
    long lastRefreshTime;

    public PhotoMakeResultPresenter(UserCache model, PhotoMakeResultView rootView) {
        super(model, rootView);
    }

    /**
     * 获取首页顶部入口列表
     */
    public void loadHomeTop() {
        int enterId = 4;
        mModel.getEnterList(new EnterListReq(enterId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryHomeTopResp>(errorHandler) {

                    @Override
                    public void onNext(QueryHomeTopResp queryHomeTopResp) {
                        super.onNext(queryHomeTopResp);
                        if (mRootView != null) {
                            // A failed flag, null data and an empty list all render as an empty
                            // list, so showHomeTop always gets a non-null list.
                            if (queryHomeTopResp.isFlag() && queryHomeTopResp.getData() != null
                                    && !queryHomeTopResp.getData().isEmpty()) {
                                mRootView.showHomeTop(queryHomeTopResp.getData());
                            } else {
                                mRootView.showHomeTop(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            // A network error looks the same to the view as an empty answer.
                            mRootView.showHomeTop(new ArrayList<>());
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
    public void onPullDown() {
        try {
            long now = System.currentTimeMillis();
            // Pulls within 300 ms of the last accepted one are dropped. Example: last at 10000, a
            // pull at 10250 is ignored and one at 10300 goes through. lastRefreshTime starts at 0,
            // so the first pull passes.
            if (now - lastRefreshTime < 300) {
                return;
            }

            // Stored before the request is made, so a failing request still blocks another pull
            // for 300 ms.
            lastRefreshTime = now;
            // 重置页码
            pageIndex = 1;
            // With pageIndex at 1, the response handler replaces dataList instead of appending to
            // it.
            queryStyleList();

        } catch (Exception e) {
            // Only failures while building or subscribing land here. Request errors go to the
            // subscriber's onError.
            LogUtils.logErrorThrowable("magic", TAG + " -> dropDown", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    /**
     * 获取图片上传信息
     */
    public void loadUploadInfo(int fileType) {
        // The try only covers building and subscribing; response errors arrive in onError below.
        try {
            mModel.uploadInfo(new UploadInfoReq(fileType))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<UploadInfoListResp>(errorHandler) {

                        @Override
                        public void onNext(UploadInfoListResp resp) {
                            super.onNext(resp);
                            if (mRootView != null) {
                                // On success, hiding the loading state is left to showUploadInfo;
                                // only the failure paths hide it here.
                                if (resp != null && resp.isFlag()) {
                                    mRootView.showUploadInfo(resp.getData());
                                } else if (mRootView != null) {
                                    mRootView.hideLoading();
                                    ToastUtils.getInstance().showToastNotice(resp.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    /**
     * 动态上传鉴权
     */
    public void loadVodUploadInfo() {
        try {
            mModel.getVodUploadInfo(new BaseReq())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<VodUploadInfoResp>(errorHandler) {

                        @Override
                        public void onNext(VodUploadInfoResp resp) {
                            super.onNext(resp);
                            if (mRootView != null) {
                                if (resp != null && resp.isFlag()) {
                                    mRootView.showVodUploadInfo(resp.getData());
                                } else if (mRootView != null) {
                                    mRootView.hideLoading();
                                    ToastUtils.getInstance().showToastNotice(resp.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    /**
     * 查询提交结果
     *
     * @param requestId 请求ID
     */
    public void queryImgResult(String requestId) {
        // Captured so the result is handed back with the id it was queried for.
        final String requestIdCache = requestId;
        LogUtils.logDebug("dev", TAG + " -> queryImgResult :  requestId : " + requestId);
        mModel.queryAiAbilityResult(new AiAbilityResultReq(requestId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryAiAbilityResultResp>(errorHandler) {

                    @Override
                    public void onNext(QueryAiAbilityResultResp queryAiAbilityResultResp) {
                        super.onNext(queryAiAbilityResultResp);
                        if (mRootView != null) {
                            // The id is passed back only on success. Both failure paths pass null
                            // for it and for every URL and progress field, with status 0.
                            if (queryAiAbilityResultResp.isFlag() && queryAiAbilityResultResp.getData() != null) {

                                mRootView.showAiAbilityResult(
                                        queryAiAbilityResultResp.getData().getStatus(),
                                        queryAiAbilityResultResp.getData().getMsg(),
                                        queryAiAbilityResultResp.getData().getUrl(),
                                        queryAiAbilityResultResp.getData().getCoverUrl(),
                                        queryAiAbilityResultResp.getData().getVideoUrl(),
                                        queryAiAbilityResultResp.getData().getProgress(),
                                        requestIdCache);
                            } else {
                                mRootView.showAiAbilityResult(0, GlobalApp.getAppContext().getResources().getString(R.string.request_error), null, null, null, null, null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.showAiAbilityResult(0, GlobalApp.getAppContext().getResources().getString(R.string.request_error), null, null, null, null, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 查询一级目录
     */
    public void queryCategoryList(int enterId) {
        LogUtils.logDebug("dev", TAG + " -> queryCategoryList : " + enterId);
        mModel.queryCategory(new QueryCategoryByEnterIdReq(enterId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryHomeCategoryResp>(errorHandler) {

                    @Override
                    public void onNext(QueryHomeCategoryResp queryHomeCategoryResp) {
                        super.onNext(queryHomeCategoryResp);
                        if (mRootView != null) {
                            // A failed flag, null data or an empty list is sent through onError,
                            // so the view's onError receives a Throwable with no message.
                            if (queryHomeCategoryResp.isFlag() && queryHomeCategoryResp.getData() != null && !queryHomeCategoryResp.getData().isEmpty()) {
                                mRootView.showCategoryList(queryHomeCategoryResp.getData());
                            } else {
                                // 没有获取到数据，按错误处理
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
     * 查询风格列表
     */
    public void queryStyleList() {
        LogUtils.logDebug("dev", TAG + " -> queryStyleList : " + collectionId);
        // Page size is 20. A response is dropped if pageIndex has changed since the request was
        // built.
        final int requestPageIndex = pageIndex;
        mModel.queryResourceList(new QueryResourceListByCollectionIdReq(requestPageIndex, 20, collectionId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryResourceListResp>(errorHandler) {

                    @Override
                    public void onNext(QueryResourceListResp queryResourceListResp) {
                        super.onNext(queryResourceListResp);
                        if (requestPageIndex != pageIndex) {
                            return;
                        }
                        if (mRootView != null) {
                            if (queryResourceListResp.isFlag() && queryResourceListResp.getData() != null
                                    && !queryResourceListResp.getData().isEmpty()) {
                                // Page 1 swaps in a new list instead of clearing the old one, so a
                                // list already handed to the view is not changed.
                                if (pageIndex == 1) {
                                    // 到这里说明当前是初次加载（或重试加载）
                                    dataList = new ArrayList<>();
                                }
                                // dataCursor记录追加前的dataList大小
                                int dataCursor = dataList.size();
                                // 把新增的数据追加到现有列表中
                                dataList.addAll(queryResourceListResp.getData());
                                // 计算比之前新增了多少数据
                                int countIncrement = dataList.size() - dataCursor;
                                // 通知界面插入新数据
                                mRootView.notifyItemsInserted(dataList, dataCursor, countIncrement);
                                // 设置能否加载更多
                                mRootView.setHasMore(queryResourceListResp.has_more());
                                // Example: 20 items held and a page of 20 arrives, so dataCursor
                                // is 20 and countIncrement 20, and rows 20 to 39 are inserted.
                                // Without has_more, pageIndex stays put and the next query asks
                                // for the same page again.
                                if (queryResourceListResp.has_more()) {
                                    // 如果有：下一页游标+1
                                    pageIndex++;
                                    LogUtils.logDebug("magic", PhotoMakeResultPresenter.this.TAG + " -> doQueryCategoryVideos -> currPageIndex: " + pageIndex);
                                }
                            } else {
                                // 没有获取到数据，按错误处理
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
     * 保存当前的分类ID
     */
    public void setCollectionId(int collectionId) {
        // Only stored. It takes effect at the next queryStyleList and does not reset pageIndex or
        // dataList.
        this.collectionId = collectionId;
    }

    /**
     * 提交ai功能
     *
     * @param mediaId    等待提交的照片的mediaId
     * @param resourceId 当前使用的模板资源ID
     */
    public void submitImg(String mediaId, int resourceId, int type, String prompt, List optionConfig,
                          String configDesc, int isAddBgm) {
        LogUtils.logDebug("dev", TAG + " -> submitImg :  mediaId : " + mediaId + " resourceId : " + resourceId);
        // submitImg and submitImgWithMask handle responses identically; only the request differs.
        mModel.submitAiAbility(new SubmitAiAbilityReq(mediaId, resourceId, type, prompt, optionConfig, configDesc, isAddBgm))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {

                    @Override
                    public void onNext(SubmitImgResp submitImgResp) {

                        super.onNext(submitImgResp);
                        if (mRootView != null) {
                            if (submitImgResp.isFlag() && submitImgResp.getData() != null) {

                                mRootView.showSubmitResult(submitImgResp.getData().getStatus(), submitImgResp.getData().getReturn_msg(), submitImgResp.getData().getRequestId());
                                // Statuses other than 1 are still shown but leave the stored
                                // balance untouched.
                                if (submitImgResp.getData().getStatus() == 1) {
                                    // 成功提审，更新一下当前维护的用户积分
                                    KeyValueStore.putInt("key_balance", submitImgResp.getData().getPoints());
                                }
                            } else {
                                // Failure reports status 0 with the busy message and requestId
                                // "0". Unlike queryImgResult, the id is never null here.
                                mRootView.showSubmitResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.showSubmitResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * ai通用提审接口：带掩码图
     *
     * @param mediaId     主图
     * @param maskMediaId 掩码图
     * @param resourceId  当前使用的资源ID
     */
    public void submitImgWithMask(String mediaId,
                                  String maskMediaId,
                                  int resourceId,
                                  int type) {
        LogUtils.logDebug("dev",
                TAG + " -> submitImg -> mediaId: " + mediaId + ", maskMediaId: " + maskMediaId + ", resourceId: " + resourceId + ", abilityType: " + type);
        // Uses the four-argument request: no prompt, option config, description or
        // background-music flag.
        mModel.submitAiAbility(new SubmitAiAbilityReq(mediaId, maskMediaId, resourceId, type))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {

                    @Override
                    public void onNext(SubmitImgResp submitImgResp) {

                        super.onNext(submitImgResp);
                        if (mRootView != null) {
                            if (submitImgResp.isFlag() && submitImgResp.getData() != null) {

                                mRootView.showSubmitResult(submitImgResp.getData().getStatus(), submitImgResp.getData().getReturn_msg(), submitImgResp.getData().getRequestId());
                                if (submitImgResp.getData().getStatus() == 1) {
                                    // 成功提审，更新一下当前维护的用户积分
                                    KeyValueStore.putInt("key_balance", submitImgResp.getData().getPoints());
                                }
                            } else {
                                mRootView.showSubmitResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.showSubmitResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 看广告获取积分
     */
    public void watchAdGetPoint(int columnId, int scheme_id, int points) {
        LogUtils.logDebug("dev", TAG + " -> watchAdGetPoint");
        // The point type is always the ad-watching one; column, scheme and points come from the
        // caller.
        mModel.watchAd(new WatchAdReq(columnId, EnumGetPointType.功能使用流程_看广告.getValue(), scheme_id, points))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {

                    @Override
                    public void onNext(BaseResp baseResp) {
                        super.onNext(baseResp);
                        if (mRootView != null) {
                            if (baseResp.isFlag() && baseResp.getData() != null) {
                                // This relies on the response data for this endpoint being a
                                // UserInfo.
                                mRootView.updateUserInfo((UserInfo) baseResp.getData());
                            } else {
                                // 没有获取到数据，按错误处理
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures, including an empty answer routed here from onNext, reach only
                        // the base subscriber; the view is not told.
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
