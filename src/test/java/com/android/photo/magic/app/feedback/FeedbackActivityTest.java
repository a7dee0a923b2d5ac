/*
 * Reaches the feedback screen through HelpRoute. That route starts the app from the launcher,
 * signs the user in, and goes from the Mine tab through settings until the FAQ list shows three
 * rows. write fills the two fields, and submit taps submit and then confirms the prompt's dialog.
 * Results are read from the latest toast, from whether the activity finishes, and from the stored
 * sp_has_feedback flag.
 */
package com.android.photo.magic.app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.app.feedback.faq.FaqContentActivity;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.KeyValueStore;
import testsupport.AppTestSupport;
import testsupport.StartApp;

/** The feedback form with its FAQ list; an empty feedback text is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * Sets both fields directly; the submit button's enabled state is checked right after, so it
     * must follow the text set here.
     */
    private static void write(FeedbackActivity feedback, String content, String contact) {
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText(content);
        ((EditText) feedback.findViewById(R.id.et_contact)).setText(contact);
    }

    /** Submit, then the prompt's submit button (the prompt asks to check the e-mail first). */
    private static void submit(FeedbackActivity feedback) {
        feedback.findViewById(R.id.btn_submit).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void faqAnswerOpensInTheAppAndFeedbackIsSent() throws Exception {
        FeedbackActivity feedback = HelpRoute.feedback("fay");
        RecyclerView faq = feedback.findViewById(R.id.rv_faq);

        // The first question carries no page: its answer opens in the app.
        faq.getChildAt(0).performClick();
        // The FAQ row's tap only starts an intent; StartApp.open brings up the answer screen from
        // it.
        Intent answer = shadowOf(feedback).getNextStartedActivity();
        FaqContentActivity content = (FaqContentActivity) StartApp.open(answer);
        assertEquals("How do I get points?", ((TextView) content.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("Check in every day on the reward page, or watch an ad.", ((TextView) content.findViewById(R.id.tv_answer)).getText().toString());

        write(feedback, "The cartoon filter crops my face", "fay@example.com");
        assertTrue(feedback.findViewById(R.id.btn_submit).isEnabled());
        submit(feedback);
        // Success finishes the activity once the request returns, so the test waits for finishing
        // before reading the toast.
        AppTestSupport.waitFor(feedback::isFinishing, 10000);
        assertEquals(feedback.getString(R.string.feed_back_success), ShadowToast.getTextOfLatestToast());
        assertTrue(KeyValueStore.getBoolean("sp_has_feedback", false));
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        FeedbackActivity feedback = HelpRoute.feedback("eli");
        // Cleared first, so the final false comes from this test's empty submission alone.
        KeyValueStore.putBoolean("sp_has_feedback", false);
        write(feedback, "", "eli@example.com");
        assertFalse(feedback.findViewById(R.id.btn_submit).isEnabled());

        // Even when the prompt is reached, an empty text only gets the hint and nothing is sent.
        submit(feedback);
        AppTestSupport.waitFor(() -> true, 0);
        assertEquals(feedback.getString(R.string.feed_back_empty), ShadowToast.getTextOfLatestToast());
        // Sleeps 300 ms of wall time and waits again, so a late finish or flag write would be seen
        // by the checks below.
        Thread.sleep(300);
        AppTestSupport.waitFor(() -> true, 0);
        assertFalse(feedback.isFinishing());
        assertFalse(KeyValueStore.getBoolean("sp_has_feedback", false));
    }
}
