package ai.wait.di;

import ag.b_2;

import com.android.photo.magic.app.wait.AiWaitingPresenter;
import com.android.photo.magic.app.wait.AiWaitingPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import qi.a_2;

/**
 * 生成代码
 */
public final class AiWaitingPresenterFactory implements b_2<AiWaitingPresenter> {
    private final a_2<AiWaitingModelContract> modelProvider;
    private final a_2<AiWaitingViewContract> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;

    public AiWaitingPresenterFactory(
        a_2<AiWaitingModelContract> model,
        a_2<AiWaitingViewContract> view,
        a_2<RxErrorHandler> errorHandler) {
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
        a_2<AiWaitingModelContract> model,
        a_2<AiWaitingViewContract> view,
        a_2<RxErrorHandler> errorHandler) {
        return new AiWaitingPresenterFactory(model, view, errorHandler);
    }

    public static AiWaitingPresenter newInstance(
        a_2<AiWaitingModelContract> modelProvider,
        a_2<AiWaitingViewContract> viewProvider,
        a_2<RxErrorHandler> errorHandlerProvider) {
        // Model and view go in through the constructor.
        AiWaitingPresenter instance =
            new AiWaitingPresenter(modelProvider.get(), viewProvider.get());
        // The error handler is set only after construction, so the presenter's constructor cannot
        // use it.
        AiWaitingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
