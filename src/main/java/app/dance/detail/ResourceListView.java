package app.dance.detail;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * View side of the resource list screen. ResourceListModule holds it and ProvideViewFactory hands
 * it to the presenter.
 */
public interface ResourceListView extends IView {
    void showPageResult(int type, List data, int currPage, int totalPage);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError(int type, String msg, String need);

    void showProgress(int progress);

    void showUserInfo(UserInfo userInfo);

    void showUploadInfo(UploadInfo uploadInfo);

    void showResourceList(List types);

    void setCollected(boolean isCollected);
}
