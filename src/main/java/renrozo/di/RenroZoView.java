package renrozo.di;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface RenroZoView extends IView {

    void showLoading();

    /**
     * interfaceName tells the view which request failed, alongside the code and message.
     */
    void showError(int code, String errorMsg, String interfaceName);

    void showUserInfo(UserInfo userInfo);

    void showRetryItems(List list);

    void showRetryRecords(List list);
}
