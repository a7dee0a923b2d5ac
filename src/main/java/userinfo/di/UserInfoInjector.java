package userinfo.di;

import com.android.photo.magic.app.user.userinfo.UserInfoActivity;

public interface UserInfoInjector {
    /**
     * Fills the activity's injected members, so call it before the activity uses them.
     */
    void inject(UserInfoActivity activity);
}
