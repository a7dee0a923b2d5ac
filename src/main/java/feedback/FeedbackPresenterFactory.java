/*
 * Supplies the feedback presenter. Each get() takes the model and view from their providers and
 * constructs a new FeedbackPresenter. It then sets the presenter's error handler through
 * FeedbackPresenterInjector before returning it, so every caller gets a separate, fully wired
 * instance.
 */
package feedback;

import com.android.photo.magic.app.feedback.FeedbackPresenter;
import com.android.photo.magic.app.feedback.FeedbackPresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new FeedbackPresenter on every get() and then hands it the error handler. */
public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
    private final Provider<FeedbackModelContract> modelProvider;
    private final Provider<FeedbackView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public FeedbackPresenterFactory(Provider<FeedbackModelContract> modelProvider, Provider<FeedbackView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public FeedbackPresenter get() {
        FeedbackPresenter instance = new FeedbackPresenter(modelProvider.get(), viewProvider.get());
        // The handler is set after the constructor, so code in the constructor cannot use it yet.
        FeedbackPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * The providers are only stored here, and none is called until get().
     */
    public static FeedbackPresenterFactory create(Provider<FeedbackModelContract> modelProvider,
            Provider<FeedbackView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new FeedbackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }
}
