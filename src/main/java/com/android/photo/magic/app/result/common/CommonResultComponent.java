package com.android.photo.magic.app.result.common;

import app.result.di.CommonResultApiFactory;
import app.result.di.CommonResultModelFactory;
import app.result.di.CommonResultModule;
import app.result.di.CommonResultPresenterFactory;
import app.result.di.CommonResultViewFactory;
import app.result.di.ResultActivityInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for CommonResultActivity from a CommonResultModule and the AppComponent. It
 * can only be created through the builder, which refuses to build unless both were given.
 */
public final class CommonResultComponent implements ResultActivityInjector {
  private CommonRepositoryManagerProvider repositoryManagerProvider;

  private Provider repositoryManager;

  private Provider modelProvider;

  private Provider viewProvider;

  private CommonRxErrorHandlerProvider errorHandlerProvider;

  private Provider presenterProvider;

  private CommonResultComponent(CommonResultComponentBuilder builder) {
    initialize(builder);
  }

  public static CommonResultComponentBuilder builder() {
    return new CommonResultComponentBuilder();
  }

  /**
   * The order matters: each provider is made from ones created above it. The repository-manager
   * provider must exist before the model, and the model, view and error-handler providers before
   * the presenter.
   */
  private void initialize(final CommonResultComponentBuilder builder) {
    // Holds only the AppComponent and reads the repository manager from it when get() is called.
    this.repositoryManagerProvider = new CommonRepositoryManagerProvider(builder.appComponent);
    this.repositoryManager =
        DoubleCheck.provider(CommonResultModelFactory.create(repositoryManagerProvider));
    this.modelProvider =
        DoubleCheck.provider(
            CommonResultApiFactory.create(builder.commonModule, repositoryManager));
    this.viewProvider = DoubleCheck.provider(CommonResultViewFactory.create(builder.commonModule));
    // Not wrapped like the others, so every get() goes back to the AppComponent.
    this.errorHandlerProvider = new CommonRxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(CommonResultPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider));
  }

  @Override
  public void inject(CommonResultActivity activity) {
    injectActivity(activity);
  }

  /**
   * Only the presenter is injected here. presenterProvider.get() is what runs the provider chain
   * built in initialize.
   */
  private CommonResultActivity injectActivity(CommonResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, (CommonResultPresenter) presenterProvider.get());
    return instance;
  }

  public static final class CommonResultComponentBuilder {
    private CommonResultModule commonModule;

    private AppComponent appComponent;

    private CommonResultComponentBuilder() {}

    public CommonResultComponentBuilder module(CommonResultModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public CommonResultComponentBuilder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setters already reject null, so these checks only fire when a setter was never called.
     */
    public ResultActivityInjector build() {
      if (commonModule == null) {
        throw new IllegalStateException(CommonResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CommonResultComponent(this);
    }
  }

  private static class CommonRepositoryManagerProvider implements Provider {
    private final AppComponent appComponent;

    CommonRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent fails here with Dagger's NullPointerException instead of
     * reaching the model.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CommonRxErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    CommonRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Same null rule as the repository-manager provider, applied to the error handler.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
