package com.android.photo.magic.app.order.start;

import com.android.photo.magic.app.order.OrderDetailPresenter;

import ordercontract.ActivityModule;
import ordercontract.OrderDetailModelFactory;
import ordercontract.ProvideViewFactory;
import ordercontract.OrderDetailPresenterFactory;
import ordercontract.ProvideModelFactory;

import app.orderstart.StartOrderInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects OrderDetailPresenter into StartOrderActivity from the app component and the activity's
 * module.
 */
public final class StartOrderComponent implements StartOrderInjector {
  private javax.inject.Provider presenterFactory;

  private AppComponentProvider repositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProviderImpl;

  private javax.inject.Provider errorHandlerProvider;

  private javax.inject.Provider dataProvider;

  private javax.inject.Provider presenterProvider;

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
        dagger.internal.DoubleCheck.provider(OrderDetailModelFactory.create(repositoryProvider));
    this.errorHandlerProvider =
        dagger.internal.DoubleCheck.provider(ProvideModelFactory.create(builder.viewModule, dataProvider));
    this.presenterFactory =
        dagger.internal.DoubleCheck.provider(
            ProvideViewFactory.create(builder.viewModule));
    this.rxErrorHandlerProviderImpl = new RxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            OrderDetailPresenterFactory.create(
                errorHandlerProvider, presenterFactory, rxErrorHandlerProviderImpl));
  }

  private StartOrderActivity injectPresenter(StartOrderActivity instance) {
    // The presenter is fetched from presenterProvider on each injection.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, (OrderDetailPresenter) presenterProvider.get());
    return instance;
  }

  @Override
  public void injectStartOrderActivity(StartOrderActivity startOrderActivity) {
    injectPresenter(startOrderActivity);
  }

  public static final class Builder {
    private ActivityModule viewModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one throws IllegalStateException naming its type.
     */
    public StartOrderInjector build() {
      if (viewModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new StartOrderComponent(this);
    }

    public Builder setViewModule(ActivityModule viewModule) {
      this.viewModule = dagger.internal.Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppComponentProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // appComponent is queried again on every get, not once up front.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same as above: the error handler is read from appComponent on each call.
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
