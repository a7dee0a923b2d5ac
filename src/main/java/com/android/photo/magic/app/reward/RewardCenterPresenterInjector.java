package com.android.photo.magic.app.reward;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class RewardCenterPresenterInjector {
  /**
   * Writes the field directly. Queries started earlier keep the handler they already received.
   */
  public static void injectErrorHandler(RewardCenterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
