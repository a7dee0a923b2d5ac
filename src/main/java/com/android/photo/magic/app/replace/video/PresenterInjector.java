package com.android.photo.magic.app.replace.video;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class PresenterInjector {

  /**
   * Sets the presenter's errorHandler field, which the constructor leaves unset.
   */
  public static void injectErrorHandler(VideoReplacePresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

}
