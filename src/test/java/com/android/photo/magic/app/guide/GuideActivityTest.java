/*
 * Starts the app as on a first launch. The @Before resets the backend, gives the bundled
 * guide_a.mp4 a length of 1000 ms, runs the splash, and opens the activity it started, which must
 * be the guide. The tests then work on the guide's two fragments: the intro with its player and
 * gender choice, and the server's pages leading to the paywall and home.
 */
package com.android.photo.magic.app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.StartApp.click;
import static testsupport.StartApp.fragment;
import static testsupport.StartApp.nextStarted;
import static testsupport.StartApp.open;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.photo.magic.app.main.MainActivity;
import com.android.photo.magic.app.order.start.StartOrderActivity;
import com.android.photo.magic.app.splash.BzSplashActivity;
import com.tencent.rtmp.TXVodPlayer;
import com.zenmenix.photo.magic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.guide.GuideAFragment;
import app.guide2.GuideBFragment;
import session.SessionManager;
import testsupport.AppTestSupport;
import testsupport.StartApp;

/** The first start's guide: gender and intro, the server's guide pages, then the start paywall. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    private GuideActivity guide;

    @Before
    public void firstStartReachesTheGuide() {
        StartApp.newProcess();
        AppTestSupport.backend().reset();
        AppTestSupport.bundledVideoLasts("guide_a.mp4", 1000);
        Robolectric.buildActivity(BzSplashActivity.class).setup();
        guide = (GuideActivity) open(nextStarted());
    }

    @Test
    public void introPlaysTheBundledVideo() {
        // The player is a private field of the intro fragment, read by reflection.
        TXVodPlayer player = ReflectionHelpers.getField(fragment(guide, GuideAFragment.class), "player");
        AppTestSupport.waitFor(player::isPlaying, 5000);
    }

    @Test
    public void pickingAGenderStoresItAndTurnsToTheGuidePages() {
        click(fragment(guide, GuideAFragment.class), R.id.rb_female);

        // Female is stored as sex 2, and the pager moves from the intro (0) to the guide pages
        // (1).
        assertEquals(2, SessionManager.getInstance().getSex());
        assertEquals(1, ((ViewPager2) guide.findViewById(R.id.view_pager)).getCurrentItem());
        // At least two page_click actions must reach the backend; the wait lets them arrive after
        // the click.
        AppTestSupport.waitFor(() -> AppTestSupport.backend().actionLogCount("page_click") >= 2, 5000);
    }

    @Test
    public void guidePagesFollowTheServerThenThePaywallLeadsHome() {
        click(fragment(guide, GuideAFragment.class), R.id.tv_skip);
        GuideBFragment pages = fragment(guide, GuideBFragment.class);
        TextView title = pages.requireView().findViewById(R.id.tv_title);
        // Titles come from the backend's guide pages: continue moves from the first to the second,
        // and skip then ends the guide.
        assertEquals("Make your photo dance", title.getText().toString());
        click(pages, R.id.tv_continue);
        assertEquals("Turn selfies into art", title.getText().toString());
        click(pages, R.id.tv_skip);

        Intent paywall = nextStarted();
        assertEquals(StartOrderActivity.class.getName(), paywall.getComponent().getClassName());
        // Closing the start offer is what starts the main screen; by then the guide itself is
        // finishing.
        StartApp.closeOffer(open(paywall));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
