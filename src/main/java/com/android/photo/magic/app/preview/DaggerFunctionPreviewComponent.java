package com.android.photo.magic.app.preview;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import preview.di.FunctionPreviewComponent;
import preview.di.FunctionPreviewModelFactory;
import preview.di.FunctionPreviewModelModule_ProvideFunctionPreviewModelContractFactory;
import preview.di.FunctionPreviewModule;
import preview.di.FunctionPreviewPresenterFactory;
import preview.di.FunctionPreviewViewProvider;

/**
 * Builds the preview screen's presenter from FunctionPreviewModule and AppComponent. Each
 * DoubleCheck provider returns one instance for the component's lifetime.
 */
public final class DaggerFunctionPreviewComponent implements FunctionPreviewComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider repositoryProvider;

  private Provider modelProvider;

  private Provider viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private Provider presenterProvider;

  private DaggerFunctionPreviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: repository manager, model contract, model, view,
   * error handler, presenter. Each one is passed to the next.
   */
  private void initialize(final Builder builder) {
    // Not cached. Every get asks appComponent again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.repositoryProvider = DoubleCheck.provider(FunctionPreviewModelModule_ProvideFunctionPreviewModelContractFactory.create(repositoryManagerProvider));
    this.modelProvider = DoubleCheck.provider(FunctionPreviewModelFactory.create(builder.functionPreviewModule, repositoryProvider));
    this.viewProvider = DoubleCheck.provider(FunctionPreviewViewProvider.create(builder.functionPreviewModule));
    // Not cached. Every get asks appComponent again.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(FunctionPreviewPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider));
  }

  @Override
  public void inject(FunctionPreviewActivity activity) {
    injectFunctionPreviewActivity(activity);
  }

  private FunctionPreviewActivity injectFunctionPreviewActivity(FunctionPreviewActivity instance) {
    // The cached presenter is handed to BaseActivity_MembersInjector.injectMPresenter together with the activity.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, (FunctionPreviewPresenter) presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FunctionPreviewModule functionPreviewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder functionPreviewModule(FunctionPreviewModule functionPreviewModule) {
      // A null module is rejected here rather than at build.
      this.functionPreviewModule = Preconditions.checkNotNull(functionPreviewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and appComponent must be set first. A missing one throws
     * IllegalStateException naming its class.
     */
    public FunctionPreviewComponent build() {
      if (functionPreviewModule == null) {
        throw new IllegalStateException(FunctionPreviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFunctionPreviewComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from appComponent.repositoryManager() throws NullPointerException on each get.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from appComponent.rxErrorHandler() throws NullPointerException on each get.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
