package com.android.photo.magic.app.lorvivia.retry.list;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class AlreViaPresenterInjector {
	public static void injectErrorHandler(
			AlreViaPresenter presenter, RxErrorHandler errorHandler) {
		// Sets errorHandler on the presenter, because the presenter's constructor does not take
		// it.
		presenter. errorHandler = errorHandler;
	}
}
