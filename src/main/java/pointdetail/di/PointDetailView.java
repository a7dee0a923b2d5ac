package pointdetail.di;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Implemented by the screen and handed to the presenter through PointDetailModule.
 */
public interface PointDetailView extends IView {

    void setRefreshing(boolean flag);

    void showPointRecords(int totalCount, List list, int pageNum, int calcOffset);
}
