package production.detail.di;

import com.android.photo.magic.app.production.detail.ProductionDetailModel;

public class ProductionDetailModule {
    /**
     * Set only in the constructor; a null view is stored as given.
     */
    private ProductionDetailViewContract view;

    // 构建ProductionDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public ProductionDetailModule(ProductionDetailViewContract view) {
        this.view = view;
    }

    ProductionDetailViewContract getView() {
        return this.view;
    }

    /**
     * 简单地将具体的 {@link ProductionDetailModel} 转成接口类型提供给
     * {@link com.android.photo.magic.app.production.detail.ProductionDetailPresenter} 调用
     */
    ProductionDetailModelContract bindModel(ProductionDetailModel model) {
        // No conversion happens; the same object is returned as ProductionDetailModelContract.
        return model;
    }

}
