package com.android.photo.magic.app.order.start;

import com.android.photo.magic.app.order.OrderDetailPresenter;

import app.order.di.ActivityModule;
import app.order.di.ApiModule;
import app.order.di.ErrorHandlerModule;
import app.order.di.PresenterFactory;
import app.order.di.RepositoryModule;

import app.orderstart.StartOrderInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects OrderDetailPresenter into StartOrderActivity from the app component and the activity's
 * module.
 */
public final class StartOrderComponent implements StartOrderInjector {
  private qi.a_2 presenterFactory;

  private AppComponentProvider repositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProviderImpl;

  private qi.a_2 errorHandlerProvider;

  private qi.a_2 dataProvider;

  private qi.a_2 presenterProvider;

  private StartOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryProvider = new AppComponentProvider(builder.appComponent);
    this.dataProvider =
        ag.a_2.b(ApiModule.create(repositoryProvider));
    this.errorHandlerProvider =
        ag.a_2.b(RepositoryModule.create(builder.viewModule, dataProvider));
    this.presenterFactory =
        ag.a_2.b(
            ErrorHandlerModule.create(builder.viewModule));
    this.rxErrorHandlerProviderImpl = new RxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        ag.a_2.b(
            PresenterFactory.create(
                errorHandlerProvider, presenterFactory, rxErrorHandlerProviderImpl));
  }

  private StartOrderActivity injectPresenter(StartOrderActivity instance) {
    // The presenter is fetched from presenterProvider on each injection.
    com.jess.arms.base.a_2.a(instance, (OrderDetailPresenter) presenterProvider.get());
    return instance;
  }

  @Override
  public void injectStartOrderActivity(StartOrderActivity startOrderActivity) {
    injectPresenter(startOrderActivity);
  }

  public static final class Builder {
    private ActivityModule viewModule;

    private je.a_2 appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one throws IllegalStateException naming its type.
     */
    public StartOrderInjector build() {
      if (viewModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(je.a_2.class.getCanonicalName() + " must be set");
      }
      return new StartOrderComponent(this);
    }

    public Builder setViewModule(ActivityModule viewModule) {
      this.viewModule = ag.d_2.a(viewModule);
      return this;
    }

    public Builder setAppComponent(je.a_2 appComponent) {
      this.appComponent = ag.d_2.a(appComponent);
      return this;
    }
  }

  private static class AppComponentProvider implements qi.a_2<le.i_2> {
    private final je.a_2 appComponent;

    AppComponentProvider(je.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public le.i_2 get() {
      // appComponent is queried again on every get, not once up front.
      return ag.d_2.b(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements qi.a_2<RxErrorHandler> {
    private final je.a_2 appComponent;

    RxErrorHandlerProvider(je.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same as above: the error handler is read from appComponent on each call.
      return ag.d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
