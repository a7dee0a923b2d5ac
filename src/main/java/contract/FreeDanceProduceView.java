package contract;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.jess.arms.mvp.IView;

/**
 * What the dance produce presenter tells its screen: the availability answer (or a failed check),
 * the video upload slot, and the submit result.
 */
public interface FreeDanceProduceView extends IView {
    void handleStatus(int status, String returnMsg, String requestId);

    void retryStart();

    void startUpload(UploadInfo uploadInfo);

    void onIdle();

    void onSubmitResult(int status, String returnMsg, String requestId);
}
