package com.android.photo.magic.app.order.transparent;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumVipType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ability.AppConfig2;
import app.order.nav.OrderRoute;
import app.util.KeyValueStore;

/** J79: in the one-tap variant (AB offset 2) a basic user with exactly one matching plan buys it without a page to tap. */
@RunWith(RobolectricTestRunner.class)
public class TransparentOrderActivityTest {

    @Test
    public void theOnlyPlanIsBoughtAtOnce() {
        OrderRoute route = OrderRoute.account(EnumVipType.基础版.getValue());
        AppConfig2.getInstance().setOffset(2);
        try {
            Intent page = route.order(EnumOrderFrom.AI写真.getValue());
            assertEquals(TransparentOrderActivity.class.getName(), page.getComponent().getClassName());

            TransparentOrderActivity oneTap = Robolectric.buildActivity(TransparentOrderActivity.class, page).setup().get();
            route.awaitClosed(oneTap);
        } finally {
            AppConfig2.getInstance().setOffset(0);
        }

        assertEquals(EnumVipType.精华版.getValue(), KeyValueStore.getInt("vip_type"));
        assertEquals(List.of(true), route.vipEvents);
    }
}
