package login;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

/**
 * Login view contract: show an error as text, or show the returned user info.
 */
public interface LoginView extends IView {

    void onError(String errorInfo);

    void showUserInfo(UserInfo userInfo);

}
