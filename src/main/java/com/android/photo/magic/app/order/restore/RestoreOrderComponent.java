package com.android.photo.magic.app.order.restore;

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

import restoredi.RestoreActivityComponent;

/**
 * Injects RestoreOrderActivity. Each instance builds its provider graph once and caches its own
 * repository and presenter.
 */
public final class RestoreOrderComponent implements RestoreActivityComponent {
   private Provider apiServiceProvider;
   private Provider dataRepositoryProvider;
   private Provider errorHandlerModuleProvider;
   private ErrorHandlerProvider errorHandlerProvider;
   private Provider presenterProvider;
   private RepositoryProvider repositoryProvider;

   private RestoreOrderComponent(RestoreOrderComponent.Builder builder) {
      this.initialize(builder);
   }

   public static Builder builder() {
      return new Builder();
   }

   private RestoreOrderActivity injectActivity(RestoreOrderActivity activity) {
      // The same presenter instance is returned for every inject on this component.
      BaseActivity_MembersInjector.injectMPresenter(activity, (OrderDetailPresenter)this.presenterProvider.get());
      return activity;
   }

   /**
    * Providers must be created in this order because each factory takes fields assigned above it.
    * DoubleCheck wrapping gives single creation per component. The AppComponent-backed providers
    * query the app component on every get.
    */
   private void initialize(Builder builder) {
      this.repositoryProvider = new RepositoryProvider(Builder.getAppComponent(builder));
      this.apiServiceProvider = DoubleCheck.provider(OrderDetailModelFactory.create(this.repositoryProvider));
      Provider dataRepository = DoubleCheck.provider(ProvideModelFactory.create(Builder.getActivityModule(builder), this.apiServiceProvider));
      this.dataRepositoryProvider = dataRepository;
      this.errorHandlerModuleProvider = DoubleCheck.provider(ProvideViewFactory.create(Builder.getActivityModule(builder)));
      this.errorHandlerProvider = new ErrorHandlerProvider(Builder.getAppComponent(builder));
      this.presenterProvider = DoubleCheck.provider(OrderDetailPresenterFactory.create(dataRepository, this.errorHandlerModuleProvider, this.errorHandlerProvider));
   }

   @Override
   public void inject(RestoreOrderActivity activity) {
      this.injectActivity(activity);
   }

   public static final class Builder {
      private ActivityModule activityModule;
      private AppComponent appComponent;

      static AppComponent getAppComponent(Builder builder) {
         return builder.appComponent;
      }

      static ActivityModule getActivityModule(Builder builder) {
         return builder.activityModule;
      }

      public Builder activityModule(ActivityModule module) {
         this.activityModule = Preconditions.checkNotNull(module);
         return this;
      }

      /**
       * Null was already rejected by the setters, so these checks fire only when a setter was
       * skipped. activityModule is reported first if both are missing.
       */
      public RestoreActivityComponent build() {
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
            return new RestoreOrderComponent(this);
         }
      }

      public Builder appComponent(AppComponent appComponent) {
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
         // Fetched fresh on each call. A null handler throws here with this message.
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
         // Fetched fresh on each call. A null repository manager throws here rather than being
         // passed to the API module.
         IRepositoryManager manager = Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
         return manager;
      }
   }
}
