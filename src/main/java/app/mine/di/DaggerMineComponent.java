package app.mine.di;

import android.app.Application;

import com.android.photo.magic.app.mine.MinePresenter;
import com.google.gson.Gson;

import repository.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import component.AppComponent;

import base.FragmentInjector;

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

    private qi.a_2 mineModelProvider;

    private qi.a_2 modelContractProvider;

    private qi.a_2 viewContractProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private qi.a_2 minePresenterProvider;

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
                ag.a_2.b(
                        MineModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelContractProvider =
                ag.a_2.b(
                        ProvideMineModelFactory.create(builder.mineModule, mineModelProvider));
        this.viewContractProvider =
                ag.a_2.b(ProvideMineViewFactory.create(builder.mineModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // The presenter is built from the model contract, the view contract and the error handler.
        // All three must be assigned above this line.
        this.minePresenterProvider =
                ag.a_2.b(
                        MinePresenterFactory.create(
                                modelContractProvider, viewContractProvider, rxErrorHandlerProvider));
    }

    /**
     * Asks minePresenterProvider for the presenter at each injection and hands it to the fragment.
     */
    private MineFragment injectMembers(MineFragment instance) {
        FragmentInjector.injectPresenter(instance, (MinePresenter) minePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MineFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Supplies the RepositoryManager exposed by the AppComponent.
     */
    private static final class RepositoryManagerProvider implements qi.a_2 {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return (RepositoryManager) ag.d_2.b(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Gson instance exposed by the AppComponent.
     */
    private static final class GsonProvider implements qi.a_2 {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return (Gson) ag.d_2.b(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Application exposed by the AppComponent.
     */
    private static final class ApplicationProvider implements qi.a_2 {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return (Application) ag.d_2.b(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RxErrorHandler exposed by the AppComponent.
     */
    private static final class RxErrorHandlerProvider implements qi.a_2 {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return (RxErrorHandler) ag.d_2.b(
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
            this.mineModule = (MineModule) ag.d_2.a(mineModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) ag.d_2.a(appComponent);
            return this;
        }
    }
}
