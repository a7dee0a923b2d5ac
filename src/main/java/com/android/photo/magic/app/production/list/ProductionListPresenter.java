package com.android.photo.magic.app.production.list;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ProductionListPresenter extends BasePresenter<Object, Object> {
    RxErrorHandler errorHandler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so the handler reference is dropped last.
        this.errorHandler = null;
    }
}
