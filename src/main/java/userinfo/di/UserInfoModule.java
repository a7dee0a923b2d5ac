package userinfo.di;

import com.android.photo.magic.app.user.userinfo.UserInfoModel;

public class UserInfoModule {

    private UserInfoView view;

    /**
     * 构建UserInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public UserInfoModule(UserInfoView view) {
        this.view = view;
    }

    UserInfoView getView() {
        return this.view;
    }

    /**
     * This compiles only because UserInfoModel implements UserInfoApi, and the presenter sees the
     * model through that interface.
     */
    UserInfoApi bindModel(UserInfoModel model) {
        return model;
    }

}
