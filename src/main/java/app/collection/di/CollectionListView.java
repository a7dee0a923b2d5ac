package app.collection.di;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface CollectionListView extends IView {

    /**
     * hasMore arrives as an int, not a boolean; pageIndex identifies the page being shown.
     */
    void showResources(int pageIndex,List dataList,int hasMore,int total);
    void setRefreshing(boolean show);


}
