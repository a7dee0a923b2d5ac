package com.android.photo.magic.app.splash;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import contract.DataFactory;
import contract.PresenterFactory;
import contract.RepositoryFactory;
import contract.SplashComponent;
import contract.SplashNavigator;
import contract.UseCaseFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the splash presenter graph from an AppComponent and a SplashNavigator. Obtain it through
 * builder().
 */
public final class DaggerBzSplashComponent implements SplashComponent {
    private Provider dataProvider;
    private RxErrorHandlerProvider errorHandlerProvider;
    private Provider presenterProvider;
    private SharedStateProvider serviceProvider;
    private Provider repositoryProvider;
    private Provider useCaseProvider;

    private DaggerBzSplashComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is created before the providers that take it as input, so
     * serviceProvider comes first.
     */
    private void initialize(Builder builder) {
        this.serviceProvider = new SharedStateProvider(Builder.getAppComponent(builder));
        // DoubleCheck caches the first result, so the repository, use case, data and presenter are
        // each created once per component.
        this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(this.serviceProvider));
        this.useCaseProvider = DoubleCheck.provider(UseCaseFactory.create(Builder.getModule(builder), this.repositoryProvider));
        this.dataProvider = DoubleCheck.provider(DataFactory.create(Builder.getModule(builder)));
        // Not cached: every get asks the AppComponent again.
        this.errorHandlerProvider = new RxErrorHandlerProvider(Builder.getAppComponent(builder));
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(this.useCaseProvider, this.dataProvider, this.errorHandlerProvider));
    }

    private BzSplashActivity injectActivity(BzSplashActivity instance) {
        // Every inject through this component receives the same presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, (BzSplashPresenter) this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BzSplashActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SplashNavigator module;

        private Builder() {
        }

        static AppComponent getAppComponent(Builder instance) {
            return instance.appComponent;
        }

        static SplashNavigator getModule(Builder instance) {
            return instance.module;
        }

        public Builder initialize(AppComponent appComponent) {
            // Null is rejected here at once, not later in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before appComponent. Both must be set, or build throws
         * IllegalStateException.
         */
        public SplashComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(SplashNavigator.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerBzSplashComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder splashNavigator(SplashNavigator splashNavigator) {
            this.module = Preconditions.checkNotNull(splashNavigator);
            return this;
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent component;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Throws if the AppComponent returns null.
            return Preconditions.checkNotNull(this.component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SharedStateProvider implements Provider<IRepositoryManager> {
        private final AppComponent component;

        SharedStateProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
