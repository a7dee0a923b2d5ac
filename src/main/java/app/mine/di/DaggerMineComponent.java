package app.mine.di;

import android.app.Application;

import com.android.photo.magic.app.mine.MinePresenter;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.base.BaseFragment_MembersInjector;

/**
 * 生成的Dagger2注入组件。
 */
public final class DaggerMineComponent implements MineComponent {
    /**
     * Each appComponent-backed provider asks the AppComponent again on every get() call.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private javax.inject.Provider mineModelProvider;

    private javax.inject.Provider modelContractProvider;

    private javax.inject.Provider viewContractProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private javax.inject.Provider minePresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: every provider must exist before the provider built from it. The chain is
     * model, then model contract, then presenter.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Supplies MineModel, built from the repository, Gson and Application providers above.
        this.mineModelProvider =
                dagger.internal.DoubleCheck.provider(
                        MineModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelContractProvider =
                dagger.internal.DoubleCheck.provider(
                        ProvideMineModelFactory.create(builder.mineModule, mineModelProvider));
        this.viewContractProvider =
                dagger.internal.DoubleCheck.provider(ProvideMineViewFactory.create(builder.mineModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // The presenter is built from the model contract, the view contract and the error handler.
        // All three must be assigned above this line.
        this.minePresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        MinePresenterFactory.create(
                                modelContractProvider, viewContractProvider, rxErrorHandlerProvider));
    }

    /**
     * Asks minePresenterProvider for the presenter at each injection and hands it to the fragment.
     */
    private MineFragment injectMembers(MineFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, (MinePresenter) minePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MineFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Supplies the IRepositoryManager exposed by the AppComponent.
     */
    private static final class RepositoryManagerProvider implements javax.inject.Provider {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Gson instance exposed by the AppComponent.
     */
    private static final class GsonProvider implements javax.inject.Provider {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Application exposed by the AppComponent.
     */
    private static final class ApplicationProvider implements javax.inject.Provider {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RxErrorHandler exposed by the AppComponent.
     */
    private static final class RxErrorHandlerProvider implements javax.inject.Provider {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only reachable through Builder.build(), which has already required both the module and the
     * AppComponent.
     */
    private DaggerMineComponent(Builder builder) {
        initialize(builder);
    }

    public static final class Builder {
        private MineModule mineModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required. If either is missing, this throws IllegalStateException naming
         * the unset class, and no component is created.
         */
        public MineComponent build() {
            if (mineModule == null) {
                throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineComponent(this);
        }

        /**
         * Returns this so calls can be chained in any order before build().
         */
        public Builder mineModule(MineModule mineModule) {
            this.mineModule = dagger.internal.Preconditions.checkNotNull(mineModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
