package com.android.photo.magic.app.order;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's errorHandler after construction; subscribers created afterwards read it.
 */
public abstract class OrderDetailPresenterInjector {
	public static void injectErrorHandler(OrderDetailPresenter presenter, RxErrorHandler errorHandler) {
		presenter.errorHandler = errorHandler;
	}
}
