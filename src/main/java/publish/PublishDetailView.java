package publish;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Callbacks the presenter uses to drive the publish detail screen.
 */
public interface PublishDetailView extends IView {
    void showLoading();

    void hideLoading();

    void showUploadResult(int status, String title, String desc);

    void showUserInfo(UserInfo userInfo);

    void setSubmitEnabled(boolean hasMore);

    void showUploadInfo(UploadInfo uploadInfo);

    void onUploadSuccess();

    void resetForm();

    void showPublishList(List publishList);

    /**
     * Carries the total page count alongside the list, for paging.
     */
    void showPageList(int totalPage, List publishList);

    void showEmptyState();

    void showError();
}
