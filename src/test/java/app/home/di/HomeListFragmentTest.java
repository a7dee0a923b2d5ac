/*
 * Checks a home column against the served templates. Column 0's list must show the named rows, and
 * a tap on one must start DanceBrowserActivity with origin, id and the tapped resource.
 * AppConfig2's banners must then hold the column's three non-ad entries. The second test repeats
 * the tap after a pull-to-refresh, checking that the player still gets those entries once each.
 */
package app.home.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.app.dance.browser.DanceBrowserActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmenix.photo.magic.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ability.AppConfig2;
import app.home.HomeFragment;
import app.home.HomeTab;
import testsupport.AppTestSupport;

/** A home column pages the served templates; a tap opens the player on the column's list. */
@RunWith(RobolectricTestRunner.class)
public class HomeListFragmentTest {
    @Rule
    public final HomeTab.Fresh fresh = new HomeTab.Fresh();


    @Test
    public void columnListsItsTemplatesAndOpensThePlayer() {
        HomeFragment home = HomeTab.open();
        RecyclerView list = HomeTab.columnList(home, 0);
        // row scrolls through the adapter until a row shows the name, so these two lines assert
        // that both rows are present.
        HomeTab.row(list, "Robot dance");
        HomeTab.row(list, "Disco night");

        HomeTab.row(list, "Summer dance").findViewById(R.id.ll_root).performClick();
        Intent browser = HomeTab.nextStarted(home);
        assertEquals(DanceBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The intent carries data_from 3, data_id 11 and, as its data extra, the tapped template
        // with resource id 101.
        assertEquals(3, browser.getIntExtra("data_from", 0));
        assertEquals(11, browser.getIntExtra("data_id", 0));
        assertEquals(101, ((ResourceInfo) browser.getSerializableExtra("data")).getResourceId());
        // Entries with a native ad are ad rows placed between templates; counting only those
        // without one leaves the three served templates.
        assertEquals(3, AppConfig2.getInstance().getBanners().stream().filter(r -> ((ResourceInfo) r).getNativeAd() == null).count());
    }

    /** After a pull to refresh the player gets the column's templates once each. */
    @Test
    public void aRefreshedColumnOpensThePlayerOnItsTemplatesOnce() throws InterruptedException {
        HomeFragment home = HomeTab.open();
        RecyclerView list = HomeTab.columnList(home, 0);
        SmartRefreshLayout refresh = HomeTab.column(home, 0).requireView().findViewById(R.id.refreshLayout);
        // The user pulls the list down a moment later (the list ignores refreshes within 300 ms).
        Thread.sleep(350);
        assertTrue(refresh.autoRefresh());
        AppTestSupport.waitFor(() -> !refresh.isRefreshing(), 5000);

        HomeTab.row(list, "Summer dance").findViewById(R.id.ll_root).performClick();
        assertEquals(DanceBrowserActivity.class.getName(), HomeTab.nextStarted(home).getComponent().getClassName());
        // Still three after the refresh: reloading the first page must replace the list handed to
        // the player, not append to it.
        assertEquals(3, AppConfig2.getInstance().getBanners().stream().filter(r -> ((ResourceInfo) r).getNativeAd() == null).count());
    }
}
