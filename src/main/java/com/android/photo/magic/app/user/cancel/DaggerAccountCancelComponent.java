package com.android.photo.magic.app.user.cancel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.accountcancel.AccountCancelInjector;
import app.accountcancel.AccountCancelModelFactory;
import app.accountcancel.AccountCancelModule;
import app.accountcancel.AccountCancelPresenterFactory;
import app.accountcancel.AccountCancelServiceProvider;
import app.accountcancel.AccountCancelViewProvider;

import com.jess.arms.base.BaseActivity_MembersInjector;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Injector that builds the presenter of {@link AccountCancelActivity} and hands it to the activity.
 */
public final class DaggerAccountCancelComponent implements AccountCancelInjector {
    private Provider modelProvider;
    private Provider viewProvider;
    private Provider apiProvider;
    /**
     * These two are not cached, so each get() asks the app component again.
     */
    private AppServiceProvider serviceProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private Provider presenterProvider;

    public static AccountCancelComponentBuilder builder() {
        return new AccountCancelComponentBuilder();
    }

    /**
     * The order matters because each provider is built from earlier fields. Moving a line up would
     * hand a null provider to its factory.
     */
    private void initialize(final AccountCancelComponentBuilder builder) {
        this.serviceProvider = new AppServiceProvider(builder.appComponent);
        // DoubleCheck caches the first result. One component therefore yields a single model, view
        // and presenter.
        this.apiProvider = DoubleCheck.provider(AccountCancelModelFactory.create(serviceProvider));

        // modelProvider wraps the module's service binding and is fed by apiProvider.
        this.modelProvider = DoubleCheck.provider(AccountCancelServiceProvider
                .create(builder.module, apiProvider));

        this.viewProvider = DoubleCheck.provider(AccountCancelViewProvider.create(builder.module));

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.presenterProvider = DoubleCheck.provider(AccountCancelPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider));
    }

    @Override
    public void injectAccountCancelActivity(AccountCancelActivity activity) {
        injectActivityMembers(activity);
    }

    private AccountCancelActivity injectActivityMembers(AccountCancelActivity instance) {
        // Repeated injection through the same component hands out the same cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, (AccountCancelPresenter) presenterProvider.get());
        return instance;
    }

    private static class AppServiceProvider implements Provider {
        private final AppComponent appComponent;

        AppServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager from the app component throws NullPointerException here
            // instead of surfacing later.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reachable only through build(), which has already checked both inputs.
     */
    private DaggerAccountCancelComponent(final AccountCancelComponentBuilder builder) {
        initialize(builder);
    }

    public static final class AccountCancelComponentBuilder {
        private AppComponent appComponent;
        private AccountCancelModule module;

        private AccountCancelComponentBuilder() {
        }

        /**
         * A null module is rejected at once with NullPointerException.
         */
        public AccountCancelComponentBuilder setServiceComponent(AccountCancelModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public AccountCancelComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must be called first. A missing one throws IllegalStateException naming the
         * absent type.
         */
        public AccountCancelInjector build() {
            if (module == null) {
                throw new IllegalStateException(AccountCancelModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountCancelComponent(this);
        }
    }
}
