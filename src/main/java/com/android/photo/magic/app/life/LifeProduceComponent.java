package com.android.photo.magic.app.life;

import le.i_2;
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
  private qi.a_2 apiProvider;

  private qi.a_2 modelProvider;

  private qi.a_2 repositoryProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private qi.a_2 presenterProvider;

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
    this.apiProvider = ag.a_2.b(LifeModel_Factory.create(serviceProvider));

    this.modelProvider =
        ag.a_2.b(
            LifeModule_ProvideDataSourceFactory.create(
                builder.lifeModule, apiProvider));

    this.repositoryProvider =
        ag.a_2.b(LifeModule_ProvideViewFactory.create(builder.lifeModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        ag.a_2.b(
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
    com.jess.arms.base.a_2.a(instance, (LifeProducePresenter) presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LifeModule lifeModule;

    private je.a_2 appComponent;

    private Builder() {}

    public Builder lifeModule(LifeModule lifeModule) {
      this.lifeModule = (LifeModule) ag.d_2.a(lifeModule);
      return this;
    }

    public Builder appComponent(je.a_2 appComponent) {
      this.appComponent = (je.a_2) ag.d_2.a(appComponent);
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
        throw new IllegalStateException(je.a_2.class.getCanonicalName() + " must be set");
      }
      return new LifeProduceComponent(this);
    }
  }

  /**
   * Looks the value up on appComponent on every get() call instead of holding it.
   */
  private static class ServiceProvider implements qi.a_2 {
    private final je.a_2 appComponent;

    ServiceProvider(je.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i_2 get() {
      return (i_2) ag.d_2.b(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like ServiceProvider, but reads the error handler through d().
   */
  private static class ErrorHandlerProvider implements qi.a_2 {
    private final je.a_2 appComponent;

    ErrorHandlerProvider(je.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return (RxErrorHandler) ag.d_2.b(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
