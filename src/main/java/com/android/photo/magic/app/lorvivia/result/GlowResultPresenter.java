package com.android.photo.magic.app.lorvivia.result;

import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.jess.arms.mvp.BasePresenter;
import app.util.RxLifecycleUtils;

import lorvivia.result.GlowResultModelContract;
import lorvivia.result.GlowResultViewContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import ability.BaseErrorSubscriber;

public class GlowResultPresenter extends BasePresenter<GlowResultModelContract, GlowResultViewContract> {
    /**
     * Package-private so GlowResultPresenterInjector can set it. It is null after onDestroy.
     */
    RxErrorHandler errorHandler;

    public GlowResultPresenter(GlowResultModelContract model, GlowResultViewContract view) {
        super(model, view);
    }

    public void submitFeedback(int contentId, int type, String content){
        FeedbackReq req = new FeedbackReq();
        req.setType(contentId);
        req.setPermission("");
        req.setSubmit_from(3);
        req.setContent(content);
        // The int is sent as text, so type 2 becomes "2".
        req.setContent_types("" + type);

        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the view calls below run on the UI thread.
        mModel.sendFeedback(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber(errorHandler) {
                    public void handleResponse(BaseResp response) {
                        // This calls BaseErrorSubscriber's onNext, not the override below, so it
                        // does not loop.
                        super.onNext(response);
                        // The view may already be detached when the response arrives.
                        if (mRootView != null){
                            // Loading is hidden only when the flag is set; otherwise the response
                            // message is shown.
                            if (response.isFlag()){
                                mRootView.hideLoading();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null){
                            mRootView.onError(t);
                        }
                    }

                    @Override
                    public void onNext(Object data) {
                        // Every emitted item must be a BaseResp, or this cast throws
                        // ClassCastException.
                        handleResponse((BaseResp)data);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the handler reference.
        this.errorHandler = null;
    }
}
