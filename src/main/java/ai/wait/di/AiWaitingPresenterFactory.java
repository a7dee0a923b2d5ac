package ai.wait.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.wait.AiWaitingPresenter;
import com.android.photo.magic.app.wait.AiWaitingPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * 生成代码
 */
public final class AiWaitingPresenterFactory implements Factory<AiWaitingPresenter> {
    private final Provider<AiWaitingModelContract> modelProvider;
    private final Provider<AiWaitingViewContract> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public AiWaitingPresenterFactory(
        Provider<AiWaitingModelContract> model,
        Provider<AiWaitingViewContract> view,
        Provider<RxErrorHandler> errorHandler) {
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
    }

    @Override
    public AiWaitingPresenter get() {
        // Each get() calls all three providers again and builds a new presenter.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static AiWaitingPresenterFactory create(
        Provider<AiWaitingModelContract> model,
        Provider<AiWaitingViewContract> view,
        Provider<RxErrorHandler> errorHandler) {
        return new AiWaitingPresenterFactory(model, view, errorHandler);
    }

    public static AiWaitingPresenter newInstance(
        Provider<AiWaitingModelContract> modelProvider,
        Provider<AiWaitingViewContract> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider) {
        // Model and view go in through the constructor.
        AiWaitingPresenter instance =
            new AiWaitingPresenter(modelProvider.get(), viewProvider.get());
        // The error handler is set only after construction, so the presenter's constructor cannot
        // use it.
        AiWaitingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
