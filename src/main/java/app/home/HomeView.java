package app.home;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Callbacks for rendering home results. showErrorMessage passes a numeric code, a message and a
 * request code.
 */
public interface HomeView extends IView {
    void showTemplates(List templates);

    void showResources(List resInfos);

    void showRecommendations(List recommends);

    void showBanners(List banners);

    void showEmpty();

    void showUserInfo(UserInfo userInfo);

    void showUploadInfo(UploadInfo uploadInfo);

    void showErrorMessage(int code, String msg, String requestCode);
}
