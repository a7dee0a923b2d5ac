/*
 * Drives the discover tab as a user does. Each test starts through DiscoverTab.open on a reset
 * backend, with the five-template feed showing. Taps and swipes go to the tab's views, and the
 * outcome is read from BackendCalls, the views' state or the stored balance. Most checks wait with
 * AppTestSupport.waitFor, because the tab's requests complete after the tap returns. The comment
 * test also runs the main looper's clock forward, because the translation is polled.
 */
package com.android.photo.magic.app.dance.tab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.awt.Color;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import app.home.BackendCalls;
import app.util.KeyValueStore;
import testsupport.AppTestSupport;
import testsupport.MediaStoreProvider;
import testsupport.PhotoPicker;

/** The discover feed with collect and make same, comments with translation, the ad for points. */
@RunWith(RobolectricTestRunner.class)
public class SelraZoFragmentTest {
    /**
     * Body of the collect-list query that BackendCalls.count matches; the test expects 1 for it
     * after the first tap on collect and 0 after the second.
     */
    private static final String COLLECTS = "{\"page_index\":1,\"page_size\":20}";

    @Test
    public void theFeedPagesTheDiscoverTemplatesAndCollectsTheShownOne() {
        SelraZoFragment tab = DiscoverTab.open();
        assertEquals("Disco night", DiscoverTab.shownName(tab));
        // Position 2 is the third feed item, so after Disco night (0) and Sunset sky (1) the name
        // reads City lights.
        DiscoverTab.swipeTo(tab, 2);
        assertEquals("City lights", DiscoverTab.shownName(tab));

        TextView collect = tab.requireView().findViewById(R.id.tv_collect);
        collect.performClick();
        // Waits for the backend count and the selected state together, so the second tap starts
        // from a settled collected state and toggles it back.
        AppTestSupport.waitFor(() -> BackendCalls.count("/client/user/user_collect_list_v2", COLLECTS) == 1 && collect.isSelected(), 10000);
        collect.performClick();
        AppTestSupport.waitFor(() -> BackendCalls.count("/client/user/user_collect_list_v2", COLLECTS) == 0 && !collect.isSelected(), 10000);
    }

    /** Make same: a photo template (not free: the new account's points pay) made with the user's own photo. */
    @Test
    public void aPhotoTemplateIsMadeWithTheUsersPhoto() throws IOException {
        SelraZoFragment tab = DiscoverTab.open();
        DiscoverTab.swipeTo(tab, 1);
        assertEquals("Sunset sky", DiscoverTab.shownName(tab));
        tab.requireView().findViewById(R.id.tv_create).performClick();
        // The media store and the orange test image are set up after the tap on create; the picker
        // that tap asked for is then answered with the image's file path.
        MediaStoreProvider.install();
        String photo = MediaStoreProvider.addImage(tab.requireContext(), "me.jpg", Color.ORANGE);
        PhotoPicker.answer(tab.requireActivity(), photo);
        // The newest result recorded by BackendCalls must equal the picked file's bytes exactly.
        assertArrayEquals(Files.readAllBytes(Paths.get(photo)), BackendCalls.newestResult());
    }

    /** On the discover tab: the ad for points is shown, watched, and its points are paid into the account. */
    @Test
    public void aWatchedAdPaysItsPoints() {
        SelraZoFragment tab = DiscoverTab.open();
        View entry = tab.requireView().findViewById(R.id.gp_ad);
        // The entry may still be hidden when open returns, so the test waits up to 5 s for it
        // before tapping the ad's container.
        AppTestSupport.waitFor(() -> entry.getVisibility() == View.VISIBLE, 5000);
        tab.requireView().findViewById(R.id.ad_view_container).performClick();
        // Moves the app's clock on 3 seconds after the tap so timed steps can run; the balance is
        // then polled rather than read at once.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        AppTestSupport.waitFor(() -> KeyValueStore.getInt("key_balance") == 40, 10000); // the new account's 30 and 10 for the ad
    }

    @Test
    public void aCommentIsPostedTranslatedAndDeleted() throws InterruptedException {
        SelraZoFragment tab = DiscoverTab.open();
        View root = tab.requireView();
        root.findViewById(R.id.tv_comment).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_comment).getVisibility());
        // On a fresh backend the shown template has no comments, so the empty-list view appears
        // once the list has loaded.
        AppTestSupport.waitFor(() -> root.findViewById(R.id.tv_empty_comment).getVisibility() == View.VISIBLE, 10000);

        root.findViewById(R.id.tv_edit_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_description)).setText("Great moves");
        input.findViewById(R.id.tv_submit).performClick();
        RecyclerView comments = root.findViewById(R.id.rv_comment);
        AppTestSupport.waitFor(() -> comments.getAdapter().getItemCount() == 1, 10000);
        AppTestSupport.waitFor(() -> "1".contentEquals(((TextView) root.findViewById(R.id.tv_comment)).getText()), 10000);
        // The comment-list query for the template on screen; a count of 1 with this body ties the
        // posted comment to resource 103.
        String list = "{\"page_index\":1,\"page_size\":20,\"resource_id\":103}";
        assertEquals(1, BackendCalls.count("/client/user/comment/list", list));

        // DiscoverTab.row lays the list out at 1080 by 4000 first, because a list that was never
        // laid out has no view holder for position 0. The row is fetched again for each later
        // check, because a rebind can give the position another view.
        View row = DiscoverTab.row(comments, 0);
        TextView translate = row.findViewById(R.id.tv_translate);
        translate.performClick();
        // The translation is an AI task (文本翻译), polled until done.
        DiscoverTab.waitRunning(() -> tab.getString(R.string.look_orginal).contentEquals(((TextView) DiscoverTab.row(comments, 0).findViewById(R.id.tv_translate)).getText()), 20000);
        assertEquals("Great moves", ((TextView) DiscoverTab.row(comments, 0).findViewById(R.id.tv_content)).getText().toString());

        // A user's pause: the comment list reload ignores calls within 300 ms (wall clock) of the previous one.
        Thread.sleep(400);
        DiscoverTab.row(comments, 0).performLongClick();
        Dialog operation = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, operation.findViewById(R.id.tv_delete).getVisibility());
        operation.findViewById(R.id.tv_delete).performClick();
        AppTestSupport.waitFor(() -> BackendCalls.count("/client/user/comment/list", list) == 0, 10000);
        AppTestSupport.waitFor(() -> "0".contentEquals(((TextView) root.findViewById(R.id.tv_comment)).getText()), 10000);
        // The adapter count is polled with the clock running, after the backend and the label
        // already show no comment.
        DiscoverTab.waitRunning(() -> comments.getAdapter().getItemCount() == 0, 10000);
    }

    /** A comment of spaces only is not posted; the input stays open. */
    @Test
    public void aBlankCommentIsNotPosted() {
        SelraZoFragment tab = DiscoverTab.open();
        View root = tab.requireView();
        root.findViewById(R.id.tv_comment).performClick();
        AppTestSupport.waitFor(() -> root.findViewById(R.id.tv_empty_comment).getVisibility() == View.VISIBLE, 10000);

        root.findViewById(R.id.tv_edit_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_description)).setText("   ");
        input.findViewById(R.id.tv_submit).performClick();
        // A still-showing input means submit kept it open for the spaces-only text.
        assertTrue(input.isShowing());
    }
}
