/*
 * Tests OrderAllActivity on its VIP tab with the test Play store installed behind BillingManager.
 * One case buys the weekly plan: the page closes, vip_type becomes 2, one OpenVipEvent with
 * success true is seen, and the purchase is acknowledged. The other case has the user cancel the
 * Play sheet: a pay_page_close log is recorded, the page stays, and nothing is acknowledged or
 * upgraded.
 */
package com.android.photo.magic.app.order.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.integration.EventBusManager;
import com.zenmenix.photo.magic.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.Subscriber;

import app.event.OpenVipEvent;
import app.order.meal.OrderSubFragment;
import app.order.nav.OrderRoute;
import app.order.nav.TestPlayStore;
import app.util.KeyValueStore;
import testsupport.AppTestSupport;

/** The all-plans page, opened from the home header's member entry; a plan is bought through BillingManager. */
@RunWith(RobolectricTestRunner.class)
public class OrderAllActivityTest {
    /** A fresh signed-out account, the test store behind BillingManager, and the page as the home header opens it. */
    static OrderAllActivity openFromHomeHeader(TestPlayStore[] store) {
        // The store is installed on a bare FragmentActivity and handed back through the array
        // argument, so each test can configure it and inspect it.
        OrderRoute.newAccount();
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        store[0] = TestPlayStore.install(main);
        // HomeFragment's tvVipName: a basic-tier user opens the VIP tab (data_from 1)
        Intent intent = new Intent(main, OrderAllActivity.class).putExtra("data_from", 1);
        OrderAllActivity order = Robolectric.buildActivity(OrderAllActivity.class, intent).setup().get();
        // The page is ready only when it is on tab 1 and the subscriptions fragment exists with
        // its view. Earlier clicks on its buttons would find no view.
        AppTestSupport.waitFor(() -> order.currentTab == 1 && subscriptions(order) != null && subscriptions(order).getView() != null, 10000);
        return order;
    }

    /**
     * Returns the first OrderSubFragment in the manager, or null before one is added.
     */
    static OrderSubFragment subscriptions(OrderAllActivity order) {
        for (Fragment f : order.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderSubFragment) return (OrderSubFragment) f;
        }
        return null;
    }

    /**
     * Records each OpenVipEvent's success flag in the order it arrives. List.of(true) therefore
     * means exactly one event, and it succeeded.
     */
    public static class VipEvents {
        public final List<Boolean> results = new ArrayList<>();

        @Subscriber
        public void onEvent(OpenVipEvent event) {
            results.add(event.isSuccessed());
        }
    }

    @Test
    public void buyingTheWeeklyPlanMakesTheUserAMember() {
        TestPlayStore[] store = new TestPlayStore[1];
        OrderAllActivity order = openFromHomeHeader(store);
        VipEvents events = new VipEvents();
        // The listener is registered only after the page is set up. It is removed in finally, so a
        // failed assertion does not leave it on the shared bus.
        EventBusManager.getInstance().register(events);
        try {
            subscriptions(order).requireView().findViewById(R.id.tv_privacy_policy).performClick();
            // The privacy link must start with the host from the photo.h5.camera_api_host system
            // property, followed by the privacy path.
            assertTrue(shadowOf(order).getNextStartedActivity().getStringExtra("data_url")
                    .startsWith(System.getProperty("photo.h5.camera_api_host") + "/client/h5/privacy?api_key="));
            subscriptions(order).requireView().findViewById(R.id.tv_open_vip).performClick();
            // A successful purchase finishes the page, so the wait ends on isFinishing.
            AppTestSupport.waitFor(order::isFinishing, 10000);
        } finally {
            EventBusManager.getInstance().unregister(events);
        }

        assertEquals("the backend paid the order: the account is 精华版 now", 2, KeyValueStore.getInt("vip_type"));
        assertEquals(List.of(true), events.results);
        assertEquals("the subscription was acknowledged", 1, store[0].acknowledged.size());
    }

    @Test
    public void closingThePlaySheetLeavesTheOrderUnpaid() {
        TestPlayStore[] store = new TestPlayStore[1];
        OrderAllActivity order = openFromHomeHeader(store);
        store[0].userCancels = true;
        // The baseline count is read before the tap, so earlier pay_page_close logs from setup
        // cannot satisfy the wait.
        int closes = AppTestSupport.backend().actionLogCount("pay_page_close");

        subscriptions(order).requireView().findViewById(R.id.tv_open_vip).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.backend().actionLogCount("pay_page_close") > closes, 10000);

        assertFalse("the page stays for another try", order.isFinishing());
        assertTrue(store[0].acknowledged.isEmpty());
        // The check uses less than 2, not a fixed value, so it holds for whatever lower tier the
        // new account starts with.
        assertTrue("nothing was paid", KeyValueStore.getInt("vip_type") < 2);
    }
}
