package production.detail.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.production.detail.ProductionDetailMembersInjector;
import com.android.photo.magic.app.production.detail.ProductionDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * 生成代码
 */
public final class ProductionDetailPresenterFactory implements Factory<ProductionDetailPresenter> {
    private final Provider<ProductionDetailModelContract> modelProvider;
    private final Provider<ProductionDetailViewContract> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public ProductionDetailPresenterFactory(
        Provider<ProductionDetailModelContract> model,
        Provider<ProductionDetailViewContract> view,
        Provider<RxErrorHandler> errorHandler) {
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
    }

    @Override
    public ProductionDetailPresenter get() {
        // Each get() calls all three providers again and builds a new presenter.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static ProductionDetailPresenterFactory create(
        Provider<ProductionDetailModelContract> model,
        Provider<ProductionDetailViewContract> view,
        Provider<RxErrorHandler> errorHandler) {
        return new ProductionDetailPresenterFactory(model, view, errorHandler);
    }

    public static ProductionDetailPresenter newInstance(
        Provider<ProductionDetailModelContract> modelProvider,
        Provider<ProductionDetailViewContract> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider) {
        // Model and view go in through the constructor, in that order.
        ProductionDetailPresenter instance =
            new ProductionDetailPresenter(modelProvider.get(), viewProvider.get());
        // The error handler is set only after construction, so the ProductionDetailPresenter
        // constructor cannot use it.
        ProductionDetailMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
