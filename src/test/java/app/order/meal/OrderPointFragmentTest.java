package app.order.meal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.app.order.all.OrderAllActivity;
import com.zenmenix.photo.magic.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.order.nav.BillingManager;
import app.order.nav.OrderRoute;
import app.order.nav.TestPlayStore;
import testsupport.AppTestSupport;
import testsupport.StartApp;

/** On the points page: after picking a pack the user watches a rewarded ad instead and is given the points. */
@RunWith(RobolectricTestRunner.class)
public class OrderPointFragmentTest {

    @Before
    @After
    public void newProcess() {
        StartApp.newProcess();
    }

    @Test
    public void aWatchedAdAddsPoints() {
        View page = pointsPage();
        RecyclerView packs = page.findViewById(R.id.rv_meals);
        TextView balance = page.findViewById(R.id.tv_tip);

        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        page.findViewById(R.id.fl_ad_container_d).performClick();
        String before = balance.getText().toString();
        AppTestSupport.waitFor(() -> !before.equals(balance.getText().toString()), 10000);

        assertEquals("the new account's 30 points and 5 for the ad", "35", balance.getText().toString());
    }

    /** In German the pack's struck-through reference price is twice the store's price, written the same way. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void theReferencePriceDoublesAPriceWithADecimalComma() {
        RecyclerView packs = pointsPage().findViewById(R.id.rv_meals);
        TextView reference = packs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_price_third);

        assertEquals("3,98\u00a0$", reference.getText().toString());
    }

    /** The points page as HomeFragment's points header opens it for a new account, once its one pack is laid out. */
    private static View pointsPage() {
        OrderRoute.newAccount();
        // the ad placements the start screen keeps from the server's app config
        StartApp.keepServerAdConfig();
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestPlayStore.install(main);
        AppTestSupport.waitFor(() -> BillingManager.getInstance().getPointsConfig() != null, 10000);
        Intent intent = new Intent(main, OrderAllActivity.class).putExtra("data_from", 2).putExtra("data_show", true);
        OrderAllActivity order = Robolectric.buildActivity(OrderAllActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> points(order) != null && points(order).getView() != null, 10000);
        View page = points(order).requireView();
        RecyclerView packs = page.findViewById(R.id.rv_meals);
        AppTestSupport.waitFor(() -> packs.getAdapter() != null && packs.getAdapter().getItemCount() == 1, 10000);
        packs.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        packs.layout(0, 0, 1000, 2000);
        return page;
    }

    private static OrderPointFragment points(OrderAllActivity order) {
        for (Fragment f : order.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderPointFragment) return (OrderPointFragment) f;
        }
        return null;
    }
}
