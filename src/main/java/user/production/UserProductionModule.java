package user.production;

import com.android.photo.magic.app.user.production.UserProductionModel;

public class UserProductionModule {
    private UserProductionViewContract view;

    /**
     * 构建UserProductionModule时,将View的实现类传进来,这样就可以提供View的实例
     */
    public UserProductionModule(UserProductionViewContract view) {
        // A null view is accepted here. UserProductionViewProvider rejects it only when the view
        // is requested.
        this.view = view;
    }

    UserProductionModelContract bindModel(UserProductionModel model) {
        return model;
    }

    UserProductionViewContract getView() {
        return this.view;
    }
}
