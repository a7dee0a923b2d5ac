package app.dance.di;

import com.android.photo.magic.app.dance.free.fragment.FreeDanceHomePresenter;
import com.android.photo.magic.app.dance.free.fragment.FreeDanceHomePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds presenters from the model, view and error-handler providers. The providers are stored
 * here and not read until get() is called.
 */
public final class FreeDanceHomePresenter_Factory implements ag.b_2<FreeDanceHomePresenter> {
    private final qi.a_2<FreeDanceHomeModel2> modelProvider;

    private final qi.a_2<FreeDanceHomeView> viewProvider;

    private final qi.a_2<RxErrorHandler> rxErrorHandlerProvider;

    public FreeDanceHomePresenter_Factory(
            qi.a_2<FreeDanceHomeModel2> modelProvider,
            qi.a_2<FreeDanceHomeView> viewProvider,
            qi.a_2<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    public static FreeDanceHomePresenter_Factory create(
            qi.a_2<FreeDanceHomeModel2> modelProvider,
            qi.a_2<FreeDanceHomeView> viewProvider,
            qi.a_2<RxErrorHandler> rxErrorHandlerProvider) {
        return new FreeDanceHomePresenter_Factory(
                modelProvider, viewProvider, rxErrorHandlerProvider);
    }

    public static FreeDanceHomePresenter provideFreeDanceHomePresenter(
            qi.a_2<FreeDanceHomeModel2> modelProvider,
            qi.a_2<FreeDanceHomeView> viewProvider,
            qi.a_2<RxErrorHandler> rxErrorHandlerProvider) {
        FreeDanceHomePresenter instance =
                new FreeDanceHomePresenter(modelProvider.get(), viewProvider.get());
        // The handler is set only after the constructor returns, so the constructor must not rely
        // on it.
        FreeDanceHomePresenter_MembersInjector.injectRxErrorHandler(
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
