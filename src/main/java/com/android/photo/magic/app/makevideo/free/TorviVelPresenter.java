package com.android.photo.magic.app.makevideo.free;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TorviVelPresenter extends BasePresenter<Object, Object> {

	public TorviVelPresenter() {
	}

	RxErrorHandler errorHandler;

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared after base cleanup so the destroyed presenter keeps no handler reference.
		errorHandler = null;
	}
}
