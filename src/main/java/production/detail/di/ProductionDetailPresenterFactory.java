package production.detail.di;

import ag.b_2;

import com.android.photo.magic.app.production.detail.ProductionDetailMembersInjector;
import com.android.photo.magic.app.production.detail.ProductionDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import qi.a_2;

/**
 * 生成代码
 */
public final class ProductionDetailPresenterFactory implements b_2<ProductionDetailPresenter> {
    private final a_2<ProductionDetailModelContract> modelProvider;
    private final a_2<ProductionDetailViewContract> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;

    public ProductionDetailPresenterFactory(
        a_2<ProductionDetailModelContract> model,
        a_2<ProductionDetailViewContract> view,
        a_2<RxErrorHandler> errorHandler) {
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
        a_2<ProductionDetailModelContract> model,
        a_2<ProductionDetailViewContract> view,
        a_2<RxErrorHandler> errorHandler) {
        return new ProductionDetailPresenterFactory(model, view, errorHandler);
    }

    public static ProductionDetailPresenter newInstance(
        a_2<ProductionDetailModelContract> modelProvider,
        a_2<ProductionDetailViewContract> viewProvider,
        a_2<RxErrorHandler> errorHandlerProvider) {
        // Model and view go in through the constructor, in that order.
        ProductionDetailPresenter instance =
            new ProductionDetailPresenter(modelProvider.get(), viewProvider.get());
        // The error handler is set only after construction, so the ProductionDetailPresenter
        // constructor cannot use it.
        ProductionDetailMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
