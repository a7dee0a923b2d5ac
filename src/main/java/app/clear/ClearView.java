package app.clear;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

/**
 * Screen callbacks. Errors arrive as a code, a message and extra data.
 */
public interface ClearView extends IView {
    void onAuthFailed();
    void onSubmitResult(int code, String msg, String data);
    void onUserInfo(UserInfo info);
    void onImageAuthSuccess(UploadInfo t);
}
