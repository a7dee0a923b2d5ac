/*
 * Callbacks the presenter drives: the FAQ list, a submitted feedback, a failed query, and the
 * details needed to open the online service.
 */
package feedback;

import com.jess.arms.mvp.IView;

import java.util.List;

/** Implemented by FeedbackActivity; FeedbackPresenter reports to it. */
public interface FeedbackView extends IView {
    void showFaqList(List faqList);

    void onFeedbackSuccess();

    void onQueryError(Throwable e);

    void openOnlineService(String appId, String deviceId, String signStr, String customerId);
}
