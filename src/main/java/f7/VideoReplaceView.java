package f7;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * showList takes a raw List, so its element type is never checked when compiling.
 */
public interface VideoReplaceView extends IView {

    void showResult(int code, String msg, String content);

    void showUploadInfo(UploadInfo uploadInfo);

    void showLoading();

    void showList(List animatedList);

}
