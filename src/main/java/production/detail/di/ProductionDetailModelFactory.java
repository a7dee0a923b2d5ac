package production.detail.di;

import ag.b_2;

import com.android.photo.magic.app.production.detail.ProductionDetailModel;

import le.i_2;

import qi.a_2;

/**
 * 生成代码
 */
public final class ProductionDetailModelFactory implements b_2<ProductionDetailModel> {
    private final a_2<i_2> apiServiceProvider;

    public ProductionDetailModelFactory(a_2<i_2> apiService) {
        this.apiServiceProvider = apiService;
    }

    @Override
    public ProductionDetailModel get() {
        // Builds a new model on every call; nothing here keeps the instance.
        return newInstance(apiServiceProvider);
    }

    public static ProductionDetailModelFactory create(a_2<i_2> apiService) {
        return new ProductionDetailModelFactory(apiService);
    }

    public static ProductionDetailModel newInstance(a_2<i_2> apiService) {
        // apiService.get() is called once for each ProductionDetailModel built.
        return new ProductionDetailModel(apiService.get());
    }
}
