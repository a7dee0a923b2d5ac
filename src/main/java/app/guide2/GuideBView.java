package app.guide2;

import com.android.photo.magic.api.model.entity.UploadInfo;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Results of the upload flow, implemented by GuideBFragment.
 */
public interface GuideBView extends IView {
    void onAuthFailed();

    void onUploadFailed(int code, String message, String extra);

    void onImageAuthSuccess(List<UploadInfo> uploadInfos);
}
