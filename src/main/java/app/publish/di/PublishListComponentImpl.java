package app.publish.di;

import com.android.photo.magic.app.publish.list.PublishListPresenter;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the published-works list's model, API, view and presenter. It uses the PublishListModule
 * and app component given to the Builder.
 */
public final class PublishListComponentImpl implements PublishListComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private javax.inject.Provider publishListModelProvider;

  private javax.inject.Provider publishListApiProvider;

  private javax.inject.Provider publishListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private javax.inject.Provider publishListPresenterProvider;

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

    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, (PublishListPresenter) publishListPresenterProvider.get());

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
        dagger.internal.DoubleCheck.provider(PublishListModelProvider.create(repositoryManagerProvider));
    // The API is the model itself, because PublishListModule.providePublishListApi returns it.
    this.publishListApiProvider = dagger.internal.DoubleCheck.provider(
        PublishListApiProvider.create(builder.publishListModule, publishListModelProvider));
    this.publishListViewProvider =
        dagger.internal.DoubleCheck.provider(PublishListViewProvider.create(builder.publishListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.publishListPresenterProvider = dagger.internal.DoubleCheck.provider(PublishListPresenterProvider.create(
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

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder publishListModule(PublishListModule publishListModule) {
      this.publishListModule = dagger.internal.Preconditions.checkNotNull(publishListModule);
      return this;
    }

    public Builder baseAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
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
            throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
        }
      return new PublishListComponentImpl(this);
    }
  }

  /**
   * Reads the repository manager from the app component on every get() call.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the RxErrorHandler from the app component on every get() call.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
