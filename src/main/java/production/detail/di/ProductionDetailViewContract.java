package production.detail.di;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ProductionDetailViewContract extends IView {

    void showLoadingDialog();

    /**
     * sort is a String passed through as given, after the int code and message.
     */
    void showError(int code, String msg, String sort);

    void showUserInfo(UserInfo userInfo);

    void setPaidStatus(boolean isPaid);

    /**
     * Raw List; the element type is not checked at compile time.
     */
    void showProductions(List list);

    void showUploadInfo(UploadInfo uploadInfo);

    void showProductionPage(int code, List list, int page, int size);

    void onSuccess();

    /**
     * Same parameters as showProductionPage, in the same order: code, list, page, size.
     */
    void appendProductionPage(int code, List list, int page, int size);
}
