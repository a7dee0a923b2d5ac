package app.guide2;

import com.android.photo.magic.app.guide.b.GuideBPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the guide-B object graph for one fragment and puts its presenter into it. Each build
 * makes a fresh set of providers.
 */
public final class GuideBComponent implements GuideBInjector {
    private ClientProvider clientProvider;

    private Provider modelProvider;

    private Provider apiProvider;

    private Provider viewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private Provider presenterProvider;

    private GuideBComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each provider takes earlier ones: the API takes the model provider,
     * and the presenter takes the API, view and error-handler providers.
     */
    private void initialize(final Builder builder) {
        this.clientProvider = new ClientProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(GuideBModelFactory.create(clientProvider));
        this.apiProvider = DoubleCheck.provider(GuideBApiFactory.create(builder.module, modelProvider));
        this.viewProvider = DoubleCheck.provider(GuideBViewFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.presenterProvider = DoubleCheck.provider(GuideBPresenterFactory.create(apiProvider, viewProvider, errorHandlerProvider));

    }

    private GuideBFragment injectMembers(GuideBFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, (GuideBPresenter) presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(GuideBFragment fragment) {
        injectMembers(fragment);
    }


    public static final class Builder {
        private AppComponent appComponent;

        private GuideBModule module;

        private Builder() {
        }


        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


        /**
         * Both module and app component must be set before build. Either one left unset throws
         * IllegalStateException naming its type.
         */
        public GuideBInjector build() {
            if (module == null) {
                throw new IllegalStateException(GuideBModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new GuideBComponent(this);
        }


        public Builder module(GuideBModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Keeps no value of its own, so every get asks the app component again and passes the result
     * through Preconditions with a non-null message.
     */
    private static class ClientProvider implements Provider<IRepositoryManager> {
        private final AppComponent component;

        ClientProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Works like ClientProvider, but for the error handler.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent component;

        ErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
