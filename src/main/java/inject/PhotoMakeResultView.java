/*
 * Declares the callbacks through which results reach the screen. They cover list results for the
 * home top, upload info, categories and photo pages; single results for uploads, AI ability
 * queries and submissions; and user info plus an authentication-failure hook.
 */
package inject;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * The view contract of the photo-effect result screen, as PhotoMakeResultPresenter calls it.
 */
public interface PhotoMakeResultView extends IView {
    void showHomeTop(List items);

    void showUploadInfo(List uploadInfos);

    void showVodUploadInfo(UploadInfo entity);

    /**
     * The AI result's width and height arrive as strings, not numbers.
     */
    void showAiAbilityResult(int status, String msg, String imgUrl, String width, String height, String extInfo, String reqId);

    void showCategoryList(List categories);

    void notifyItemsInserted(List photoList, int dataCursor, int countIncrement);

    void setHasMore(boolean hasMore);

    void showSubmitResult(int status, String msg, String reqId);

    void updateUserInfo(UserInfo userInfo);

    void onAuthFailed();
}
