package userinfo.di;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.jess.arms.mvp.IView;

/**
 * Implemented by the screen and handed to the presenter through UserInfoModule.
 */
public interface UserInfoView extends IView {

    void showLoading();

    void showUploadInfo(UploadInfo uploadInfo);
}
