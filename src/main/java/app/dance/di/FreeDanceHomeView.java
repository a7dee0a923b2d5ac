package app.dance.di;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;

import com.jess.arms.mvp.IView;

/**
 * The presenter receives this view through its constructor and drives these callbacks.
 */
public interface FreeDanceHomeView extends IView {

    void onRequestStarted();

    void showUserInfo(UserInfo userInfo);

    void showUploadResult(UploadInfo uploadInfo);

    void showResult(int resultCode, String path, String message);

}
