/*
 * Tests NewOrderDetailActivity, the upgrade page shown when a 基础版 account asks for an AI写真 order
 * through OrderRoute. The first case buys the plan from the page. The second case passes through
 * the splash first, closes the page, and takes the retain offer. It checks the dialog title and
 * that only the vip_week_offer sheet was opened. Both cases end with vip_type 精华版 and a single
 * successful VIP event, and each test runs between fresh processes.
 */
package com.android.photo.magic.app.order.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumVipType;
import com.zenmenix.photo.magic.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.order.nav.OrderRoute;
import app.util.KeyValueStore;
import testsupport.AppTestSupport;
import testsupport.StartApp;

/** A basic-tier user short of points on an AI effect gets the upgrade page and buys the 精华版 plan; closing it offers the retain plan. */
@RunWith(RobolectricTestRunner.class)
public class NewOrderDetailActivityTest {

    /**
     * The same method runs before and after each test, so account and store state never carries
     * over between tests.
     */
    @Before
    @After
    public void newProcess() {
        StartApp.newProcess();
    }

    @Test
    public void aBasicUserUpgradesFromAnEffect() {
        OrderRoute route = OrderRoute.account(EnumVipType.基础版.getValue());
        // order returns the intent the app starts for this source. The test asserts it is the
        // upgrade page before building it.
        Intent page = route.order(EnumOrderFrom.AI写真.getValue());
        assertEquals(NewOrderDetailActivity.class.getName(), page.getComponent().getClassName());

        NewOrderDetailActivity upgrade = Robolectric.buildActivity(NewOrderDetailActivity.class, page).setup().get();
        upgrade.findViewById(R.id.tv_privacy_policy).performClick();
        // The privacy link must start with the configured host, followed by the privacy path.
        assertTrue(shadowOf(upgrade).getNextStartedActivity().getStringExtra("data_url")
                .startsWith(System.getProperty("photo.h5.camera_api_host") + "/client/h5/privacy?api_key="));
        upgrade.findViewById(R.id.tv_open_vip).performClick();
        // The purchase is done when awaitClosed returns, and only then are the stored tier and
        // events checked.
        route.awaitClosed(upgrade);

        assertEquals(EnumVipType.精华版.getValue(), KeyValueStore.getInt("vip_type"));
        assertEquals(List.of(true), route.vipEvents);
    }

    /** Closing the page offers the server's retain plan (order position 2); taking it buys that plan. */
    @Test
    public void closingOffersTheRetainPlanAndTakingItBuysIt() {
        // Unlike the first case, this one passes through the splash first. It then uses
        // sameAccount, so the account that already went through the splash is kept.
        OrderRoute.newAccount();
        OrderRoute.throughTheSplash();
        OrderRoute route = OrderRoute.sameAccount(EnumVipType.基础版.getValue());
        Intent page = route.order(EnumOrderFrom.AI写真.getValue());
        assertEquals(NewOrderDetailActivity.class.getName(), page.getComponent().getClassName());
        NewOrderDetailActivity upgrade = Robolectric.buildActivity(NewOrderDetailActivity.class, page).setup().get();
        View close = upgrade.findViewById(R.id.iv_back);
        // The close button is not visible at first. The test waits until it shows before clicking
        // it.
        AppTestSupport.waitFor(() -> close.getVisibility() == View.VISIBLE, 10000);

        close.performClick();
        Dialog retain = ShadowDialog.getLatestDialog();
        // The retain dialog's title must match the full text exactly.
        assertEquals("Your first week for $1.99", ((TextView) retain.findViewById(R.id.tv_title)).getText().toString());
        retain.findViewById(R.id.tv_open_vip).performClick();
        route.awaitClosed(upgrade);

        // The list holds only vip_week_offer, so the retain purchase opened exactly one Play
        // sheet, for that product.
        assertEquals(List.of("vip_week_offer"), route.store.sheets);
        assertEquals(EnumVipType.精华版.getValue(), KeyValueStore.getInt("vip_type"));
        assertEquals(List.of(true), route.vipEvents);
    }
}
