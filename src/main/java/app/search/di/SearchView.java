package app.search.di;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * List parameters here are raw types, so element types are not checked at compile time.
 */
public interface SearchView extends IView {

    void showHotWords(List list);

    void hideLoading();

    void showMessage(int errorCode, String title, String message);

    void showUserInfo(UserInfo userInfo);

    void setCollected(boolean follow);

    void showResults(List resultInfoList);

    void showUploadInfo(UploadInfo uploadInfo);

    /**
     * Paged calls also carry the page index, total count and page size along with the items.
     */
    void showPagedResults(int pageIndex, List resultInfoList, int totalCount, int pageSize);

    void showEmpty();

    void showLoading();

    void postAdEvent(int i);

    void showNetworkError();

    void showMorePagedResults(int pageIndex, List resultInfoList, int totalCount, int pageSize);

    void showNoMoreResults();
}
