package app.hot.di;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * showRecommendList takes a raw List, so its element type is never checked when compiling.
 */
public interface RecommendFunctionView extends IView {

    void showResult(int code, String msg, String content);

    void showUploadInfo(UploadInfo uploadInfo);

    void showLoading();

    void showRecommendList(List list);

}
