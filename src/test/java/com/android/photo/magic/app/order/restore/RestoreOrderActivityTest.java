package com.android.photo.magic.app.order.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.android.photo.magic.api.model.entity.RestoreSubscriptionInfo;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumVipType;
import com.google.gson.Gson;
import com.zenmenix.photo.magic.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ability.AppConfig2;
import app.order.nav.OrderRoute;
import app.util.KeyValueStore;
import app.util2.Prefs;

/** J80: a member whose premium subscription waits to be restored confirms the tip and restores it through billing. */
@RunWith(RobolectricTestRunner.class)
public class RestoreOrderActivityTest {

    @Test
    public void confirmingTheTipRestoresTheSubscription() {
        OrderRoute route = OrderRoute.account(EnumVipType.精华版.getValue());
        Prefs.getInstance().putBoolean("is_vip", true);
        // what MainActivity keeps from the restore check (check_subscription_restoration_process)
        AppConfig2.getInstance().setRestoreInfo(new Gson().fromJson(
                "{\"restore\":true,\"contentCode\":\"vip_year\",\"contentId\":2,\"mealVersion\":3}", RestoreSubscriptionInfo.class));
        try {
            assertNull("nothing opens before the user answers the tip", route.order(EnumOrderFrom.AI写真.getValue()));
            Dialog tip = ShadowDialog.getLatestDialog();
            tip.findViewById(R.id.tv_ad_set).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent page = shadowOf(route.screen).getNextStartedActivity();
            assertEquals(RestoreOrderActivity.class.getName(), page.getComponent().getClassName());

            RestoreOrderActivity restore = Robolectric.buildActivity(RestoreOrderActivity.class, page).setup().get();
            route.awaitClosed(restore);
        } finally {
            AppConfig2.getInstance().setRestoreInfo(null);
        }

        assertEquals(EnumVipType.尊享版.getValue(), KeyValueStore.getInt("vip_type"));
        assertEquals(List.of(true), route.vipEvents);
    }
}
