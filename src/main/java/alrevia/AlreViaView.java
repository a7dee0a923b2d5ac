package alrevia;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Implemented by AlreViaFragment. The hasMore flag decides whether load-more fetches again.
 */
public interface AlreViaView extends IView {
    void finishRefresh(boolean hasMore);

    void showResources(int page, List models, int total, int pageSize);
}
