package com.android.photo.magic.app.dance.tab;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.CommentListReq;
import com.android.photo.magic.api.model.req.CommentSizeReq;
import com.android.photo.magic.api.model.req.DeleteCommentReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.HomeAbilityReq;
import com.android.photo.magic.api.model.req.NotInterestedRep;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.SubmitCommentReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryAiAbilityResultResp;
import com.android.photo.magic.api.model.resp.QueryCommentListResp;
import com.android.photo.magic.api.model.resp.QueryResourceListResp;
import com.android.photo.magic.api.model.resp.SubmitCommentResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.UploadInfoListResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import ability.BaseErrorSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;

import app.util2.ToastUtils;
import app.util2.LogUtils;

import app.selrazo.SelraZoService;
import app.selrazo.SelraZoView;

/**
 * Presenter for the dance tab. Every request is made on the io scheduler, and its result is
 * delivered on the Android main thread. mRootView is null-checked in each callback because a
 * response can arrive after the view has been detached.
 */
public class SelraZoPresenter extends BasePresenter<SelraZoService, SelraZoView> {
    RxErrorHandler errorHandler;
    /**
     * Home list page to request next. It starts at 1, dropDown resets it to 1, and it only
     * advances when the server reports has_more.
     */
    private int pageIndex = 1;
    /**
     * Number of the latest home list request. Only the response to that request is applied.
     */
    private int homeRequestSeq;
    /**
     * Time of the last accepted home refresh. It starts at 0, so the first dropDown always passes
     * the 300 ms check.
     */
    long lastDropDownTime;
    long lastCommentDropDownTime;
    /**
     * Comment page to request next. It follows the same rules as pageIndex, but for
     * queryCommentList.
     */
    private int commentPageIndex = 1;
    /**
     * Number of the latest comment list request. Only the response to that request is applied.
     */
    private int commentRequestSeq;
    /**
     * Comments loaded so far across pages. Loading page 1 replaces it with a new list instead of
     * clearing it, so a list the view already holds keeps its old contents.
     */
    private List commentList = new ArrayList();

    public SelraZoPresenter(SelraZoService model, SelraZoView rootView) {
        super(model, rootView);
    }

    /**
     * Reloads the home list from page 1. Calls within 300 ms of the last accepted call are
     * dropped, and a dropped call does not move the window. Example: calls at t=1000, 1200 and
     * 1350 give lastDropDownTime 1000, then ignored, then 1350.
     */
    public void dropDown() {
        try {
            long time = System.currentTimeMillis();
            // ignore repeated refreshes within 300 ms
            if (time - lastDropDownTime < 300) {
                return;
            }
            lastDropDownTime = time;
            // This must be set before queryAiHomeList, because that method reads pageIndex when it
            // builds the request.
            pageIndex = 1;
            queryAiHomeList();

        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> dropDown", e);
        }
    }

    /**
     * Reloads the comments of resourceId from page 1, with the same 300 ms debounce. It keeps its
     * own timestamp, so a comment refresh never suppresses a home refresh or the other way round.
     */
    public void dropDownComments(int resourceId) {
        try {
            long time = System.currentTimeMillis();
            // ignore repeated refreshes within 300 ms
            if (time - lastCommentDropDownTime < 300) {
                return;
            }
            lastCommentDropDownTime = time;
            commentPageIndex = 1;
            queryCommentList(resourceId);

        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> dropDown", e);
        }
    }

    /**
     * Requests upload info for id. On success the data goes to showTabs. On a failed flag, loading
     * is hidden and the server message is shown. On a stream error, loading is only hidden.
     */
    public void getUploadImageAuth(int id) {
        try {
            mModel.uploadInfo(new UploadInfoReq(id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<UploadInfoListResp>(errorHandler) {
                        @Override
                        public void onNext(UploadInfoListResp resp) {
                            super.onNext(resp);
                            if (mRootView != null) {
                                if (resp != null && resp.isFlag()) {
                                    mRootView.showTabs(resp.getData());
                                } else {
                                    if (mRootView != null) {
                                        mRootView.hideLoading();
                                        ToastUtils.getInstance().showToastNotice(resp.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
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
     * Same flow as getUploadImageAuth, but with a plain BaseReq. Success goes to showUploadInfo.
     */
    public void getVodUploadImageAuth() {
        try {
            mModel.sendBaseRequest(new BaseReq())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseErrorSubscriber<VodUploadInfoResp>(errorHandler) {
                        @Override
                        public void onNext(VodUploadInfoResp resp) {
                            super.onNext(resp);
                            if (mRootView != null) {
                                if (resp != null && resp.isFlag()) {
                                    mRootView.showUploadInfo(resp.getData());
                                } else {
                                    if (mRootView != null) {
                                        mRootView.hideLoading();
                                        ToastUtils.getInstance().showToastNotice(resp.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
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
     * Submits an AI ability job. Any failure, whether a false flag, missing data or a stream
     * error, is reported as status 0 with the "more people pending" text and request id "0". The
     * view therefore sees one failure shape.
     */
    public void submitImg(String mediaId, int resourceId, int id, String content, List list, String image, int category) {
        LogUtils.logDebug("kai", TAG + " -> submitImg :  mediaId : " + mediaId + " resourceId : " + resourceId);
        mModel.submitAiAbility(new SubmitAiAbilityReq(mediaId, resourceId, id, content, list, image, category))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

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

                                mRootView.showResult(resp.getData().getStatus(), resp.getData().getReturn_msg(), resp.getData().getRequestId());
                                // The stored balance is only overwritten when the job status is 1.
                                // Any other status leaves "key_balance" as it was.
                                if (resp.getData().getStatus() == 1) {
                                    KeyValueStore.putInt("key_balance", resp.getData().getPoints());
                                }
                            } else {
                                mRootView.showResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * content is sent as the request id of an earlier submission. On failure, showDanceList gets
     * status 0 and a null prompt list, so the view must accept null there.
     */
    public void queryAiDescriptionResult(String content) {
        LogUtils.logDebug("milo", TAG + " -> queryAIDescriptionResult :  requestId : " + content);
        mModel.getAiAbilityResult(new AiAbilityResultReq(content))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryAiAbilityResultResp>(errorHandler) {
                    @Override
                    public void onNext(QueryAiAbilityResultResp resp) {
                        super.onNext(resp);
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null) {
                                mRootView.showDanceList(resp.getData().getStatus(), resp.getData().getMsg(), resp.getData().getPromptList());
                            } else {
                                mRootView.showDanceList(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showDanceList(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Submits prompt as an ability of type EnumAIAbilityType.文本翻译, with 0 as the first request
     * value. The result goes to showActionResult. Failures use the same status 0 and "0" id shape
     * as submitImg.
     */
    public void submitAiAbilityRequest(String prompt) {
        LogUtils.logDebug("kai", TAG + " -> submitAiAbilityRequest :  promt : " + prompt);
        mModel.submitAiAbility(new SubmitAiAbilityReq(0, EnumAIAbilityType.文本翻译.getValue(), prompt))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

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
                                mRootView.showActionResult(resp.getData().getStatus(), resp.getData().getReturn_msg(), resp.getData().getRequestId());
                            } else {
                                mRootView.showActionResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showActionResult(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads one page of 20 home items for the current pageIndex. Failures, including an empty
     * page, reach onError, and onError only calls super. The view gets no callback in that case,
     * and pageIndex is left unchanged, so the next call asks for the same page.
     */
    public void queryAiHomeList() {
        LogUtils.logDebug("kai", TAG + "-> doQueryAiHomeList");
        final int requestSeq = ++homeRequestSeq;
        mModel.getHomeAbility(new HomeAbilityReq(pageIndex, 20))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryResourceListResp>(errorHandler) {
                    @Override
                    public void onNext(QueryResourceListResp resp) {
                        super.onNext(resp);
                        if (mRootView != null && requestSeq == homeRequestSeq) {
                            // An empty data list is treated the same as a failed request.
                            if (resp.isFlag() && resp.getData() != null && !resp.getData().isEmpty()) {
                                // The page number is passed before it is incremented, so the view
                                // can tell page 1 (replace) from later pages (append).
                                mRootView.showPagedList(pageIndex, resp.getData());
                                // setFollowState gets has_more on every successful page, not only
                                // when more pages exist.
                                mRootView.setFollowState(resp.has_more());
                                if (resp.has_more()) {
                                    pageIndex++;
                                    LogUtils.logDebug("magic", TAG + " -> doQueryAiHomeList -> currPageIndex: " + pageIndex);
                                }
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends feedback about resourceId with fixed values: type 3, submit_from 5 and an empty
     * permission. contentType is sent as a string, so 2 becomes "2". A failed flag shows the
     * server message, and a stream error is passed to the view's onError.
     */
    public void submitFeedback(int contentType, String content, int resourceId) {
        FeedbackReq req = new FeedbackReq();
        req.setType(3);
        req.setPermission("");
        req.setSubmit_from(5);
        req.setContent(content);
        req.setContent_types(contentType + "");
        req.setResource_id(resourceId);
        mModel.submitFeedback(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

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
                                mRootView.showSuccessToast();
                            } else {
                                mRootView.showErrorMessage(resp.getMsg());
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

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Removes id from the collection. Only success reaches the view, through showEmpty. Failures
     * end in super.onError.
     */
    public void uncollect(int id) {
        LogUtils.logDebug("kai", TAG + " -> collect : " + id);
        mModel.removeCollect(new CollectReq(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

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
                                mRootView.showEmpty();
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Adds id to the collection. Only success reaches the view, through onCollectSuccess.
     */
    public void collect(int id) {
        LogUtils.logDebug("kai", TAG + " -> collect : " + id);
        mModel.addCollect(new CollectReq(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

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
                                mRootView.onCollectSuccess();
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reports a watched ad. On success with data, the returned UserInfo goes to showUserInfo.
     * Other outcomes only reach super.onError.
     */
    public void watchAdGetPoint(int conversationId, int org, int lastAdId, int actionId) {
        LogUtils.logDebug("kai", TAG + " -> watchAdGetPoint");
        mModel.watchAd(new WatchAdReq(conversationId, org, lastAdId, actionId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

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
                                mRootView.showUserInfo(resp.getData());
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads one page of 20 comments for resourceId at commentPageIndex. An empty page gives
     * showCommentCount(1), and any failure gives showCommentCount(2).
     */
    public void queryCommentList(int resourceId) {
        LogUtils.logDebug("kai", TAG + " -> queryCommentList :  resourceId : " + resourceId);
        final int requestSeq = ++commentRequestSeq;
        mModel.getCommentList(new CommentListReq(commentPageIndex, 20, resourceId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryCommentListResp>(errorHandler) {

                    @Override
                    public void onNext(QueryCommentListResp resp) {
                        super.onNext(resp);
                        if (mRootView != null && requestSeq == commentRequestSeq) {
                            if (resp.isFlag() && resp.getData() != null) {
                                // An empty page returns before the list or commentPageIndex is
                                // touched. A repeated call therefore requests the same page again.
                                if (resp.getData().isEmpty()) {
                                    mRootView.showCommentCount(1);
                                    return;
                                }
                                // Page 1 starts a fresh list. Later pages append to the existing
                                // one.
                                if (commentPageIndex == 1)
                                    commentList = new ArrayList();
                                // lastLoadSize is where the new rows start, and curSize is how
                                // many were added. Example: with 20 comments held and 15 returned,
                                // the values are 20 and 15, which covers positions 20 to 34.
                                final int lastLoadSize = commentList.size();
                                commentList.addAll(resp.getData());
                                final int curSize = commentList.size() - lastLoadSize;
                                mRootView.showCommentPage(commentList, lastLoadSize, curSize);
                                // Refresh is enabled only while the server reports more pages.
                                mRootView.setRefreshEnabled(resp.has_more());
                                if (resp.has_more()) {
                                    commentPageIndex++;
                                    LogUtils.logDebug("magic", TAG + " -> queryCommentList -> currPageIndex: " + commentPageIndex + ", pageSize: 20");
                                }
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showCommentCount(2);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Posts a comment on resourceId. On success the created comment goes to showComment.
     */
    public void addComment(String comment, int resourceId) {
        LogUtils.logDebug("kai", TAG + " -> addComment :  comment : " + comment);
        mModel.submitComment(new SubmitCommentReq(comment, resourceId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<SubmitCommentResp>(errorHandler) {
                    @Override
                    public void onNext(SubmitCommentResp resp) {
                        super.onNext(resp);
                        if (mRootView != null) {
                            if (resp.isFlag() && resp.getData() != null) {
                                mRootView.showComment(resp.getData());
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The request_error toast is shown even when the view is gone, because it
                        // does not go through mRootView.
                        ToastUtils.getInstance().showToastMessage(GlobalApp.getAppContext().getResources().getString(R.string.request_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Deletes comment id. onCommentDeleted is called both on success and on failure, so the view
     * cannot tell them apart and always refreshes.
     */
    public void deleteComment(int id) {
        LogUtils.logDebug("kai", TAG + " -> addComment :  comment : " + id);
        mModel.deleteComment(new DeleteCommentReq(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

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
                                mRootView.onCommentDeleted();
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onCommentDeleted();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Marks id as not interesting. Only success reaches the view, through onNotInterested.
     */
    public void notInterested(int id) {
        LogUtils.logDebug("kai", TAG + " -> notinterested : " + id);
        mModel.markNotInterested(new NotInterestedRep(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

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
                                mRootView.onNotInterested();
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests the comment count for id. The server is expected to return it as a String.
     */
    public void queryCommentSize(int id) {
        LogUtils.logDebug("kai", TAG + " -> addComment :  comment : " + id);
        mModel.getCommentSize(new CommentSizeReq(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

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
                                // If the data is not a String, the cast throws, the exception is
                                // only printed, and no message is shown.
                                try {
                                    mRootView.showMessage((String) resp.getData());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                onError(new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Drops the error handler after the base teardown, so the presenter no longer holds it once
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
