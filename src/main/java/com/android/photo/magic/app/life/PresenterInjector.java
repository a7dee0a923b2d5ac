package com.android.photo.magic.app.life;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class PresenterInjector {
  /**
   * This must run before any request starts, because each subscriber takes the field's value when
   * it is built.
   */
  public static void injectErrorHandler(
      LifeProducePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
