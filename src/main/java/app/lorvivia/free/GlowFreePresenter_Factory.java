package app.lorvivia.free;

import com.android.photo.magic.app.lorvivia.free.GlowFreePresenter;
import com.android.photo.magic.app.lorvivia.free.GlowFreePresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GlowFreePresenter_Factory implements Factory<GlowFreePresenter> {
  private final Provider<GlowFreeModelContract> modelProvider;

  private final Provider<GlowFreeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public GlowFreePresenter_Factory(Provider<GlowFreeModelContract> modelProvider,
      Provider<GlowFreeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GlowFreePresenter get() {
    // Returns a new presenter on each call; any single-instance behaviour must come from whatever
    // wraps this factory.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static GlowFreePresenter_Factory create(
      Provider<GlowFreeModelContract> modelProvider, Provider<GlowFreeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new GlowFreePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static GlowFreePresenter newPresenter(Provider<GlowFreeModelContract> modelProvider,
      Provider<GlowFreeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // Model and view are constructor arguments, so both providers are asked once for each new
    // presenter.
    GlowFreePresenter instance = new GlowFreePresenter(modelProvider.get(), viewProvider.get());
    // The error handler is set only after construction, so the presenter's constructor cannot use
    // it.
    GlowFreePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
