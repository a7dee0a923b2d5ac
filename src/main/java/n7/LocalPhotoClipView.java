package n7;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.jess.arms.mvp.IView;

public interface LocalPhotoClipView extends IView {


    /**
     * Passes the upload details to the view once they are available.
     */
    void showUploadInfo(UploadInfo info);

    void getAuthFailed();


}
