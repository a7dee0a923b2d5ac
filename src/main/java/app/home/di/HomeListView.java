package app.home.di;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface HomeListView extends IView {

    void setRefreshing(boolean pRefreshing);

    /**
     * HomeListFragment passes columnsId and pageTotal to its adapter unchanged.
     */
    void showResources(int pDataId, List<ResourceInfo> pResourceInfos, int columnsId, int pageTotal);

    void notifyCollectChanged();

    void notifyCollectCleared();

    void jumpToMain(int index);
}
