package com.android.photo.magic.app.order.transparent;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumVipType;
import com.zenmenix.photo.magic.R;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import ability.AppConfig2;
import app.order.nav.OrderRoute;
import app.util.KeyValueStore;
import testsupport.AppTestSupport;
import testsupport.StartApp;

/** A basic user whom the server's AB test puts in the one-tap bucket buys the only matching plan without a page to tap; closing its purchase offers the retain plan. */
@RunWith(RobolectricTestRunner.class)
public class TransparentOrderActivityTest {

    @Before
    @After
    public void newProcess() {
        StartApp.newProcess();
    }

    @Test
    public void theOnlyPlanIsBoughtAtOnce() {
        OrderRoute route = oneTapRoute();
        TransparentOrderActivity oneTap = open(route);
        route.awaitClosed(oneTap);

        assertEquals(EnumVipType.精华版.getValue(), KeyValueStore.getInt("vip_type"));
        assertEquals(List.of(true), route.vipEvents);
    }

    /** Closing the purchase sheet offers the retain plan, once a day; taking it orders that plan, and closing its sheet too leaves. */
    @Test
    public void closingThePurchaseOffersTheRetainPlanOnceADay() {
        OrderRoute route = oneTapRoute();
        route.store.userCancels = true;
        TransparentOrderActivity oneTap = open(route);
        AppTestSupport.waitFor(() -> retainSheets() == 1, 10000);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the user reads the offer
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_vip).performClick();
        route.awaitClosed(oneTap);

        assertEquals(List.of("vip_week", "vip_week_offer"), route.store.sheets);
        assertEquals(1, retainSheets());
        assertEquals(List.of(false), route.vipEvents);
    }

    /**
     * From the launcher, a basic user whom the server's AB test puts in the one-tap bucket (the backend's third account;
     * the start loads its AB config, VIP state and switches), on the way to an effect the balance can't pay.
     */
    private static OrderRoute oneTapRoute() {
        OrderRoute.newAccount();
        for (String account : new String[] {"ana", "bo", "cy"}) OrderRoute.signIn(account);
        OrderRoute.throughTheSplash();
        AppTestSupport.waitFor(() -> AppConfig2.getInstance().getOffset() == 2, 10000); // the AB config's one-tap bucket
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // and the user takes a moment (the page's close throttle counts from the splash's jump)
        return OrderRoute.sameAccount(EnumVipType.基础版.getValue());
    }

    private static TransparentOrderActivity open(OrderRoute route) {
        Intent page = route.order(EnumOrderFrom.AI写真.getValue());
        assertEquals(TransparentOrderActivity.class.getName(), page.getComponent().getClassName());
        return Robolectric.buildActivity(TransparentOrderActivity.class, page).setup().get();
    }

    private static long retainSheets() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_desc_1) != null).count();
    }
}
