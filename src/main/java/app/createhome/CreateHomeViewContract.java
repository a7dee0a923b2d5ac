/*
 * The callbacks the create tab's presenter drives: the entry and function lists, production
 * paging, upload info, AI submission results, user updates and deletion, plus failure signals for
 * lists and productions.
 */
package app.createhome;

import com.android.photo.magic.api.model.entity.FunctionInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

/** What CreateHomePresenter tells the create tab (CreateHomeFragment). */
public interface CreateHomeViewContract extends IView {
    void showCreateEnterList(List list);

    void onLoadFailed();

    void showCreateList(FunctionInfo hotFunction);

    void onVisibleChange(boolean hasNew);

    /**
     * Refresh and load-more get the same arguments: the page index, that page's productions and
     * two counts.
     */
    void onRefreshProductions(int indexPage, List productions, int oldCount, int eventCount);

    void onLoadMoreProductions(int indexPage, List productions, int oldCount, int eventCount);

    void setHasMore(boolean hasMore);

    void onProductionLoadFailed();

    void showUploadInfo(List uploadInfoList);

    void hideUploadLoading();

    void showVodUploadInfo(UploadInfo uploadInfo);

    void onSubmitResult(int status, String msg, String requestId);

    void updateUserInfo(UserInfo info);

    void onDeleteSuccess();
}
