/*
 * Assembles the publish presenter in two steps. It constructs a PublishPresenter from the model
 * contract and DanceView drawn from its providers, then sets the RxErrorHandler through
 * PublishPresenterInjector.
 */
package mvp;

import com.android.photo.magic.app.publish.home.PublishPresenter;
import com.android.photo.magic.app.publish.home.PublishPresenterInjector;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds a new PublishPresenter on each get() and hands it the error handler.
 */
public final class PublishPresenterFactory implements Factory {
    private final Provider modelProvider;
    private final Provider viewProvider;
    private final Provider errorHandlerProvider;

    public PublishPresenterFactory(Provider modelProvider, Provider viewProvider, Provider errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public PublishPresenter get() {
        // Both providers are raw. They must yield a PublishModelContract and a DanceView, or the
        // casts throw ClassCastException.
        PublishPresenter presenter = new PublishPresenter((PublishModelContract) modelProvider.get(), (DanceView) viewProvider.get());
        // This runs after construction, so the handler is unavailable inside the constructor. It
        // is set before get() returns.
        PublishPresenterInjector.injectErrorHandler(presenter, (RxErrorHandler) errorHandlerProvider.get());
        return presenter;
    }

    public static PublishPresenterFactory create(Provider modelProvider, Provider viewProvider, Provider errorHandlerProvider) {
        return new PublishPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }
}
