package com.android.photo.magic.app.wait.vip;

import waiting.AiWaitingModel_Factory;
import ai.wait.di.AiWaitingModule;
import waiting.AiWaitingModule_ProvideModelFactory;
import waiting.AiWaitingModule_ProvideViewFactory;
import waiting.AiWaitingPresenter_Factory;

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

  private qi.a_2 modelProvider;

  private qi.a_2 viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private qi.a_2 presenterProvider;

  private qi.a_2 apiServiceProvider;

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
    this.apiServiceProvider = ag.a_2.b(AiWaitingModel_Factory.create(repositoryManagerProvider));
    this.modelProvider = ag.a_2.b(AiWaitingModule_ProvideModelFactory.create(builder.module, apiServiceProvider));
    this.viewProvider = ag.a_2.b(AiWaitingModule_ProvideViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.presenterProvider = ag.a_2.b(AiWaitingPresenter_Factory.create(modelProvider, viewProvider, errorHandlerProvider));
  }

  // Only the presenter is injected. No other field of the activity is touched.
  private VipAiWaitingActivity injectVipAiWaitingActivity(VipAiWaitingActivity instance) {
    com.jess.arms.base.a_2.a(instance, (AiWaitingPresenter) presenterProvider.get());
    return instance;
  }

  @Override
  public void injectMembers(VipAiWaitingActivity arg0) {
    injectVipAiWaitingActivity(arg0);
  }

  public static final class Builder {
    private AiWaitingModule module;

    private je.a_2 appComponent;

    private Builder() {
    }

    public Builder module(AiWaitingModule module) {
      this.module = ag.d_2.a(module);
      return this;
    }

    public Builder appComponent(je.a_2 appComponent) {
      this.appComponent = ag.d_2.a(appComponent);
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
        throw new IllegalStateException(je.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipAiWaitingComponent(this);
    }
  }

  // Holds no state of its own. Every get() asks the app component again.
  private static class ServiceProvider implements qi.a_2 {
    private final je.a_2 appComponent;

    ServiceProvider(je.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public le.i_2 get() {
      return ag.d_2.b(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Like ServiceProvider, every get() goes back to the app component.
  private static class ErrorHandlerProvider implements qi.a_2 {
    private final je.a_2 appComponent;

    ErrorHandlerProvider(je.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return ag.d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
