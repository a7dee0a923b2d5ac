package app.main.di;

import com.android.photo.magic.app.main.MainPresenter;
import com.android.photo.magic.app.main.MainPresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new presenter and resolves all three providers again.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final Provider<MainRepository> repositoryProvider;

    private final Provider<MainView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MainPresenter_Factory(Provider<MainRepository> repositoryProvider,
            Provider<MainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public MainPresenter get() {
        return newInstance(repositoryProvider, viewProvider, errorHandlerProvider);
    }

    public static MainPresenter_Factory create(Provider<MainRepository> repositoryProvider,
            Provider<MainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new MainPresenter_Factory(repositoryProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * The error handler is set only after the constructor returns, so the constructor cannot use
     * it.
     */
    public static MainPresenter newInstance(Provider<MainRepository> repositoryProvider,
            Provider<MainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        // The repository and view go in through the constructor, and the error handler goes in
        // through member injection afterwards.
        MainPresenter instance = new MainPresenter(repositoryProvider.get(), viewProvider.get());
        MainPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
