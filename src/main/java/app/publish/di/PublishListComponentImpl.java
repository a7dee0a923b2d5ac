package app.publish.di;

import com.android.photo.magic.app.publish.list.PublishListPresenter;

import le.i_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the published-works list's model, API, view and presenter. It uses the PublishListModule
 * and app component given to the Builder.
 */
public final class PublishListComponentImpl implements PublishListComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private qi.a_2 publishListModelProvider;

  private qi.a_2 publishListApiProvider;

  private qi.a_2 publishListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private qi.a_2 publishListPresenterProvider;

  private PublishListComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Hands the fragment a presenter taken from publishListPresenterProvider, then returns the same
   * fragment.
   */
  private PublishListFragment injectPublishListFragment(PublishListFragment instance) {

    ce.c_2.a(instance, (PublishListPresenter) publishListPresenterProvider.get());

    return instance;
  }

  /**
   * Providers are created in dependency order. The model comes before the API, and the API, view
   * and error handler before the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {
    // Only the app component is stored. The repository manager and error handler are read from it
    // at each get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.publishListModelProvider =
        ag.a_2.b(PublishListModelProvider.create(repositoryManagerProvider));
    // The API is the model itself, because PublishListModule.providePublishListApi returns it.
    this.publishListApiProvider = ag.a_2.b(
        PublishListApiProvider.create(builder.publishListModule, publishListModelProvider));
    this.publishListViewProvider =
        ag.a_2.b(PublishListViewProvider.create(builder.publishListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.publishListPresenterProvider = ag.a_2.b(PublishListPresenterProvider.create(
        publishListApiProvider, publishListViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(PublishListFragment fragment) {
    injectPublishListFragment(fragment);
  }

  /**
   * Setters return this for chaining. build() requires both publishListModule and
   * baseAppComponent.
   */
  public static final class Builder {
    private PublishListModule publishListModule;

    private je.a_2 appComponent;

    private Builder() {}

    public Builder publishListModule(PublishListModule publishListModule) {
      this.publishListModule = (PublishListModule) ag.d_2.a(publishListModule);
      return this;
    }

    public Builder baseAppComponent(je.a_2 appComponent) {
      this.appComponent = (je.a_2) ag.d_2.a(appComponent);
      return this;
    }

    /**
     * A missing module or app component throws IllegalStateException here instead of surfacing at
     * injection.
     */
    public PublishListComponent build() {
        if (this.publishListModule == null) {
            throw new IllegalStateException(PublishListModule.class.getCanonicalName() + " must be set");
        }
        if (this.appComponent == null) {
            throw new IllegalStateException(je.a_2.class.getCanonicalName() + " must be set");
        }
      return new PublishListComponentImpl(this);
    }
  }

  /**
   * Reads the repository manager from the app component on every get() call.
   */
  private static class RepositoryManagerProvider implements qi.a_2 {
    private final je.a_2 appComponent;

    RepositoryManagerProvider(je.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i_2 get() {
      return (i_2) ag.d_2.b(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the RxErrorHandler from the app component on every get() call.
   */
  private static class RxErrorHandlerProvider implements qi.a_2 {
    private final je.a_2 appComponent;

    RxErrorHandlerProvider(je.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return (RxErrorHandler) ag.d_2.b(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
