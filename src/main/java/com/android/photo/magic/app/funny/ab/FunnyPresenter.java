package com.android.photo.magic.app.funny.ab;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FunnyPresenter extends BasePresenter<Object, Object> {
    public RxErrorHandler errorHandler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler on destroy so it is not held past teardown.
        this.errorHandler = null;
    }
}
