package production.detail.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.production.detail.ProductionDetailModel;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * 生成代码
 */
public final class ProductionDetailModelFactory implements Factory<ProductionDetailModel> {
    private final Provider<IRepositoryManager> apiServiceProvider;

    public ProductionDetailModelFactory(Provider<IRepositoryManager> apiService) {
        this.apiServiceProvider = apiService;
    }

    @Override
    public ProductionDetailModel get() {
        // Builds a new model on every call; nothing here keeps the instance.
        return newInstance(apiServiceProvider);
    }

    public static ProductionDetailModelFactory create(Provider<IRepositoryManager> apiService) {
        return new ProductionDetailModelFactory(apiService);
    }

    public static ProductionDetailModel newInstance(Provider<IRepositoryManager> apiService) {
        // apiService.get() is called once for each ProductionDetailModel built.
        return new ProductionDetailModel(apiService.get());
    }
}
