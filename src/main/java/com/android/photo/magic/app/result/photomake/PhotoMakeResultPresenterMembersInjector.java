package com.android.photo.magic.app.result.photomake;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class PhotoMakeResultPresenterMembersInjector {
  /**
   * Sets the presenter's package-private field after construction, since errorHandler is not a
   * constructor argument.
   */
  public static void injectErrorHandler(
      PhotoMakeResultPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
