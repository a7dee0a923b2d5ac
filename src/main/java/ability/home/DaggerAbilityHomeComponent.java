package ability.home;

import com.jess.arms.base.BaseFragment_MembersInjector;

import com.android.photo.magic.app.abilitylist.home.AbilityHomeListPresenter;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Created only through builder(). Both the module and the AppComponent must be set before build().
 */
public final class DaggerAbilityHomeComponent implements AbilityHomeComponent {
    private ModelProvider model;
    private Provider modelFactory;
    private Provider modelProviderHolder;
    private Provider viewFactory;
    private ErrorHandlerProvider view;
    private Provider presenterFactory;

    public static final class Builder {
        private AbilityHomeModule module;
        private AppComponent appComponent;

        static AbilityHomeModule getModule(Builder builder) {
            return builder.module;
        }

        static AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }

        private Builder() {
        }

        public Builder module(AbilityHomeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AbilityHomeComponent build() {
            // The module is checked first, so when both are missing the message names the module.
            if (this.module == null) {
                throw new IllegalStateException(AbilityHomeModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerAbilityHomeComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    private static class ModelProvider implements Provider {
        private final AppComponent component;

        ModelProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider {
        private final AppComponent component;

        ErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // Providers are created in dependency order: the model provider before the model factory
        // that wraps it, and model, view and error handler before the presenter.
        this.modelFactory = DoubleCheck.provider(AbilityHomeListModel_Factory.create(this.model = new ModelProvider(Builder.getAppComponent(builder))));
        this.modelProviderHolder = DoubleCheck.provider(AbilityHomeModule_ProvideModelFactory.create(Builder.getModule(builder), this.modelFactory));
        this.viewFactory = DoubleCheck.provider(AbilityHomeModule_ProvideViewFactory.create(Builder.getModule(builder)));
        ErrorHandlerProvider errorHandlerProvider = new ErrorHandlerProvider(Builder.getAppComponent(builder));
        this.view = errorHandlerProvider;
        this.presenterFactory = DoubleCheck.provider(AbilityHomeListPresenter_Factory.create(this.modelProviderHolder, this.viewFactory, errorHandlerProvider));
    }

    private DaggerAbilityHomeComponent(Builder builder) {
        initialize(builder);
    }

    private AbilityHomeListFragment injectPresenter(AbilityHomeListFragment instance) {
        // The presenter comes from presenterFactory and is handed to the fragment through
        // BaseFragment_MembersInjector.
        BaseFragment_MembersInjector.injectMPresenter(instance, (AbilityHomeListPresenter) this.presenterFactory.get());
        return instance;
    }

    @Override // ability.home.AbilityHomeComponent
    public void inject(AbilityHomeListFragment fragment) {
        injectPresenter(fragment);
    }
}
