package lorvivia.wait.di;

import ag.b_2;

import com.android.photo.magic.app.lorvivia.wait.GlowWaitPresenter;
import com.android.photo.magic.app.lorvivia.wait.PresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import qi.a_2;

/**
 * 生成代码
 */
public final class GlowWaitPresenterFactory implements b_2<GlowWaitPresenter> {
    private final a_2<GlowWaitModelContract> modelProvider;
    private final a_2<GlowWaitViewContract> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;

    public GlowWaitPresenterFactory(
        a_2<GlowWaitModelContract> model,
        a_2<GlowWaitViewContract> view,
        a_2<RxErrorHandler> errorHandler) {
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
    }

    @Override
    public GlowWaitPresenter get() {
        // Each get() calls all three providers again and builds a new presenter.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static GlowWaitPresenterFactory create(
        a_2<GlowWaitModelContract> model,
        a_2<GlowWaitViewContract> view,
        a_2<RxErrorHandler> errorHandler) {
        return new GlowWaitPresenterFactory(model, view, errorHandler);
    }

    public static GlowWaitPresenter newInstance(
        a_2<GlowWaitModelContract> modelProvider,
        a_2<GlowWaitViewContract> viewProvider,
        a_2<RxErrorHandler> errorHandlerProvider) {
        // Model and view go in through the constructor.
        GlowWaitPresenter instance =
            new GlowWaitPresenter(modelProvider.get(), viewProvider.get());
        // The error handler is set only after construction, so the presenter's constructor cannot
        // use it.
        PresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
