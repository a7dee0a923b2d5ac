/*
 * A 精华版 member takes the AI写真 order route and gets the premium page. The test opens its terms,
 * buys there and waits for the page to close. It then checks the stored plan, the VIP events and
 * the store's acknowledgements.
 */
package com.android.photo.magic.app.order.svip;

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

/** A 精华版 member short of points gets the premium page and buys the 尊享版 plan. */
@RunWith(RobolectricTestRunner.class)
public class SvipOrderDetailActivityTest {

    @Test
    public void aMemberUpgradesToPremium() {
        OrderRoute route = OrderRoute.account(EnumVipType.精华版.getValue());
        Intent page = route.order(EnumOrderFrom.AI写真.getValue());
        // For a 精华版 account, the route chooses the premium page over any other order page.
        assertEquals(SvipOrderDetailActivity.class.getName(), page.getComponent().getClassName());

        SvipOrderDetailActivity premium = Robolectric.buildActivity(SvipOrderDetailActivity.class, page).setup().get();
        premium.findViewById(R.id.tv_use_policy).performClick();
        // Terms come from the camera API host's pages, not the general H5 host.
        assertTrue(shadowOf(premium).getNextStartedActivity().getStringExtra("data_url")
                .startsWith(System.getProperty("photo.h5.camera_api_host") + "/client/h5/terms_of_use?api_key="));
        premium.findViewById(R.id.tv_open_vip).performClick();
        route.awaitClosed(premium);

        assertEquals(EnumVipType.尊享版.getValue(), KeyValueStore.getInt("vip_type"));
        assertEquals(List.of(true), route.vipEvents);
        // Exactly one purchase was acknowledged with the store.
        assertEquals(1, route.store.acknowledged.size());
    }
}
