package user.production;

import com.android.photo.magic.app.user.production.UserProductionActivity;

public interface UserProductionComponent {
    /**
     * Entry point that injects the user production screen's dependencies into the activity.
     */
    void inject(UserProductionActivity activity);
}
