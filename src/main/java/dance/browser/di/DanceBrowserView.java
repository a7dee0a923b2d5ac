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
    void showError(int code,String message, String from);

    void setAdButtonEnabled(boolean b);

    void showMealList(List mMealList);

    void showUploadResult(UploadInfo data);

    void showRewardAdReady();

    void hideRewardAd();
    void onAdClosed();

    void showMeals(int mealVersion, List mealInfos);
    void showEmptyState();
    void updateUserInfo(UserInfo userInfo, int points);
}
