package app.torvivel;

import com.android.photo.magic.app.makevideo.frame.FrameMakeVideoModel;
import com.android.photo.magic.app.makevideo.frame.FrameMakeVideoPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.jess.arms.base.BaseFragment_MembersInjector;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Component for TorviVelFragment. It wires model, view and presenter from a
 * FrameMakeVideoModule plus the app-wide AppComponent.
 */
public final class DaggerFrameMakeVideoInjector implements FrameMakeVideoInjector {
  private DataManagerProvider repositoryManagerProvider;

  private Provider<FrameMakeVideoModel> modelProvider;

  private Provider<FrameMakeVideoView> viewProvider;

  private Provider<FrameMakeVideoPresenter> presenterProvider;

  private Provider<FrameMakeVideoApi> repositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerFrameMakeVideoInjector(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() captures the providers passed to it, so they must already be
   * assigned.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new DataManagerProvider(builder.appComponent);

    // DoubleCheck caches the first result, giving one model, view, api and presenter per injector
    // instance.
    this.modelProvider =
        DoubleCheck.provider(FrameMakeVideoModelFactory.create(repositoryManagerProvider));

    this.viewProvider = DoubleCheck.provider(FrameMakeVideoModule_ProvideViewFactory.create(builder.module));

    this.repositoryProvider = DoubleCheck.provider(FrameMakeVideoModule_ProvideModelFactory.create(builder.module, modelProvider));

    // Not cached here: AppComponent is asked again on every get().
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.presenterProvider =
        DoubleCheck.provider(
            FrameMakeVideoPresenterFactory.create(
                repositoryProvider,
                viewProvider,
                  rxErrorHandlerProvider));
  }

  /**
   * Sets the fragment's presenter. Injecting again reuses the cached presenter rather than
   * building a new one.
   */
  private TorviVelFragment injectActivity(TorviVelFragment instance) {

    BaseFragment_MembersInjector.injectMPresenter(instance,presenterProvider.get());

    return instance;
  }

  @Override
  public void inject(TorviVelFragment activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private FrameMakeVideoModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. A missing one throws IllegalStateException before any
     * provider is created.
     */
    public FrameMakeVideoInjector build() {
      if (module == null) {
        throw new IllegalStateException(FrameMakeVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFrameMakeVideoInjector(this);
    }

    public Builder frameMakeVideoModule(FrameMakeVideoModule module) {
      // Null is rejected at once with NullPointerException, not at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class DataManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    DataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
