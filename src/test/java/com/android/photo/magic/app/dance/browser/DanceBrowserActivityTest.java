/*
 * Drives the full-screen template player as a user reaches it from the home tab, either by a top
 * entry or by a template card in the first column. The tests check paging by the shown name and
 * the share chooser's text. They also check collecting, which needs sign-in first and then changes
 * the server list and the local CollectDatabase together. The reward ad crediting points and the
 * not-interested and report dialogs are covered as well. Server effects are read through
 * BackendCalls.count for an endpoint and a fixed JSON request body.
 */
package com.android.photo.magic.app.dance.browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.app.user.login.UserLoginActivity;
import com.android.photo.magic.database.collect.CollectDatabase;
import com.zenmenix.photo.magic.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.home.BackendCalls;
import app.home.HomeFragment;
import app.home.HomeTab;
import app.util2.Prefs;
import testsupport.AppTestSupport;
import testsupport.StartApp;

/** Browse and share, collect, not interested and report, the ad for points, in the full-screen player. */
@RunWith(RobolectricTestRunner.class)
public class DanceBrowserActivityTest {
    @Rule
    public final HomeTab.Fresh fresh = new HomeTab.Fresh();


    /** The player on the first template of the home tab's first column. */
    private static DanceBrowserActivity openFromHomeColumn() {
        return openFromColumn(HomeTab.open());
    }

    private static DanceBrowserActivity openFromColumn(HomeFragment home) {
        // Index 0 is the first column, and the click goes to the card's ll_root view.
        HomeTab.row(HomeTab.columnList(home, 0), "Summer dance").findViewById(R.id.ll_root).performClick();
        // The intent the home fragment started is built into a real player.
        return Robolectric.buildActivity(DanceBrowserActivity.class, HomeTab.nextStarted(home)).setup().get();
    }

    private static String shownName(DanceBrowserActivity browser) {
        return ((TextView) browser.findViewById(R.id.tv_resource_name)).getText().toString();
    }

    @Test
    public void anEntryOpensThePlayerWhichLoadsAndPagesItsTemplates() {
        HomeFragment home = HomeTab.open();
        HomeTab.row(home.requireView().findViewById(R.id.rv_top_function), "Dance").performClick(); // jump type 3
        Intent intent = HomeTab.nextStarted(home);
        // The started intent must carry data_from 2.
        assertEquals(2, intent.getIntExtra("data_from", 0));

        DanceBrowserActivity browser = Robolectric.buildActivity(DanceBrowserActivity.class, intent).setup().get();
        ViewPager2 pager = browser.findViewById(R.id.view_pager);
        // Templates load asynchronously, so the pager is polled for up to 5000 ms until it reaches
        // 3 items.
        AppTestSupport.waitFor(() -> pager.getAdapter().getItemCount() == 3, 5000);
        assertEquals("Summer dance", shownName(browser));
        // With smoothScroll set to false the page switches at once. Item 2 is the third template.
        pager.setCurrentItem(2, false);
        assertEquals("Disco night", shownName(browser));
    }

    /** From the launcher to a home column's template in the player: Share offers the shown template's own address, then the next one's. */
    @Test
    public void shareOffersTheShownTemplatesAddress() {
        // This path starts from the launcher through StartApp.throughTheStart with a start-screen
        // callback that does nothing.
        DanceBrowserActivity browser = openFromColumn(HomeTab.open(StartApp.throughTheStart(screen -> { })));
        // The expected address is this prefix plus the template id: 101 for the first template and
        // 102 for the second.
        String media = AppTestSupport.backend().baseUrl() + "/media/resource/";
        assertEquals(media + "101.mp4", sharedText(browser)); // Summer dance
        ((ViewPager2) browser.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        assertEquals("Robot dance", shownName(browser));
        assertEquals(media + "102.mp4", sharedText(browser));
    }

    /** Taps Share and returns the text of the ACTION_SEND that the started share sheet offers. */
    private static String sharedText(DanceBrowserActivity browser) {
        browser.findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(browser).getNextStartedActivity();
        // The share sheet is a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void collectingNeedsSignInThenTogglesOnTheServerAndLocally() {
        DanceBrowserActivity browser = openFromHomeColumn();
        browser.findViewById(R.id.tv_collect).performClick();
        // With no stored user, tapping collect starts the login screen instead.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        String list = "{\"page_index\":1,\"page_size\":20}";
        // The user's collect list, as counted, starts at 0 for this body.
        assertEquals(0, BackendCalls.count("/client/user/user_collect_list_v2", list));

        // Storing an empty UserInfo under user_info is enough for the next tap to act as signed
        // in.
        Prefs.getInstance().putObject("user_info", new UserInfo());
        HomeTab.pause();
        browser.findViewById(R.id.tv_collect).performClick();
        // The first tap must raise the server count to 1 and add the local row for id 101. The
        // second tap must bring both back, within 5000 ms each.
        AppTestSupport.waitFor(() -> BackendCalls.count("/client/user/user_collect_list_v2", list) == 1, 5000);
        AppTestSupport.waitFor(() -> CollectDatabase.getInstance().collectDao().getById(101) != null, 5000);

        browser.findViewById(R.id.tv_collect).performClick();
        AppTestSupport.waitFor(() -> BackendCalls.count("/client/user/user_collect_list_v2", list) == 0, 5000);
        AppTestSupport.waitFor(() -> CollectDatabase.getInstance().collectDao().getById(101) == null, 5000);
    }

    /** In the player: the ad for points is shown, watched, and its points are paid into the account. */
    @Test
    public void aWatchedAdPaysItsPoints() {
        StartApp.keepServerAdConfig();
        DanceBrowserActivity browser = openFromHomeColumn();
        View entry = browser.findViewById(R.id.rl_reward_ad);
        AppTestSupport.waitFor(() -> entry.getVisibility() == View.VISIBLE, 5000);
        entry.performClick();
        // The clock is advanced 3 s after the ad starts, before the points are awaited.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        TextView points = browser.findViewById(R.id.tv_point);
        AppTestSupport.waitFor(() -> "40".contentEquals(points.getText()), 10000); // the new account's 30 and 10 for the ad
    }

    @Test
    public void notInterestedDropsTheTemplateAndAReportIsSent() {
        DanceBrowserActivity browser = openFromHomeColumn();
        assertEquals("Summer dance", shownName(browser));
        browser.findViewById(R.id.iv_dislike).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dislike).performClick();
        // After "not interested", the next template, "Robot dance", must become the shown one.
        AppTestSupport.waitFor(() -> "Robot dance".equals(shownName(browser)), 5000);
        // By this point column 11's first page must have been counted twice.
        assertEquals(2, BackendCalls.count("/client/home/query_resources_by_columns_id_v5", "{\"page_index\":1,\"page_size\":20,\"columns_id\":11}"));

        browser.findViewById(R.id.iv_dislike).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.tv_report2).performClick();
        report.findViewById(R.id.tv_submit).performClick();
        // The report counts as sent when the report_content toast appears, within 5000 ms.
        AppTestSupport.waitFor(() -> browser.getString(R.string.report_content).equals(ShadowToast.getTextOfLatestToast()), 5000);
    }
}
