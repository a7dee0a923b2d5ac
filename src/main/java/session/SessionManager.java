package session;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.app.GlobalApp;

import app.util2.Prefs;

/**
 * The signed-in user's profile: the login answer is kept in Prefs as "user_info" (which screens
 * read to tell whether someone is signed in) and the edited fields in the "session" preferences.
 */
public class SessionManager {
    private static final String FILE_NAME = "session";
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return GlobalApp.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void saveUserInfo(UserInfo userInfo) {
        Prefs.getInstance().putObject("user_info", userInfo);
        preferences().edit().putString("avatar_url", userInfo.getAvatar()).putString("nick_name", userInfo.getNickName())
                .putString("user_id", userInfo.getGoogleUserid()).apply();
    }

    public String getUserId() {
        return preferences().getString("user_id", "");
    }

    public String getNickName() {
        return preferences().getString("nick_name", "");
    }

    public void setNickName(String nickName) {
        preferences().edit().putString("nick_name", nickName).apply();
    }

    public String getAvatarUrl() {
        return preferences().getString("avatar_url", "");
    }

    public void setAvatarUrl(String avatarUrl) {
        preferences().edit().putString("avatar_url", avatarUrl).apply();
    }

    public String getBirthday() {
        return preferences().getString("birthday", "");
    }

    public void setBirthday(String birthday) {
        preferences().edit().putString("birthday", birthday).apply();
    }

    /** 1 male, 2 female, 3 unknown; 0 when not chosen. */
    public int getSex() {
        return preferences().getInt("sex", 0);
    }

    public void setSex(int sex) {
        preferences().edit().putInt("sex", sex).apply();
    }

    /** Complete once a nickname, a birthday and a sex are set. */
    public boolean isUserInfoComplete() {
        return !TextUtils.isEmpty(getNickName()) && !TextUtils.isEmpty(getBirthday()) && getSex() != 0;
    }

    public void clear() {
        preferences().edit().clear().apply();
    }
}
