package com.android.photo.magic.app.order.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;
import static testsupport.StartApp.nextStarted;
import static testsupport.StartApp.open;

import android.app.Dialog;
import android.widget.TextView;

import com.android.photo.magic.app.main.MainActivity;
import com.android.photo.magic.app.splash.BzSplashActivity;
import com.tencent.rtmp.TXVodPlayer;
import com.zenmenix.photo.magic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.util.KeyValueStore;
import app.util2.DeviceInfo;
import testsupport.AppTestSupport;
import testsupport.StartApp;

/** The start paywall: its video, the server's offer, no purchase without the store, terms, the retain offer, then home. */
@RunWith(RobolectricTestRunner.class)
public class StartOrderActivityTest {

    @Before
    public void setUp() {
        StartApp.newProcess();
        AppTestSupport.backend().reset();
    }

    @Test
    public void offerPlaysItsVideoStaysUnpaidWithoutTheStoreAndClosingLeadsHome() {
        AppTestSupport.bundledVideoLasts("order.mp4", 1000);
        KeyValueStore.putInt("start_times", 1);
        Robolectric.buildActivity(BzSplashActivity.class).setup();
        StartOrderActivity paywall = (StartOrderActivity) open(nextStarted());
        TXVodPlayer player = ReflectionHelpers.getField(paywall, "player");
        AppTestSupport.waitFor(player::isPlaying, 5000);
        TextView openVip = paywall.findViewById(R.id.tv_open_vip);
        AppTestSupport.waitFor(() -> "Continue".contentEquals(openVip.getText()), 5000);

        openVip.performClick();
        // the order is made at the server and handed to billing, which has no store to pay with
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000);
        AppTestSupport.waitFor(() -> true, 0);
        assertFalse(paywall.isFinishing());
        assertFalse(DeviceInfo.getInstance().isVip());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // the terms open from the server's pages
        paywall.findViewById(R.id.tv_use_policy).performClick();
        assertTrue(nextStarted().getStringExtra("data_url").startsWith(System.getProperty("photo.h5.api_host") + "/client/h5/terms_of_use?api_key="));

        // the first close of the day offers the retain plan at its first-week price; "No thanks" leads home
        paywall.findViewById(R.id.iv_back).performClick();
        Dialog retain = ShadowDialog.getLatestDialog();
        assertEquals("Your first week for $1.99", ((TextView) retain.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(paywall.isFinishing());
        retain.findViewById(R.id.tv_close).performClick();
        assertTrue(paywall.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
