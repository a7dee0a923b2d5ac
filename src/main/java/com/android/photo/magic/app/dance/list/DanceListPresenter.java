package com.android.photo.magic.app.dance.list;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DanceListPresenter extends BasePresenter<Object, Object> {

    RxErrorHandler errorHandler;

    /**
     * Uses the base no-argument constructor, so no model or view is attached.
     */
    public DanceListPresenter() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler together with the presenter's teardown.
        this.errorHandler = null;
    }
}
