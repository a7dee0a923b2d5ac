/*
 * Opens the home tab on a fresh process and backend session, then checks the entry strip, the
 * first column's title and the search icon. HomeTab.open waits for at least one entry and the
 * first column page. This test waits further, until the pager's adapter counts three pages.
 */
package app.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.photo.magic.app.search.SearchActivity;
import com.zenmenix.photo.magic.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

/** The home tab shows the served entries and column tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public final HomeTab.Fresh fresh = new HomeTab.Fresh();


    @Test
    public void showsEntriesAndColumnsAndOpensSearch() {
        HomeFragment home = HomeTab.open();
        RecyclerView strip = home.requireView().findViewById(R.id.rv_top_function);
        ViewPager pager = home.requireView().findViewById(R.id.view_pager);
        // Polls until the pager has an adapter holding three pages, so getPageTitle(0) reads a
        // filled adapter and not a partly built one.
        AppTestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3, 5000);
        // The backend's enters of type 1: Glow Up, Text to Image, Dance, HD Quality, Effects.
        assertEquals(5, strip.getAdapter().getItemCount());
        assertEquals("Trending", pager.getAdapter().getPageTitle(0).toString());

        home.requireView().findViewById(R.id.iv_search).performClick();
        // nextStarted reads the last activity started from the home tab's host activity, so the
        // click has to happen before this check.
        assertEquals(SearchActivity.class.getName(), HomeTab.nextStarted(home).getComponent().getClassName());
    }
}
