package dance.browser.di;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * DanceBrowserModule.provideView supplies the instance, from the view passed to the module's
 * constructor.
 */
public interface DanceBrowserView extends IView {

    void showLoading();
    void onSubmitResult(int code,String message, String from);

    void setHasMore(boolean b);

    void onUploadInfoLoaded(List mMealList);

    void onVodUploadInfoLoaded(UploadInfo data);

    void onCollectSuccess();

    void onCancelCollectSuccess();
    void onUploadAuthFailed();

    void showResourceList(int mealVersion, List mealInfos);
    void onNotInterestedSuccess();
    void onWatchAdPointsReceived(UserInfo userInfo, int points);
    void onFeedbackSuccess();
    void onFeedbackFailed(String msg);
}
