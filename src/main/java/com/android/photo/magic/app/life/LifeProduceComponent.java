package com.android.photo.magic.app.life;

import com.jess.arms.integration.IRepositoryManager;
import app.life.LifeActivityInjector;
import app.life.LifeModel_Factory;
import app.life.LifeModule;
import app.life.LifeModule_ProvideDataSourceFactory;
import app.life.LifeModule_ProvideViewFactory;
import app.life.LifePresenter_Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the life screen: service into api, api into data source, then data source, view and error
 * handler into the presenter.
 */
public final class LifeProduceComponent implements LifeActivityInjector {
  private javax.inject.Provider apiProvider;

  private javax.inject.Provider modelProvider;

  private javax.inject.Provider repositoryProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private javax.inject.Provider presenterProvider;

  private ServiceProvider serviceProvider;

  private LifeProduceComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each provider is built from those created before it, so serviceProvider must
   * exist before apiProvider, and so on down to presenterProvider.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.apiProvider = dagger.internal.DoubleCheck.provider(LifeModel_Factory.create(serviceProvider));

    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            LifeModule_ProvideDataSourceFactory.create(
                builder.lifeModule, apiProvider));

    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(LifeModule_ProvideViewFactory.create(builder.lifeModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            LifePresenter_Factory.create(
                modelProvider,
                repositoryProvider,
                errorHandlerProvider));
  }

  @Override
  public void injectActivity(LifeProduceActivity activity) {
    injectActivity3(activity);
  }

  private LifeProduceActivity injectActivity3(LifeProduceActivity instance) {
    // The presenter from presenterProvider is cast to LifeProducePresenter before it is handed
    // over with the activity.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, (LifeProducePresenter) presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LifeModule lifeModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder lifeModule(LifeModule lifeModule) {
      this.lifeModule = dagger.internal.Preconditions.checkNotNull(lifeModule);
      return this;
    }

    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both parts are required. A missing one fails here with an IllegalStateException that names
     * its class, rather than later during injection.
     */
    public LifeActivityInjector build() {
      if (lifeModule == null) {
        throw new IllegalStateException(
            LifeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LifeProduceComponent(this);
    }
  }

  /**
   * Looks the value up on appComponent on every get() call instead of holding it.
   */
  private static class ServiceProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like ServiceProvider, but reads the error handler through d().
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
