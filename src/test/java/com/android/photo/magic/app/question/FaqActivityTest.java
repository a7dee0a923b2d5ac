package com.android.photo.magic.app.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.android.photo.magic.app.feedback.HelpRoute;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.faq.ui.FaqFragment;
import app.mine.di.MineTab;
import testsupport.StartApp;

/** The Mine tab's FAQ opens the FAQ tabs the start stored; each tab is a web page; back steps inside an answered page. */
@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {

    @Test
    public void faqTabsShowWebAnswersAndBackStepsInsideASolvedPage() throws Exception {
        MineTab tab = HelpRoute.mineTab("quinn");
        tab.mine.getView().findViewById(R.id.tv_mine_faq).performClick();
        FaqActivity faq = (FaqActivity) StartApp.open(shadowOf(tab.main).getNextStartedActivity());

        ViewPager pager = faq.findViewById(R.id.vp_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("General", pager.getAdapter().getPageTitle(0).toString());
        FaqFragment general = StartApp.fragment(faq, FaqFragment.class);
        WebView page = general.getView().findViewById(R.id.wv_web);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("photo.h5.api_host") + "/client/h5/faq_v2?api_key="));
        assertTrue(url, url.contains("&type=1&"));
        // the General tab's page holds its own questions, not the Points tab's
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("Why is my work still in the queue?") && !html.contains("How do I get points?"));
        }

        // A page titled as solved keeps the screen open on back and steps back inside the page instead.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "问题解决");
        faq.onBackPressed();
        assertFalse(faq.isFinishing());
        faq.onBackPressed();
        assertTrue(faq.isFinishing());
    }
}
