package lorvivia.wait.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.lorvivia.wait.GlowWaitPresenter;
import com.android.photo.magic.app.lorvivia.wait.PresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * 生成代码
 */
public final class GlowWaitPresenterFactory implements Factory<GlowWaitPresenter> {
    private final Provider<GlowWaitModelContract> modelProvider;
    private final Provider<GlowWaitViewContract> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public GlowWaitPresenterFactory(
        Provider<GlowWaitModelContract> model,
        Provider<GlowWaitViewContract> view,
        Provider<RxErrorHandler> errorHandler) {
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
        Provider<GlowWaitModelContract> model,
        Provider<GlowWaitViewContract> view,
        Provider<RxErrorHandler> errorHandler) {
        return new GlowWaitPresenterFactory(model, view, errorHandler);
    }

    public static GlowWaitPresenter newInstance(
        Provider<GlowWaitModelContract> modelProvider,
        Provider<GlowWaitViewContract> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider) {
        // Model and view go in through the constructor.
        GlowWaitPresenter instance =
            new GlowWaitPresenter(modelProvider.get(), viewProvider.get());
        // The error handler is set only after construction, so the presenter's constructor cannot
        // use it.
        PresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
