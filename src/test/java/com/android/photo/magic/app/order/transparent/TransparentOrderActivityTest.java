package com.android.photo.magic.app.order.transparent;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.android.photo.magic.app.splash.BzSplashActivity;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumVipType;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ability.AppConfig2;
import app.order.nav.OrderRoute;
import app.util.KeyValueStore;
import testsupport.AppTestSupport;
import testsupport.StartApp;

/** J79: a basic user whom the server's AB test puts in the one-tap bucket buys the only matching plan without a page to tap. */
@RunWith(RobolectricTestRunner.class)
public class TransparentOrderActivityTest {

    @Before
    @After
    public void newProcess() {
        StartApp.newProcess();
    }

    @Test
    public void theOnlyPlanIsBoughtAtOnce() {
        OrderRoute.newAccount();
        // the backend's third account falls in the one-tap bucket; the start loads its AB config and VIP state
        for (String account : new String[] {"ana", "bo", "cy"}) OrderRoute.signIn(account);
        KeyValueStore.putInt("key_balance", -1);
        Robolectric.buildActivity(BzSplashActivity.class).setup();
        AppTestSupport.waitFor(() -> AppConfig2.getInstance().getOffset() == 2 && KeyValueStore.getInt("key_balance") != -1, 10000);
        StartApp.nextStarted(); // the splash goes on to its next screen, as on every start, before the user orders

        OrderRoute route = OrderRoute.sameAccount(EnumVipType.基础版.getValue());
        Intent page = route.order(EnumOrderFrom.AI写真.getValue());
        assertEquals(TransparentOrderActivity.class.getName(), page.getComponent().getClassName());
        TransparentOrderActivity oneTap = Robolectric.buildActivity(TransparentOrderActivity.class, page).setup().get();
        route.awaitClosed(oneTap);

        assertEquals(EnumVipType.精华版.getValue(), KeyValueStore.getInt("vip_type"));
        assertEquals(List.of(true), route.vipEvents);
    }
}
