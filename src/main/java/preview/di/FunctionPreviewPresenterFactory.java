/*
 * A Dagger factory for the preview presenter: get() pulls the model and view from their providers,
 * builds a new FunctionPreviewPresenter with them, then sets the RxErrorHandler through
 * FunctionPreviewPresenterInjector before returning it. The handler is set only after
 * construction, so the presenter's constructor cannot use it.
 */
package preview.di;

import com.android.photo.magic.app.preview.FunctionPreviewPresenter;
import com.android.photo.magic.app.preview.FunctionPreviewPresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter from the model and view, then sets its error handler.
 */
public final class FunctionPreviewPresenterFactory implements Factory<FunctionPreviewPresenter> {
    private final Provider<FunctionPreviewModelContract> modelProvider;
    private final Provider<FunctionPreviewViewContract> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * The constructor is private; instances come from create().
     */
    private FunctionPreviewPresenterFactory(Provider<FunctionPreviewModelContract> modelProvider, Provider<FunctionPreviewViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static FunctionPreviewPresenterFactory create(Provider<FunctionPreviewModelContract> modelProvider, Provider<FunctionPreviewViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new FunctionPreviewPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    @Override
    public FunctionPreviewPresenter get() {
        FunctionPreviewPresenter presenter = new FunctionPreviewPresenter(modelProvider.get(), viewProvider.get());
        // This is done before returning, so callers never receive a presenter without its error
        // handler.
        FunctionPreviewPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        return presenter;
    }
}
