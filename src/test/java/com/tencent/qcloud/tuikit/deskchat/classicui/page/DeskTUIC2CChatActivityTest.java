/*
 * Opens the customer-service chat from the feedback screen, types a message, sends it and reads
 * the text back from the chat's message list. lastMessage takes the last row, so each case first
 * waits for the row count to grow. The conversation persists for the whole process, so the second
 * case counts rows first and clears the presenter's messages when done.
 */
package com.tencent.qcloud.tuikit.deskchat.classicui.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.app.feedback.FeedbackActivity;
import com.android.photo.magic.app.feedback.HelpRoute;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTestSupport;
import testsupport.StartApp;

/** With inline customer service on, the feedback page's service entry signs in to the chat and opens it. */
@RunWith(RobolectricTestRunner.class)
public class DeskTUIC2CChatActivityTest {

    /**
     * Reads the markdown text view of the last row; the list must hold a row, since getChildAt(-1)
     * returns null and the cast call would throw.
     */
    private static String lastMessage(RecyclerView list) {
        View row = list.getChildAt(list.getChildCount() - 1);
        return ((TextView) row.findViewById(com.tencent.qcloud.tuikit.deskcustomerserviceplugin.R.id.stream_markdown_text_view)).getText().toString();
    }

    @Test
    public void serviceEntryOpensTheChatWhereSentMessagesAreListed() throws Exception {
        FeedbackActivity feedback = HelpRoute.feedback("cat");
        TextView service = feedback.findViewById(R.id.tv_server_email);
        // The entry's label confirms inline customer service is on before it is tapped.
        assertEquals(feedback.getString(R.string.Online_Cus_Ser), service.getText().toString());

        // Earlier start intents are cleared so nextStarted returns the one this click makes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        service.performClick();
        Intent chat = StartApp.nextStarted();
        assertEquals(DeskTUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        DeskTUIC2CChatActivity page = (DeskTUIC2CChatActivity) StartApp.open(chat);
        RecyclerView list = page.findViewById(com.tencent.qcloud.tuikit.deskchat.R.id.message_list);
        ((EditText) page.findViewById(com.tencent.qcloud.tuikit.deskchat.R.id.chat_input)).setText("My video is stuck in the queue");
        page.findViewById(com.tencent.qcloud.tuikit.deskchat.R.id.send_btn).performClick();
        // Sending completes later; waiting for exactly one row relies on an empty conversation,
        // which the other case leaves behind.
        AppTestSupport.waitFor(() -> list.getChildCount() == 1, 5000);
        assertEquals("My video is stuck in the queue", lastMessage(list));
    }

    /** A sent message that ends in an underscore is listed whole: its last character is not taken for the typing cursor. */
    @Test
    public void aMessageEndingInAnUnderscoreIsListedWhole() throws Exception {
        FeedbackActivity feedback = HelpRoute.feedback("cat");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        feedback.findViewById(R.id.tv_server_email).performClick();
        DeskTUIC2CChatActivity page = (DeskTUIC2CChatActivity) StartApp.open(StartApp.nextStarted());
        // The chat fragment is found by the empty_view id; its presenter is needed for the cleanup
        // in finally.
        DeskTUIC2CChatFragment chat = (DeskTUIC2CChatFragment) page.getSupportFragmentManager().findFragmentById(com.tencent.qcloud.tuikit.deskchat.R.id.empty_view);
        RecyclerView list = page.findViewById(com.tencent.qcloud.tuikit.deskchat.R.id.message_list);
        // Counting rows first lets this case pass whether or not earlier messages are still
        // listed.
        int before = list.getChildCount();
        try {
            ((EditText) page.findViewById(com.tencent.qcloud.tuikit.deskchat.R.id.chat_input)).setText("My file is named summer_");
            page.findViewById(com.tencent.qcloud.tuikit.deskchat.R.id.send_btn).performClick();
            AppTestSupport.waitFor(() -> list.getChildCount() == before + 1, 5000);
            // Exact equality fails if the trailing underscore is dropped.
            assertEquals("My file is named summer_", lastMessage(list));
        } finally {
            // the conversation lives as long as the process: leave it as the other case expects it
            chat.getPresenter().getMessages().clear();
        }
    }
}
