package app.util2;

import android.app.Activity;
import android.view.Gravity;
import android.widget.ImageView;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.GlobalApp;
import com.zenmenix.photo.magic.R;

import java.lang.reflect.Field;

import api.log.ApiClient;
import app.event.ActivityEvent;
import app.event.IndexEvent;
import app.event.LogoutEvent;
import com.jess.arms.integration.EventBusManager;
import app.util2.ToastUtils;
import toastview.ToastBuilder;

public class ToastUtils {

    private static Field toastMessageField = null;
    private static Field toastContainerField = null;

    /**
     * instance is already created when the class loads. The null check only matters if it is
     * cleared.
     */
    public static ToastUtils getInstance() {
        if(instance == null)
        {
            instance = new ToastUtils();
        }
        return instance;
    }

    private static ToastUtils instance = new ToastUtils();

    private void showToastFromResource(int toastStringRes) {

        String msg = GlobalApp.getAppContext().getResources().getString(toastStringRes);
        showToastText(msg);
    }

    /**
     * Every plain-text toast goes through here and is centered.
     */
    private void showToastText(String msg) {
        ToastHelper.show(msg);
        ToastHelper.setGravity(Gravity.CENTER);
    }

    public void showToastResource(int toastStringRes) {
        try {
            showToastFromResource(toastStringRes);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void showToastMessage(String msg) {
        try {
            showToastText(msg);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same behavior as showToastMessage and showToastString.
     */
    public void showToastNotice(final String msg) {
        try {
            showToastText(msg);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a 1000 ms centered success toast. It is skipped if the activity is null or finishing.
     */
    public void showSuccessToast(Activity activity, final String msg) {
        try {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            ToastBuilder toastBuilder = new ToastBuilder(activity);
            toastBuilder.setDuration(1000).setContentView(R.layout.view_toast_success)
                    .setText(R.id.tv_message, msg)
                    .setGravity(Gravity.CENTER)
                    .show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showSuccessToast, with a caller-supplied duration.
     */
    public void showSuccessToastWithDuration(Activity activity, final String msg, int duration) {
        try {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            ToastBuilder toastBuilder = new ToastBuilder(activity);
            toastBuilder.setDuration(duration).setContentView(R.layout.view_toast_success)
                    .setText(R.id.tv_message, msg)
                    .setGravity(Gravity.CENTER)
                    .show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void showGuideToast(
            Activity activity,
            String title,
            String image,
            String abilityId,
            String abilityStyleId
    ) {
        try {
            if (ActivityUtils.isActivityDestroyed(activity)) {
                return;
            }

            // The "guide_enter" log is sent even when the toast is not shown because title or
            // image is blank.
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter")
                    .buildProperties("guide_location", 19)
                    .buildProperties("ability_id", abilityId)
                    .buildProperties("ability_style_id", abilityStyleId)
            );
            if (StringUtils2.hasText(title) && StringUtils2.hasText(image)) {
                ToastBuilder toastBuilder = new ToastBuilder(activity);
                toastBuilder.setDuration(5000).setContentView(R.layout.view_toast_production_done)
                        .setText(R.id.tv_title, title)
                        .setOnClickListener((tips, view) -> {
                            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                                    .buildProperties("guide_location", 19)
                                    .buildProperties("ability_id", abilityId)
                                    .buildProperties("ability_style_id", abilityStyleId)
                            );
                            EventBusManager.getInstance().post(new ActivityEvent());
                            EventBusManager.getInstance().post(new IndexEvent(2));
                        }).setGravity(Gravity.TOP).setYOffset(48);
                ImageView imageView = (ImageView) toastBuilder.getContentView().findViewById(R.id.iv_image);
                // The image starts loading before show(), rounded by 8 dp.
                GlideImageLoader.loadCenterCropRounded(imageView, image, 8);
                toastBuilder.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void showProductionStartToast(Activity activity,
                                         int resourceId,
                                         int abilityType
    ) {
        try {
            if (ActivityUtils.isActivityDestroyed(activity)) {
                return;
            }

            // Location 18 marks this toast in the logs, while showGuideToast uses 19.
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter")
                    .buildProperties("guide_location", 18)
                    .buildProperties("resource_id", resourceId)
                    .buildProperties("ability_type", abilityType)
            );
            // The toast shows for 3000 ms at the top with a y offset of 48. A tap logs
            // "guide_click", then posts ActivityEvent, LogoutEvent and IndexEvent(2) in that
            // order.
            ToastBuilder toastBuilder = new ToastBuilder(activity);
            toastBuilder.setDuration(3000).setContentView(R.layout.view_toast_production_start)
                    .setGravity(Gravity.TOP).setYOffset(48)
                    .setOnClickListener((tips, view) -> {
                        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                                .buildProperties("guide_location", 18)
                                .buildProperties("resource_id", resourceId)
                                .buildProperties("ability_type", abilityType)
                        );
                        EventBusManager.getInstance().post(new ActivityEvent());
                        EventBusManager.getInstance().post(new LogoutEvent());
                        EventBusManager.getInstance().post(new IndexEvent(2));
                    });
            toastBuilder.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void showToastString(String msg) {
        try {
            showToastText(msg);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
