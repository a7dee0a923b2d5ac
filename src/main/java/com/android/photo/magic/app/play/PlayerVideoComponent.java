package com.android.photo.magic.app.play;

import com.jess.arms.base.BaseActivity_MembersInjector;

import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import player.video.PlayerVideoModelBindingProvider;
import player.video.PlayerVideoModelProvider;
import player.video.PlayerVideoModule;
import player.video.PlayerVideoPresenterProvider;
import player.video.PlayerVideoViewProvider;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Wires the presenter into PlayerVideoActivity. Each DoubleCheck provider creates its object once
 * per component, so one activity gets one model, one view binding and one presenter.
 */
public final class PlayerVideoComponent implements player.video.PlayerVideoComponent {

    private Provider appRepositoryProvider;
    private Provider cacheProvider;
    private Provider playerVideoModuleProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private Provider presenterProvider;

    private PlayerVideoComponent(PlayerVideoComponentBuilder builder) {
        initialize(builder);
    }

    public static PlayerVideoComponentBuilder builder() {
        return new PlayerVideoComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayerVideoComponentBuilder builder) {
        // Order matters here: each provider is built from the ones created above it.
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        // Supplies the model built from the repository manager.
        this.appRepositoryProvider = DoubleCheck.provider(PlayerVideoModelProvider.create(repositoryManagerProvider));
        this.playerVideoModuleProvider = DoubleCheck.provider(PlayerVideoModelBindingProvider.create(builder.playerVideoModule, appRepositoryProvider));
        // Supplies the view held by the module.
        this.cacheProvider = DoubleCheck.provider(PlayerVideoViewProvider.create(builder.playerVideoModule));
        // Not wrapped in DoubleCheck, so it asks appComponent for the handler on every get().
        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.appComponent);
        this.presenterProvider = DoubleCheck.provider(PlayerVideoPresenterProvider.create(playerVideoModuleProvider, cacheProvider, errorHandlerProvider));
    }

    private PlayerVideoActivity injectPlayerVideoActivity(PlayerVideoActivity instance) {
        // Only the presenter is injected into the activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, (PlayerVideoPresenter) presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(PlayerVideoActivity activity) {
        injectPlayerVideoActivity(activity);
    }

    public static final class PlayerVideoComponentBuilder {
        private PlayerVideoModule playerVideoModule;

        private AppComponent appComponent;

        private PlayerVideoComponentBuilder() {
        }

        public PlayerVideoComponentBuilder playerVideoModule(PlayerVideoModule playerVideoModule) {
            this.playerVideoModule = Preconditions.checkNotNull(playerVideoModule);
            return this;
        }

        public PlayerVideoComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both inputs are required, so a missing one fails here rather than at first use.
         */
        public player.video.PlayerVideoComponent build() {
            if (playerVideoModule == null) {
                throw new IllegalStateException(PlayerVideoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PlayerVideoComponent(this);
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Fails fast if appComponent returns null.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
