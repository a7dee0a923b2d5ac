package com.android.photo.magic.app.order.point;

import com.android.photo.magic.app.order.OrderDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import ordercontract.ActivityModule;
import ordercontract.OrderDetailModelFactory;
import ordercontract.ProvideViewFactory;
import ordercontract.OrderDetailPresenterFactory;
import ordercontract.ProvideModelFactory;

import pointdi.ActivityComponent;

/**
 * Injects NewOrderDetailActivity with its presenter. The provider graph is built once in the
 * constructor, so objects cached here live as long as this component instance.
 */
public final class OrderDetailComponent implements ActivityComponent {
   private Provider apiServiceProvider;
   private Provider dataRepositoryProvider;
   private Provider errorHandlerModuleProvider;
   private ErrorHandlerProvider errorHandlerProvider;
   private Provider presenterProvider;
   private RepositoryProvider repositoryProvider;

   private OrderDetailComponent(OrderDetailComponent.Builder builder) {
      this.initialize(builder);
   }

   public static OrderDetailComponent.Builder builder() {
      return new OrderDetailComponent.Builder();
   }

   private NewOrderDetailActivity injectActivity(NewOrderDetailActivity activity) {
      // presenterProvider is wrapped in DoubleCheck, so repeated inject calls on one component
      // hand out the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(activity, (OrderDetailPresenter)this.presenterProvider.get());
      return activity;
   }

   /**
    * Order matters: each provider is built from fields set above it, so moving a line up would
    * hand a null provider to a factory. DoubleCheck makes the API service, repository, module
    * error handler and presenter each created at most once per component. The two AppComponent
    * lookups stay unwrapped and ask the app component again on every get.
    */
   private void initialize(OrderDetailComponent.Builder builder) {
      this.repositoryProvider = new RepositoryProvider(OrderDetailComponent.Builder.getAppComponent(builder));
      this.apiServiceProvider = DoubleCheck.provider(OrderDetailModelFactory.create(this.repositoryProvider));
      Provider dataRepository = DoubleCheck.provider(ProvideModelFactory.create(OrderDetailComponent.Builder.getActivityModule(builder), this.apiServiceProvider));
      this.dataRepositoryProvider = dataRepository;
      this.errorHandlerModuleProvider = DoubleCheck.provider(ProvideViewFactory.create(OrderDetailComponent.Builder.getActivityModule(builder)));
      this.errorHandlerProvider = new ErrorHandlerProvider(OrderDetailComponent.Builder.getAppComponent(builder));
      this.presenterProvider = DoubleCheck.provider(OrderDetailPresenterFactory.create(dataRepository, this.errorHandlerModuleProvider, this.errorHandlerProvider));
   }

   @Override
   public void inject(NewOrderDetailActivity activity) {
      this.injectActivity(activity);
   }

   public static final class Builder {
      private ActivityModule activityModule;
      private AppComponent appComponent;

      static AppComponent getAppComponent(OrderDetailComponent.Builder builder) {
         return builder.appComponent;
      }

      static ActivityModule getActivityModule(OrderDetailComponent.Builder builder) {
         return builder.activityModule;
      }

      public OrderDetailComponent.Builder activityModule(ActivityModule module) {
         this.activityModule = Preconditions.checkNotNull(module);
         return this;
      }

      /**
       * The setters already reject null, so these checks only catch a setter that was never
       * called. activityModule is checked first, so with neither set the message names
       * ActivityModule.
       */
      public ActivityComponent build() {
         if (this.activityModule == null) {
            StringBuilder message = new StringBuilder();
            message.append(ActivityModule.class.getCanonicalName());
            message.append(" must be set");
            throw new IllegalStateException(message.toString());
         } else if (this.appComponent == null) {
            StringBuilder message = new StringBuilder();
            message.append(AppComponent.class.getCanonicalName());
            message.append(" must be set");
            throw new IllegalStateException(message.toString());
         } else {
            return new OrderDetailComponent(this);
         }
      }

      public OrderDetailComponent.Builder appComponent(AppComponent appComponent) {
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }

      private Builder() {
      }
   }

   private static class ErrorHandlerProvider implements Provider {
      private final AppComponent appComponent;

      ErrorHandlerProvider(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
         // Looks up the app component's handler on every call. A null result throws here with this
         // message instead of reaching the presenter.
         RxErrorHandler handler = Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
         return handler;
      }
   }

   private static class RepositoryProvider implements Provider {
      private final AppComponent appComponent;

      RepositoryProvider(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
         // Same rule as the error handler: the repository manager is fetched each time, and null
         // is rejected here.
         IRepositoryManager manager = Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
         return manager;
      }
   }
}
