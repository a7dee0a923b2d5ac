/*
 * Wires the order presenter. get() builds an OrderDetailPresenter from the model contract and
 * OrderDetailView its providers hand out. It then sets the RxErrorHandler through
 * OrderDetailPresenterInjector before returning. The providers are typed, so no casts are needed.
 */
package ordercontract;

import com.android.photo.magic.app.order.OrderDetailPresenter;
import com.android.photo.magic.app.order.OrderDetailPresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new OrderDetailPresenter on every get() and then hands it the error handler. */
public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
    private final Provider<OrderDetailModelContract> modelProvider;
    private final Provider<OrderDetailView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public OrderDetailPresenterFactory(Provider<OrderDetailModelContract> modelProvider,
            Provider<OrderDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public OrderDetailPresenter get() {
        // Each call draws fresh values from both providers. Whether those values are shared
        // depends on the providers themselves.
        OrderDetailPresenter instance = new OrderDetailPresenter(modelProvider.get(), viewProvider.get());
        // Injection follows construction, so the constructor runs without the handler. The handler
        // is set before any caller sees the presenter.
        OrderDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    public static OrderDetailPresenterFactory create(Provider<OrderDetailModelContract> modelProvider,
            Provider<OrderDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new OrderDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }
}
