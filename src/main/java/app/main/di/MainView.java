package app.main.di;

import com.android.photo.magic.api.model.entity.RestoreSubscriptionInfo;
import com.jess.arms.mvp.IView;

/**
 * The main presenter delivers restore-subscription results through this view.
 */
public interface MainView extends IView {

    void showRestoreSubscription(RestoreSubscriptionInfo info);

}
