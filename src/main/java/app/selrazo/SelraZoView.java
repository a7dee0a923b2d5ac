package app.selrazo;

import com.android.photo.magic.api.model.entity.CommentInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Methods the presenter calls to update the dance tab screen.
 */
public interface SelraZoView extends IView {


    void setRefreshEnabled(boolean enabled);
    void showToastMessage(String msg);

    void showTabs(List tabs);
    void showUploadInfo(UploadInfo uploadInfo);
    void dismissLoadingView();

    void showResult(int type, String aiType, String url);
    void showDanceList(int type, String aiType, List list);
    void showUserInfo(UserInfo userInfo);

    void showEmpty();
    void hideEmpty();
    void onCommentDeleted();
    void showComment(CommentInfo commentInfo);
    void showCommentCount(int count);
    void onRefreshComplete();

    void showActionResult(int type, String fromType, String aiType);
    void showLoadingView();
    /**
     * Takes one page of comments together with its page number and the total page count.
     */
    void showCommentPage(List resps, int pageNum, int totalPage);

    void showPagedList(int type, List list);
    void setFollowState(boolean followed);

    void showSuccessToast();
    void showErrorMessage(String msg);
    void onCollectSuccess();
    void onNotInterested();
}
