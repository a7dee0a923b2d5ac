package app.life;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Screen callbacks. showFailure and showErrorMessage both carry a code, a message and extra data.
 */
public interface LifeView extends IView {
    void showFailure(int code, String errMsg, String data);
    void showLoading();
    void showErrorMessage(int code, String msg, String data);
    void showUserInfo(UserInfo info);
    void showHistoryList(List historyList);
    void onComplete();
}
