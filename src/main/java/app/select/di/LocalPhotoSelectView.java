package app.select.di;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface LocalPhotoSelectView extends IView {

    void showSamplePhotos(List<String> samplePhotos);

    void hideLoading();

    void showResult(int code, String title, String message);

    void showUserInfo(UserInfo userInfo);

    /**
     * Raw List, so the element type is unchecked, unlike the String list in showSamplePhotos.
     */
    void showPhotos(List<UploadInfo> photos);

    void hideLoadingIndicator();
}
