package com.android.photo.magic.app.agent;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import di.AgentProduceComponent;
import di.AgentProduceModule;
import di.PresenterFactory;
import di.ProvideAgentModelFactory;
import di.ProvideModelFactory;
import di.ProvideServiceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the agent produce graph from an AgentProduceModule and the app-wide AppComponent. Each
 * build() call creates a separate graph.
 */
public final class DaggerAgentProduceComponent implements AgentProduceComponent {
    private Provider agentModelProvider;

    private Provider serviceProvider;

    private Provider modelProvider;

    private Provider presenterProvider;

    private AppManagerProvider appManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private DaggerAgentProduceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created after the providers it is passed, so this order must hold.
     * DoubleCheck makes the model, agent model, service and presenter providers return one cached
     * instance per component. The two AppComponent-backed providers ask AppComponent again on
     * every get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(ProvideModelFactory.provideModel(appManagerProvider));
        this.agentModelProvider =
                DoubleCheck.provider(
                        ProvideAgentModelFactory.provideAgentModel(builder.appModule, modelProvider));
        this.serviceProvider =
                DoubleCheck.provider(ProvideServiceFactory.provideService(builder.appModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider =
                DoubleCheck.provider(
                        PresenterFactory.providePresenter(
                                agentModelProvider, serviceProvider, rxErrorHandlerProvider));
    }

    private AgentProduceActivity injectActivity(AgentProduceActivity instance) {
        // presenterProvider is DoubleCheck-wrapped, so every inject call gets the same presenter
        // instance.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, (AgentProducePresenter) presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AgentProduceActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private AgentProduceModule appModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appModule(AgentProduceModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters reject null at once through checkNotNull. build fails with
         * IllegalStateException if either setter was never called.
         */
        public AgentProduceComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(
                        AgentProduceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAgentProduceComponent(this);
        }
    }

    private static class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager from AppComponent fails here with a NullPointerException
            // instead of reaching the model.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
