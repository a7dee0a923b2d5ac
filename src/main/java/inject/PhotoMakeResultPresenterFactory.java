/*
 * Builds the photo-effect result presenter. get() pulls a UserCache from modelProvider and a
 * PhotoMakeResultView from viewProvider, and constructs a new presenter with them. It then injects
 * the RxErrorHandler before returning, so the presenter is complete only after both steps.
 */
package inject;

import com.android.photo.magic.app.result.photomake.PhotoMakeResultPresenter;
import com.android.photo.magic.app.result.photomake.PhotoMakeResultPresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates the presenter from model and view, then sets its error handler.
 */
public final class PhotoMakeResultPresenterFactory implements Factory {
    private final Provider modelProvider;
    private final Provider viewProvider;
    private final Provider errorHandlerProvider;

    public PhotoMakeResultPresenterFactory(Provider modelProvider, Provider viewProvider, Provider errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public PhotoMakeResultPresenter get() {
        PhotoMakeResultPresenter presenter = new PhotoMakeResultPresenter((UserCache) modelProvider.get(), (PhotoMakeResultView) viewProvider.get());
        // The error handler is set after construction, so the constructor cannot use it. It is in
        // place before any caller receives the presenter.
        PhotoMakeResultPresenterMembersInjector.injectErrorHandler(presenter, (RxErrorHandler) errorHandlerProvider.get());
        return presenter;
    }

    /**
     * Each get() on the returned factory builds a new presenter and draws fresh values from all
     * three providers.
     */
    public static PhotoMakeResultPresenterFactory create(Provider modelProvider, Provider viewProvider, Provider errorHandlerProvider) {
        return new PhotoMakeResultPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }
}
