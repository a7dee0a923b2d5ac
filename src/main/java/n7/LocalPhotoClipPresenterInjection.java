package n7;

import com.android.photo.magic.app.select.clip.LocalPhotoClipPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class LocalPhotoClipPresenterInjection {
  public static void injectErrorHandler(LocalPhotoClipPresenter instance, RxErrorHandler errorHandler) {
    // Writes the field from another package, so errorHandler must stay public on
    // LocalPhotoClipPresenter.
    instance.errorHandler = errorHandler;
  }
}
