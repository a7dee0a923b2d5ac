package app.dance.di;

import com.android.photo.magic.app.dance.free.fragment.FreeDanceHomePresenter;
import com.android.photo.magic.app.dance.free.fragment.FreeDanceHomePresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds presenters from the model, view and error-handler providers. The providers are stored
 * here and not read until get() is called.
 */
public final class FreeDanceHomePresenter_Factory implements dagger.internal.Factory<FreeDanceHomePresenter> {
    private final javax.inject.Provider<FreeDanceHomeModel2> modelProvider;

    private final javax.inject.Provider<FreeDanceHomeView> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    public FreeDanceHomePresenter_Factory(
            javax.inject.Provider<FreeDanceHomeModel2> modelProvider,
            javax.inject.Provider<FreeDanceHomeView> viewProvider,
            javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    public static FreeDanceHomePresenter_Factory create(
            javax.inject.Provider<FreeDanceHomeModel2> modelProvider,
            javax.inject.Provider<FreeDanceHomeView> viewProvider,
            javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider) {
        return new FreeDanceHomePresenter_Factory(
                modelProvider, viewProvider, rxErrorHandlerProvider);
    }

    public static FreeDanceHomePresenter provideFreeDanceHomePresenter(
            javax.inject.Provider<FreeDanceHomeModel2> modelProvider,
            javax.inject.Provider<FreeDanceHomeView> viewProvider,
            javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider) {
        FreeDanceHomePresenter instance =
                new FreeDanceHomePresenter(modelProvider.get(), viewProvider.get());
        // The handler is set only after the constructor returns, so the constructor must not rely
        // on it.
        FreeDanceHomePresenterInjector.injectRxErrorHandler(
                instance, rxErrorHandlerProvider.get());
        return instance;
    }

    @Override
    public FreeDanceHomePresenter get() {
        // Each call constructs a new presenter. Any reuse has to come from how the caller wraps
        // this factory.
        return provideFreeDanceHomePresenter(modelProvider, viewProvider, rxErrorHandlerProvider);
    }
}
