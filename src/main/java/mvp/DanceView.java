package mvp;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.jess.arms.mvp.IView;

/**
 * View contract of the publish screen: the outcome of publishing a work.
 */
public interface DanceView extends IView {
    void onPublishSuccess(ResourceInfo data);

    void onPublishFailed();
}
