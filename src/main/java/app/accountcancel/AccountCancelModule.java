package app.accountcancel;

import com.android.photo.magic.app.user.cancel.AccountCancelModel;

public class AccountCancelModule {
    private AccountCancelView view;

    public AccountCancelModule(AccountCancelView view){
        this.view = view;
    }

    AccountCancelView provideView(){
        return view;
    }

    /**
     * The model itself is returned as the service, so AccountCancelModel must implement
     * AccountCancelService.
     */
    AccountCancelService provideService(AccountCancelModel model){
        return model;
    }

}
