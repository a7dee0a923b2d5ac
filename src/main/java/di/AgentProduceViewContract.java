/*
 * Callbacks the agent presenter drives on its screen. They report feedback success or failure, the
 * upload slot, a query's status with its chat messages, and a submission's status with its request
 * id.
 */
package di;

import com.android.photo.magic.api.model.entity.AgentChatMessage;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

/** What AgentProducePresenter tells the agent screen (AgentProduceActivity). */
public interface AgentProduceViewContract extends IView {
    void onFeedbackSubmitted();

    void onFeedbackFailed(String msg);

    void showUploadAuth(UploadInfo uploadInfo);

    void showQueryResult(int status, String msg, List<AgentChatMessage> msgList);

    void showSubmitResult(int status, String msg, String requestId);
}
