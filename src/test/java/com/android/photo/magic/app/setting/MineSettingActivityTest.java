/*
 * Drives the settings hub end to end under Robolectric. Each test signs in, clicks the Mine tab's
 * settings icon and opens the started intent as a live MineSettingActivity, then follows each
 * click to the next screen by reading the shadow's next started intent. The helpers chain in that
 * order: settingsOf or settingsFrom produce the hub, chooseLanguage turns a language row click
 * into a rebuilt MainActivity, and mineTab waits for the Mine fragment before its texts are read.
 * The @After hook closes the screens opened through Screens, so one test's screens do not carry
 * into the next.
 */
package com.android.photo.magic.app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.photo.magic.app.about.AboutUsActivity;
import com.android.photo.magic.app.feedback.FeedbackActivity;
import com.android.photo.magic.app.language.LanguageSettingActivity;
import com.android.photo.magic.app.main.MainActivity;
import com.android.photo.magic.app.report.ReportWorkActivity;
import com.android.photo.magic.app.user.manage.AccountManagerActivity;
import com.android.photo.magic.app.web.WebViewActivity;
import com.zenmenix.photo.magic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.mine.di.Screens;
import app.mine.di.MineTab;
import app.util.LanguageUtils;
import app.util2.DeviceInfo;
import login.SignIn;
import testsupport.AppTestSupport;
import testsupport.StartApp;

/** Settings hub, language, about us, "report a work", reached from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingActivityTest {
    /**
     * Runs after every test, including one that fails partway, so screens opened before a failing
     * assertion are closed too.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }


    /**
     * Signs out first, so the Mine tab sign-in always starts from the same signed-out state.
     */
    private MineSettingActivity openSettings() throws Exception {
        SignIn.signedOut();
        return settingsOf(MineTab.signIn("mira"));
    }

    private static MineSettingActivity settingsOf(MineTab tab) {
        // The click only records a started intent under Robolectric; nothing opens until that
        // intent is handed to Screens.open.
        tab.mine.getView().findViewById(R.id.iv_setting).performClick();
        // The intent is read from the tab's main activity because the Mine fragment starts
        // activities through its host.
        return Screens.open(MineSettingActivity.class, shadowOf(tab.main).getNextStartedActivity());
    }

    private static String next(android.app.Activity from) {
        // getNextStartedActivity removes the intent it returns, so two calls read two different
        // starts; if nothing was started, it returns null and this line throws a
        // NullPointerException.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void hubShowsVersionAndLeadsToItsScreens() throws Exception {
        MineSettingActivity hub = openSettings();
        // The label is "V" followed by the version name, so version name 1.2.0 must show as
        // V1.2.0.
        assertEquals("V" + DeviceInfo.getInstance().getVersionName(), ((TextView) hub.findViewById(R.id.tv_current_version)).getText().toString());
        // The account row is checked only after openSettings has signed in.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.rl_account).getVisibility());
        hub.findViewById(R.id.rl_account).performClick();
        assertEquals(AccountManagerActivity.class.getName(), next(hub));
        hub.findViewById(R.id.ll_feedback).performClick();
        // Read directly rather than through next, because the intent's extras are checked as well
        // as its target.
        Intent feedback = shadowOf(hub).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // data_from must be 4; with a default of 0, a missing extra fails the check instead of
        // passing by chance.
        assertEquals(4, feedback.getIntExtra("data_from", 0));
    }

    /** The language screen's row click: the choice rebuilds the main screen in a new task. */
    private static MainActivity chooseLanguage(MineSettingActivity hub, int row) {
        hub.findViewById(R.id.ll_language_switch).performClick();
        LanguageSettingActivity language = Screens.open(LanguageSettingActivity.class, shadowOf(hub).getNextStartedActivity());
        language.findViewById(row).performClick();
        Intent restart = shadowOf(language).getNextStartedActivity();
        // The restart must carry FLAG_ACTIVITY_CLEAR_TASK, so the old task is dropped and the main
        // screen is built again with the new language.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The language screen finishes itself once it has started the restart.
        assertTrue(language.isFinishing());
        return Screens.open(MainActivity.class, restart);
    }

    private static View mineTab(MainActivity main) {
        main.findViewById(R.id.tv_mine).performClick();
        // The fragment tagged tab3 may not exist, or may have no view yet, right after the click,
        // so the helper polls for up to 5000 ms before reading it.
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tab3") != null
                && main.getSupportFragmentManager().findFragmentByTag("tab3").getView() != null, 5000);
        return main.getSupportFragmentManager().findFragmentByTag("tab3").getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void chosenLanguageShowsOnTheRebuiltMainScreen() throws Exception {
        StartApp.newProcess();
        SignIn.signedOut();
        // The app starts in a fresh process through the launcher flow, so the language change is
        // made on a main screen reached the usual way.
        MineTab tab = MineTab.signIn(StartApp.throughTheStart(screen -> { }), "mira"); // from the launcher
        MainActivity spanish = chooseLanguage(settingsOf(tab), R.id.rl_language_es);
        // The saved language is read back through the rebuilt activity, showing that the choice
        // outlives the restart.
        assertEquals("es", LanguageUtils.getSavedOrSystemLanguage(spanish));
        // The bottom tab label is read from the decor view; "Yo" shows that Spanish resources are
        // in use.
        assertEquals("Yo", text(spanish.getWindow().getDecorView(), R.id.tv_mine));
        View mine = mineTab(spanish);
        assertEquals("Miembro básico", text(mine, R.id.tv_vip_name));

        // Each later switch starts from the newest rebuilt main screen, because the earlier ones
        // belonged to the cleared task.
        MainActivity filipino = chooseLanguage(settingsFrom(spanish, mine), R.id.rl_language_fil);
        assertEquals("Ako", text(filipino.getWindow().getDecorView(), R.id.tv_mine));
        mine = mineTab(filipino);
        assertEquals("Basic na member", text(mine, R.id.tv_vip_name));
        MineSettingActivity settings = settingsFrom(filipino, mine);
        // The hub's own texts must change language too, not just the main screen's.
        assertEquals("Mag-upgrade sa VIP", text(settings.getWindow().getDecorView(), R.id.tv_continue));

        MainActivity english = chooseLanguage(settings, R.id.rl_language_en);
        assertEquals("Me", text(english.getWindow().getDecorView(), R.id.tv_mine));
        assertEquals("Basic member", text(mineTab(english), R.id.tv_vip_name));
    }

    /**
     * Same as settingsOf, but takes the Mine view from a rebuilt MainActivity instead of a
     * MineTab.
     */
    private static MineSettingActivity settingsFrom(MainActivity main, View mine) {
        mine.findViewById(R.id.iv_setting).performClick();
        return Screens.open(MineSettingActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Built on openSettings, so the about-us tests also run signed in.
     */
    private AboutUsActivity openAboutUs() throws Exception {
        MineSettingActivity hub = openSettings();
        hub.findViewById(R.id.ll_about_us).performClick();
        return Screens.open(AboutUsActivity.class, shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensTheAgreement() throws Exception {
        AboutUsActivity about = openAboutUs();
        assertEquals("V" + DeviceInfo.getInstance().getVersionName(), ((TextView) about.findViewById(R.id.tv_current_version)).getText().toString());
        about.findViewById(R.id.tv_agreement).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Only the path is checked, so the assertion holds for any host the agreement URL uses.
        assertTrue(page.getStringExtra("data_url").contains("/client/h5/user_agreement"));
    }

    @Test
    public void reportWorkPageOpensFromAboutUsAndCloses() throws Exception {
        AboutUsActivity about = openAboutUs();
        about.findViewById(R.id.tv_report_work).performClick();
        ReportWorkActivity report = Screens.open(ReportWorkActivity.class, shadowOf(about).getNextStartedActivity());
        report.findViewById(R.id.iv_back).performClick();
        // The back button must finish the report page.
        assertTrue(report.isFinishing());
    }
}
