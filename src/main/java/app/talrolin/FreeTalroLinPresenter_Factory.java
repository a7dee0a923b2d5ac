package app.talrolin;

import com.android.photo.magic.app.talrolin.FreeTalroLinPresenter;
import com.android.photo.magic.app.talrolin.PresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FreeTalroLinPresenter_Factory implements Factory<FreeTalroLinPresenter> {
  private final Provider<FreeTalroLinModelContract> modelProvider;

  private final Provider<FreeTalroLinView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FreeTalroLinPresenter_Factory(Provider<FreeTalroLinModelContract> modelProvider,
      Provider<FreeTalroLinView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FreeTalroLinPresenter get() {
    // Builds a new presenter on each call; the component keeps one by wrapping this factory in
    // DoubleCheck.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static FreeTalroLinPresenter_Factory create(
      Provider<FreeTalroLinModelContract> modelProvider,
      Provider<FreeTalroLinView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FreeTalroLinPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static FreeTalroLinPresenter newPresenter(
      Provider<FreeTalroLinModelContract> modelProvider,
      Provider<FreeTalroLinView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Model and view must exist before the presenter does; both come in through its constructor.
    FreeTalroLinPresenter instance = new FreeTalroLinPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is set only after construction, so the presenter's constructor must not
    // rely on it.
    PresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
