package app.accountcancel;

import com.android.photo.magic.app.user.cancel.AccountCancelActivity;

public interface AccountCancelInjector {
    /**
     * Fills the dependencies of the given AccountCancelActivity.
     */
    void injectAccountCancelActivity(AccountCancelActivity activity);
}
