package com.android.photo.magic.app.wait.vip;

import ai.wait.di.AiWaitingModelFactory;
import ai.wait.di.AiWaitingModule;
import ai.wait.di.AiWaitingModuleProvideModelFactory;
import ai.wait.di.AiWaitingModuleProvideViewFactory;
import ai.wait.di.AiWaitingPresenterFactory;

import component.VipAiWaitingComponent;

import com.android.photo.magic.app.wait.AiWaitingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires VipAiWaitingActivity to an AiWaitingPresenter, built from the module and the app
 * component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVipAiWaitingComponent implements VipAiWaitingComponent {
  private ServiceProvider repositoryManagerProvider;

  private javax.inject.Provider modelProvider;

  private javax.inject.Provider viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private javax.inject.Provider presenterProvider;

  private javax.inject.Provider apiServiceProvider;

  private DaggerVipAiWaitingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new ServiceProvider(builder.appComponent);
    // Order matters because each factory takes earlier providers. The repository feeds the model,
    // and the model, view and error handler feed the presenter.
    this.apiServiceProvider = dagger.internal.DoubleCheck.provider(AiWaitingModelFactory.create(repositoryManagerProvider));
    this.modelProvider = dagger.internal.DoubleCheck.provider(AiWaitingModuleProvideModelFactory.create(builder.module, apiServiceProvider));
    this.viewProvider = dagger.internal.DoubleCheck.provider(AiWaitingModuleProvideViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(AiWaitingPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider));
  }

  // Only the presenter is injected. No other field of the activity is touched.
  private VipAiWaitingActivity injectVipAiWaitingActivity(VipAiWaitingActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, (AiWaitingPresenter) presenterProvider.get());
    return instance;
  }

  @Override
  public void injectMembers(VipAiWaitingActivity arg0) {
    injectVipAiWaitingActivity(arg0);
  }

  public static final class Builder {
    private AiWaitingModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder module(AiWaitingModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both module and appComponent must be set first, or build throws IllegalStateException.
     */
    public VipAiWaitingComponent build() {
      if (module == null) {
        throw new IllegalStateException(AiWaitingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipAiWaitingComponent(this);
    }
  }

  // Holds no state of its own. Every get() asks the app component again.
  private static class ServiceProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Like ServiceProvider, every get() goes back to the app component.
  private static class ErrorHandlerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
