package com.android.photo.magic.app.order.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumVipType;
import com.zenmenix.photo.magic.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.order.nav.OrderRoute;
import app.util.KeyValueStore;

/** J77: a basic-tier user short of points on an AI effect gets the upgrade page and buys the 精华版 plan. */
@RunWith(RobolectricTestRunner.class)
public class NewOrderDetailActivityTest {

    @Test
    public void aBasicUserUpgradesFromAnEffect() {
        OrderRoute route = OrderRoute.account(EnumVipType.基础版.getValue());
        Intent page = route.order(EnumOrderFrom.AI写真.getValue());
        assertEquals(NewOrderDetailActivity.class.getName(), page.getComponent().getClassName());

        NewOrderDetailActivity upgrade = Robolectric.buildActivity(NewOrderDetailActivity.class, page).setup().get();
        upgrade.findViewById(R.id.tv_privacy_policy).performClick();
        assertTrue(shadowOf(upgrade).getNextStartedActivity().getStringExtra("data_url")
                .startsWith(System.getProperty("photo.h5.camera_api_host") + "/client/h5/privacy?api_key="));
        upgrade.findViewById(R.id.tv_open_vip).performClick();
        route.awaitClosed(upgrade);

        assertEquals(EnumVipType.精华版.getValue(), KeyValueStore.getInt("vip_type"));
        assertEquals(List.of(true), route.vipEvents);
    }
}
