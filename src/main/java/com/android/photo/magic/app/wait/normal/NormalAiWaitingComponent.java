package com.android.photo.magic.app.wait.normal;

import com.android.photo.magic.app.wait.AiWaitingModel;
import com.android.photo.magic.app.wait.AiWaitingPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ai.wait.di.AiWaitingModelContract;
import ai.wait.di.AiWaitingModelFactory;
import ai.wait.di.AiWaitingModule;
import ai.wait.di.AiWaitingModuleProvideModelFactory;
import ai.wait.di.AiWaitingModuleProvideViewFactory;
import ai.wait.di.AiWaitingPresenterFactory;
import ai.wait.di.AiWaitingViewContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import ai.waiting.NormalAiWaitingActivityInjector;

/**
 * Builds the model, view and presenter graph for the waiting activity. Its only injection target
 * is mPresenter.
 */
public final class NormalAiWaitingComponent implements NormalAiWaitingActivityInjector {
  private Provider<AiWaitingModel> modelProvider;

  private Provider<AiWaitingModelContract> provideModelProvider;

  private Provider<AiWaitingViewContract> provideViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider view;

  private Provider<AiWaitingPresenter> presenterProvider;

  public static NormalAiWaitingComponentBuilder newBuilder() {
    return new NormalAiWaitingComponentBuilder();
  }

  private void initialize(final NormalAiWaitingComponentBuilder builder) {

    // DoubleCheck memoizes each provider, so this component creates the model, the contract
    // bindings and the presenter once each.
    this.modelProvider = DoubleCheck.provider(
        AiWaitingModelFactory.create(this.view = new RepositoryManagerProvider(builder.appComponent)));

    // The order matters: each factory takes providers assigned on the lines above, and reordering
    // would pass null.
    this.provideModelProvider = DoubleCheck.provider(
        AiWaitingModuleProvideModelFactory.create(builder.viewModule, modelProvider));

    this.provideViewProvider = DoubleCheck.provider(
        AiWaitingModuleProvideViewFactory.create(builder.viewModule));

    // Not memoized, so each get asks the app component again.
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    // The presenter factory receives the error handler provider, so the handler is supplied to the
    // presenter through that factory.
    this.presenterProvider = DoubleCheck.provider(
        AiWaitingPresenterFactory.create(
            provideModelProvider, provideViewProvider, errorHandlerProvider));
  }

  private NormalAiWaitingActivity injectNormalAiWaitingActivity(
      NormalAiWaitingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        presenterProvider.get());
    return instance;
  }

  @Override
  public void injectMembers(NormalAiWaitingActivity normalAiWaitingActivity) {
    injectNormalAiWaitingActivity(normalAiWaitingActivity);
  }

  private NormalAiWaitingComponent(NormalAiWaitingComponentBuilder builder) {
    initialize(builder);
  }

  public static final class NormalAiWaitingComponentBuilder {
    private AiWaitingModule viewModule;

    private AppComponent appComponent;

    private NormalAiWaitingComponentBuilder() {}

    public NormalAiWaitingComponentBuilder viewModule(AiWaitingModule viewModule) {
      // Null is rejected here, so a missing module is caught in build instead.
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public NormalAiWaitingComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the app component are required; build fails with IllegalStateException
     * naming whichever one is missing.
     */
    public NormalAiWaitingActivityInjector build() {
      if (viewModule == null) {
        throw new IllegalStateException(AiWaitingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NormalAiWaitingComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails fast if the app component supplies no repository manager.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Fails fast if the app component supplies no error handler.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
