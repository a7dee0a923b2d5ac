package app.dance.detail;

import com.android.photo.magic.app.resource.list.ResourceListPresenter;
import com.android.photo.magic.app.resource.list.ResourceListPresenterHelper;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ResourceListPresenter on every get. The component wraps this factory in DoubleCheck
 * to keep a single instance.
 */
public final class ResourceListPresenterFactory implements Factory<ResourceListPresenter> {
  private final Provider dataSourceProvider;

  private final Provider viewProvider;

  private final Provider errorHandlerProvider;

  public ResourceListPresenterFactory(Provider dataSourceProvider, Provider viewProvider,
      Provider errorHandlerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static ResourceListPresenterFactory create(Provider dataSourceProvider,
      Provider viewProvider, Provider errorHandlerProvider) {
    return new ResourceListPresenterFactory(dataSourceProvider, viewProvider, errorHandlerProvider);
  }

  public static ResourceListPresenter newInstance(Provider dataSourceProvider,
      Provider viewProvider, Provider errorHandlerProvider) {
    // A provider that yields the wrong type fails here with ClassCastException, at the first get.
    ResourceListPresenter instance = new ResourceListPresenter((ResourceListRepository) dataSourceProvider.get(), (ResourceListView) viewProvider.get());
    // The error handler is set after construction, through the helper, not passed to the
    // constructor.
    ResourceListPresenterHelper.setErrorHandler(instance, (RxErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  @Override
  public ResourceListPresenter get() {
    return newInstance(dataSourceProvider, viewProvider, errorHandlerProvider);
  }
}
