package app.accountcancel;

import com.jess.arms.mvp.IView;

public interface AccountCancelView extends IView {
    /**
     * Called once the account cancellation has succeeded.
     */
    void onSuccess();

    /** Called with the server's message when the cancellation is refused. */
    void showError(String message);
}
