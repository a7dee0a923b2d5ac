package com.android.photo.magic.app.mine;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets MinePresenter.errorHandler after construction; onDestroy clears it again.
 */
public abstract class MinePresenterInjector {
	public static void injectErrorHandler(MinePresenter presenter, RxErrorHandler errorHandler) {
		presenter.errorHandler = errorHandler;
	}
}
