/*
 * Walks from the Mine tab to the reward center, taps its rating task, picks two stars and follows
 * the next dialog to the feedback screen. Each step reads the latest dialog or the next started
 * intent, so the click order and the looper advance between them matter.
 */
package com.android.photo.magic.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.android.photo.magic.app.feedback.FeedbackActivity;
import com.android.photo.magic.app.feedback.HelpRoute;
import com.android.photo.magic.app.reward.RewardCenterActivity;
import com.zenmenix.photo.magic.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.mine.di.MineTab;
import app.util.KeyValueStore;
import testsupport.StartApp;

/** The reward center's five-star task asks for a rating; a low rating leads to the feedback form with its stars. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    @Test
    public void lowRatingOpensFeedbackWithTheStars() throws Exception {
        MineTab tab = HelpRoute.mineTab("ray");
        KeyValueStore.putBoolean("sp_has_show_judge", false);
        tab.mine.getView().findViewById(R.id.iv_watch_ad).performClick();
        // The tap on the Mine tab only records the start intent on the main activity;
        // StartApp.open launches it.
        RewardCenterActivity center = (RewardCenterActivity) StartApp.open(shadowOf(tab.main).getNextStartedActivity());

        center.findViewById(R.id.tv_judgment_get).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog);
        rating.findViewById(R.id.iv_star_two).performClick();
        // The follow-up dialog appears after a delay; 600 ms of looper time lets it show before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof JudgeFeedbackDialog);
        ask.findViewById(R.id.tv_sure).performClick();
        Intent feedback = StartApp.nextStarted();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // The two stars chosen above reach the feedback intent as the star extra; the default 0
        // would mean it was missing.
        assertEquals(2, feedback.getIntExtra("star", 0));
    }
}
