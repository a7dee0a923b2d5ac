package com.android.photo.magic.app.collection;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class CollectionListPresenterInjector {

  /**
   * Sets the handler passed to each new BaseErrorSubscriber. The presenter's onDestroy sets it
   * back to null.
   */
  public static void injectErrorHandler(
      final CollectionListPresenter cartoonListPresenter,
      final RxErrorHandler rxErrorHandler) {
    cartoonListPresenter.rxErrorHandler = rxErrorHandler;
  }
}
