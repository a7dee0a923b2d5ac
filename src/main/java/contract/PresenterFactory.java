/*
 * Supplies the splash presenter to the dependency graph. Each get() pulls a model and a view from
 * their providers and builds a new BzSplashPresenter with them. Only then does it set the error
 * handler through BzSplashPresenterAccessor, so the presenter it returns is fully wired. Nothing
 * is cached between calls.
 */
package contract;

import com.android.photo.magic.app.splash.BzSplashPresenter;
import com.android.photo.magic.app.splash.BzSplashPresenterAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new BzSplashPresenter on every get() and then hands it the error handler. */
public final class PresenterFactory implements Factory<BzSplashPresenter> {
    private final Provider<SplashModel> modelProvider;
    private final Provider<SplashView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public PresenterFactory(Provider<SplashModel> modelProvider, Provider<SplashView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public BzSplashPresenter get() {
        BzSplashPresenter instance = new BzSplashPresenter(modelProvider.get(), viewProvider.get());
        // The handler is set after the constructor returns, so it is not yet available while the
        // presenter's constructor runs.
        BzSplashPresenterAccessor.setErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Same as the constructor. The providers are only stored, and none is called until get().
     */
    public static PresenterFactory create(Provider<SplashModel> modelProvider, Provider<SplashView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        return new PresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }
}
