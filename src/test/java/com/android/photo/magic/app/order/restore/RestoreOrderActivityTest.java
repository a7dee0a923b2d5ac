/*
 * Plays out one premium subscription restore under Robolectric, from sign-in to the stored plan.
 * Two accounts subscribe on the device, the second signs in, and the test waits until AppConfig2
 * holds restore info. An order attempt as a 精华版 member then shows a tip instead of a page.
 * Confirming the tip starts RestoreOrderActivity, which the test runs to its close before checking
 * the stored plan and the route's VIP events.
 */
package com.android.photo.magic.app.order.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ability.AppConfig2;
import app.order.nav.OrderRoute;
import app.util.KeyValueStore;
import login.LoginLauncher;
import login.SignIn;
import testsupport.AppTestSupport;
import testsupport.StartApp;

/**
 * On a phone whose premium subscription another account bought, a member signing in is offered the restore,
 * confirms the tip and restores it through billing.
 */
@RunWith(RobolectricTestRunner.class)
public class RestoreOrderActivityTest {

    @Before
    @After
    public void newProcess() {
        StartApp.newProcess();
    }

    @Test
    public void aSecondAccountRestoresThePhonesSubscription() throws Exception {
        SignIn.signedOut();
        OrderRoute.newAccount();
        // Two subscriptions on different plans, so the plan restored at the end shows which
        // purchase was taken.
        OrderRoute.subscribed("ana", "vip_year");
        OrderRoute.subscribed("bo", "vip_week");
        // "bo" signs in on the phone; the sign-in asks the backend whether a subscription waits to be restored
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The argument 3 is passed as it stands.
        new LoginLauncher(host, null).showLogin(3);
        SignIn.complete(host, "bo");
        // The restore offer later depends on this info, so the test polls for up to 5000 ms before
        // going on.
        AppTestSupport.waitFor(() -> AppConfig2.getInstance().getRestoreInfo() != null, 5000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the Google sign-in's screens

        OrderRoute route = OrderRoute.sameAccount(EnumVipType.精华版.getValue());
        // A null intent shows the order route stopped at the tip dialog instead of starting a
        // page.
        assertNull("nothing opens before the user answers the tip", route.order(EnumOrderFrom.AI写真.getValue()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ad_set).performClick();
        // The click's follow-up work is posted to the main looper, so it is idled before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(route.screen).getNextStartedActivity();
        assertEquals(RestoreOrderActivity.class.getName(), page.getComponent().getClassName());
        // The started intent is passed on, so the restore screen gets the extras the tip set.
        RestoreOrderActivity restore = Robolectric.buildActivity(RestoreOrderActivity.class, page).setup().get();
        route.awaitClosed(restore);

        // The route began as 精华版, so 尊享版 here can only have come from the restore.
        assertEquals(EnumVipType.尊享版.getValue(), KeyValueStore.getInt("vip_type"));
        // Exactly one VIP change event, and it reports true.
        assertEquals(List.of(true), route.vipEvents);
    }
}
