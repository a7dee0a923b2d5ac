package app.publish.di;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Rendering callbacks for the published list. setHasMore decides whether load-more requests are
 * sent.
 */
public interface PublishListView extends IView {


    void showPublishList(int pageIndex, List<ResourceInfo> list, int pageOffset, int total);

    void showEmptyView();

    void setHasMore(boolean hasMore);
}
