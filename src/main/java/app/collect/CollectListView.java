package app.collect;

import java.util.List;

public interface CollectListView extends com.jess.arms.mvp.IView {
    void setHasMore(boolean hasMore);

    /**
     * startPos and nextState are handed straight to the adapter.
     */
    void showCollectList(int nextIndex, List list, int startPos, int nextState);
}
