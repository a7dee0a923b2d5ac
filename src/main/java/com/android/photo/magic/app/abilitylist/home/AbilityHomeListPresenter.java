/*
 * queryCategories sends the request on an IO thread, delivers the answer on the main thread, and
 * binds the stream to the view's lifecycle. Both a success and an error end in showCategories on
 * the view. The last good list is kept in categories until another good answer replaces it. The
 * error handler is set through AbilityHomePresenterInjector after construction and is released in
 * onDestroy.
 */
package com.android.photo.magic.app.abilitylist.home;

import com.android.photo.magic.api.model.req.QueryCategoryByEnterIdReq;
import com.android.photo.magic.api.model.resp.QueryHomeCategoryResp;
import com.jess.arms.mvp.BasePresenter;

import ability.BaseErrorSubscriber;
import ability.home.AbilityHomeModel;
import ability.home.AbilityHomeView;
import app.util.RxLifecycleUtils;
import app.util2.LogUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Loads the column tabs of one function entry and keeps them for the tab-selection lookups.
 */
public class AbilityHomeListPresenter extends BasePresenter<AbilityHomeModel, AbilityHomeView> {
    /**
     * Set from outside by AbilityHomePresenterInjector rather than by the constructor, and read
     * when queryCategories builds its subscriber.
     */
    RxErrorHandler rxErrorHandler;
    /**
     * Starts as an empty list and is only ever replaced by a new list, so getCategories never
     * returns null.
     */
    private List categories = new ArrayList<>();

    public AbilityHomeListPresenter(AbilityHomeModel model, AbilityHomeView rootView) {
        super(model, rootView);
    }

    public void queryCategories(int enterId) {
        LogUtils.logDebug("dev", TAG + " -> queryCategories : " + enterId);
        // Example: enterId 5 is wrapped in a QueryCategoryByEnterIdReq and sent through the model.
        mModel.queryCategoriesByEnterId(new QueryCategoryByEnterIdReq(enterId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubscriber<QueryHomeCategoryResp>(rxErrorHandler) {
                    @Override
                    public void onNext(QueryHomeCategoryResp resp) {
                        super.onNext(resp);
                        // The view may already be gone by the time the answer arrives.
                        if (mRootView == null) {
                            return;
                        }
                        if (resp.isFlag() && resp.getData() != null) {
                            // A copy of the answer's list is kept. A failed answer, or one with
                            // null data, leaves the previous list in place, while an empty list
                            // replaces it.
                            categories = new ArrayList<>(resp.getData());
                        }
                        // The view toasts on an empty or failed answer and keeps its tabs.
                        mRootView.showCategories(resp.isFlag() ? resp.getData() : null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            // An error reaches the view the same way as a failed answer, as null
                            // categories.
                            mRootView.showCategories(null);
                        }
                    }
                });
    }

    public List getCategories() {
        // Returns the kept list itself, not a copy.
        return categories;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is released together with the presenter.
        this.rxErrorHandler = null;
    }
}
