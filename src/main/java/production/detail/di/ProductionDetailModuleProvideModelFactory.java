package production.detail.di;

import ag.b_2;
import ag.d_2;

import com.android.photo.magic.app.production.detail.ProductionDetailModel;

import qi.a_2;

/**
 * 生成代码
 */
public final class ProductionDetailModuleProvideModelFactory implements b_2<ProductionDetailModelContract> {
    private final ProductionDetailModule module;
    private final a_2<ProductionDetailModel> modelProvider;

    public ProductionDetailModuleProvideModelFactory(ProductionDetailModule module, a_2<ProductionDetailModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    @Override
    public ProductionDetailModelContract get() {
        // Goes through the provider on every get(), so no model is cached by this factory.
        return provideModel(module, modelProvider);
    }

    public static ProductionDetailModuleProvideModelFactory create(ProductionDetailModule module, a_2<ProductionDetailModel> model) {
        return new ProductionDetailModuleProvideModelFactory(module, model);
    }

    public static ProductionDetailModelContract provideModel(ProductionDetailModule module, a_2<ProductionDetailModel> model) {
        // Unwraps the provider first, then hands the concrete model to the checked step.
        return provideModelChecked(module, model.get());
    }

    public static ProductionDetailModelContract provideModelChecked(ProductionDetailModule module, ProductionDetailModel model) {
        // bindModel returns its argument unchanged; the message passed along covers a null result.
        return d_2.b(module.bindModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
