package production.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.production.detail.ProductionDetailModel;

import javax.inject.Provider;

/**
 * 生成代码
 */
public final class ProductionDetailModuleProvideModelFactory implements Factory<ProductionDetailModelContract> {
    private final ProductionDetailModule module;
    private final Provider<ProductionDetailModel> modelProvider;

    public ProductionDetailModuleProvideModelFactory(ProductionDetailModule module, Provider<ProductionDetailModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    @Override
    public ProductionDetailModelContract get() {
        // Goes through the provider on every get(), so no model is cached by this factory.
        return provideModel(module, modelProvider);
    }

    public static ProductionDetailModuleProvideModelFactory create(ProductionDetailModule module, Provider<ProductionDetailModel> model) {
        return new ProductionDetailModuleProvideModelFactory(module, model);
    }

    public static ProductionDetailModelContract provideModel(ProductionDetailModule module, Provider<ProductionDetailModel> model) {
        // Unwraps the provider first, then hands the concrete model to the checked step.
        return provideModelChecked(module, model.get());
    }

    public static ProductionDetailModelContract provideModelChecked(ProductionDetailModule module, ProductionDetailModel model) {
        // bindModel returns its argument unchanged; the message passed along covers a null result.
        return Preconditions.checkNotNull(module.bindModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
