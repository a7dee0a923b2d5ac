/*
 * Takes a new account through a check-in on the reward center, then follows the links to the
 * points history. Its path goes from the points header to OrderAllActivity, then through its
 * detail link to PointDetailActivity. The history should list the check-in, and the Refunded
 * filter should empty the list.
 */
package com.android.photo.magic.app.point.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.app.order.all.OrderAllActivity;
import com.android.photo.magic.app.reward.RewardCenterActivity;
import com.android.photo.magic.app.reward.RewardCenterActivityTest;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.order.nav.OrderRoute;
import app.util.KeyValueStore;
import testsupport.AppTestSupport;

/** The points history, opened from the points page's link, lists what the account earned under each filter. */
@RunWith(RobolectricTestRunner.class)
public class PointDetailActivityTest {

    @Test
    public void theHistoryListsTheDaysCheckIn() {
        OrderRoute.newAccount();
        RewardCenterActivity center = RewardCenterActivityTest.open();
        // -1 marks the balance as not yet updated, so the wait below ends only once the check-in's
        // answer writes a real balance.
        KeyValueStore.putInt("key_balance", -1);
        center.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.waitFor(() -> KeyValueStore.getInt("key_balance") != -1, 10000);

        // The reward center's points header opens the points page, whose link opens the history.
        center.findViewById(R.id.ll_point).performClick();
        Intent points = shadowOf(center).getNextStartedActivity();
        assertEquals(OrderAllActivity.class.getName(), points.getComponent().getClassName());
        OrderAllActivity order = Robolectric.buildActivity(OrderAllActivity.class, points).setup().get();
        View link = order.findViewById(R.id.tv_point_detail);
        assertEquals(View.VISIBLE, link.getVisibility());
        // Clicking before the listener is bound would start nothing, and the next check would
        // fail.
        AppTestSupport.waitFor(link::hasOnClickListeners, 10000); // bound once the page's packs have loaded
        link.performClick();
        Intent history = shadowOf(order).getNextStartedActivity();
        assertEquals(PointDetailActivity.class.getName(), history.getComponent().getClassName());

        PointDetailActivity detail = Robolectric.buildActivity(PointDetailActivity.class, history).setup().get();
        RecyclerView list = detail.findViewById(R.id.rv_point);
        // One row: the only points event on a new account is this check-in.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000);
        // A RecyclerView makes no view holders until measured and laid out, so without these two
        // calls the lookup below would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Daily check-in", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The check-in was worth 5 points.
        assertEquals("+5", ((TextView) row.findViewById(R.id.tv_point)).getText().toString());

        // "Refunded" lists only refunds, of which there are none: the check-in row goes
        detail.findViewById(R.id.tv_return).performClick();
        // The same list object is reused, so its adapter count falling to 0 shows the filter
        // reloaded it.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0, 10000);
    }
}
