package production.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成代码
 */
public final class ProductionDetailModuleProvideViewFactory implements Factory<ProductionDetailViewContract> {
    private final ProductionDetailModule module;

    public ProductionDetailModuleProvideViewFactory(ProductionDetailModule module) {
        this.module = module;
    }

    @Override
    public ProductionDetailViewContract get() {
        // Returns the view held by the module, not a newly created one.
        return provideView(module);
    }

    public static ProductionDetailModuleProvideViewFactory create(ProductionDetailModule module) {
        return new ProductionDetailModuleProvideViewFactory(module);
    }

    public static ProductionDetailViewContract provideView(ProductionDetailModule module) {
        return provideViewChecked(module);
    }

    public static ProductionDetailViewContract provideViewChecked(ProductionDetailModule module) {
        // The view comes from the ProductionDetailModule constructor; the message passed along
        // covers a null one.
        return Preconditions.checkNotNull(module.getView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
