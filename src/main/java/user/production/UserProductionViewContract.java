package user.production;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * View side of the user production screen, with paging, refresh and empty-state callbacks.
 */
public interface UserProductionViewContract extends IView {

    void showProductions(int type,List list,int page,int pageSize);

    void hideLoading();

    void setRefreshing(boolean start);

    void showEmptyView();


}
