/*
 * Calls OrderPageNavigator.handleOrder on a bare FragmentActivity, then reads which activity, if
 * any, it started and which results it reported. The start-page origin opens StartOrderActivity
 * unless is_vip is on or show_vip is off; in those cases nothing opens and 直接设置 is reported. The
 * guide-page origin with data type 5 goes straight on at a required balance of 0 and opens
 * OrderAllActivity at 10.
 */
package app.order.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.android.photo.magic.app.order.all.OrderAllActivity;
import com.android.photo.magic.app.order.start.StartOrderActivity;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ability.AppConfig2;
import app.util2.Prefs;

/** Which paywall, if any, an order request opens. */
@RunWith(RobolectricTestRunner.class)
public class OrderPageNavigatorTest {
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<Integer> results = new ArrayList<>();

    /**
     * Builds a navigator with id 7 and the given required balance, data type and origin,
     * collecting its results into the list. It returns the next started intent, or null when
     * nothing was started.
     */
    private Intent order(int orderFrom, int dataType, int requiredBalance) {
        new OrderPageNavigator(host, 7, requiredBalance, dataType, "u", orderFrom, results::add).handleOrder();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void startPageOpensTheStartPaywallUnlessNothingIsToBeSold() {
        Intent page = order(EnumOrderFrom.启动页订购.getValue(), 0, 0);
        assertEquals(StartOrderActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(7, page.getIntExtra("data_id", 0));
        // handleOrder leaves the host's simple class name as AppConfig2's token.
        assertEquals(host.getClass().getSimpleName(), AppConfig2.getInstance().getToken());
        assertEquals(0, results.size());

        // is_vip is reset before show_vip is turned off, so the second null result comes from
        // show_vip alone.
        Prefs.getInstance().putBoolean("is_vip", true);
        assertNull(order(EnumOrderFrom.启动页订购.getValue(), 0, 0));
        Prefs.getInstance().putBoolean("is_vip", false);
        Prefs.getInstance().putBoolean("show_vip", false);
        assertNull(order(EnumOrderFrom.启动页订购.getValue(), 0, 0));
        // Two 直接设置 results, one for each call that opened nothing; the first call, which opened
        // the paywall, reported none.
        assertEquals(List.of(EnumOrderResult.直接设置.getValue(), EnumOrderResult.直接设置.getValue()), results);
    }

    @Test
    public void aPaidFunctionGoesOnWithEnoughPointsAndOtherwiseOpensThePlans() {
        // A required balance of 0 is met, so no page opens and 直接设置 is reported.
        assertNull(order(EnumOrderFrom.引导页开会员.getValue(), 5, 0));
        assertEquals(List.of(EnumOrderResult.直接设置.getValue()), results);

        // With 10 required instead of 0, the plans page opens, marked with data_from 2.
        Intent plans = order(EnumOrderFrom.引导页开会员.getValue(), 5, 10);
        assertEquals(OrderAllActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals(2, plans.getIntExtra("data_from", 0));
    }
}
