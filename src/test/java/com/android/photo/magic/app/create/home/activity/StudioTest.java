/*
 * Runs the creation studio and the agent end to end, starting from MainActivity's create tab.
 * openTab builds the tab, and a named entry is tapped in one of the tab's two lists, either
 * directly or after opening the bottom sheet. The captured intent is then built into a real
 * activity whose visible fragment is driven. Photos come from an album installed through
 * MediaStoreProvider and pass through the real picker, whose result is handed back with
 * receiveResult. Outcomes are read back through api, which comes from CreateTabSession: the user's
 * works with their prompt, ability type, status and cover bytes.
 */
package com.android.photo.magic.app.create.home.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.AiProductionInfo;
import com.android.photo.magic.api.model.req.QueryProductionPageReq;
import com.android.photo.magic.api.model.req.QueryUserInfoReq;
import com.android.photo.magic.app.agent.AgentProduceActivity;
import com.android.photo.magic.app.main.MainActivity;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.zenmenix.photo.magic.R;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.createhome.CreateHomeFragment;
import app.createhome.CreateTabSession;
import app.home.BackendCalls;
import app.dance.di.FreeDanceHomeFragment;
import app.util.KeyValueStore;
import app.talrolin.FreeTalroLinFragment;
import app.torvivel.TorviVelFragment;
import testsupport.AppTestSupport;
import testsupport.MediaStoreProvider;
import testsupport.PhotoPicker;
import testsupport.StartApp;

/** The creation studio and the agent, each opened from the create tab's entries. */
@RunWith(RobolectricTestRunner.class)
public class StudioTest extends CreateTabSession {

    /** The create tab without works: its entry list, as a new user sees it (with the balance the start stores). */
    private void openTab() {
        // The balance is fetched and stored under key_balance before MainActivity is built, so the
        // tab sees the balance a normal start would have stored.
        KeyValueStore.putInt("key_balance", api.queryUserInfo(new QueryUserInfoReq()).blockingFirst().getData().getBalance());
        // host and tab are fields from CreateTabSession. nextStarted reads host's queue, so
        // openTab must run before any entry is tapped.
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.tv_create).performClick();
        tab = StartApp.fragment(host, CreateHomeFragment.class);
    }

    private void tap(RecyclerView list, String entry) {
        // Entries are polled for up to 10000 ms. The loop below reads the item count, so it must
        // not start on an empty or missing adapter.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A view holder exists only for a laid-out row. Each position is therefore scrolled
            // to, and the main looper is idled, before that row is looked up.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // the frame that lays the scrolled list out again (the list shows a few rows at a time)
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            // For a position that isn't laid out this returns null, and such a row is skipped
            // instead of failing.
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // The match is exact and case-sensitive. For example, "AI Video" does not match a row
            // that reads "AI video".
            if (row != null && entry.contentEquals(((TextView) row.itemView.findViewById(R.id.tv_description)).getText())) {
                row.itemView.performClick();
                return;
            }
        }
        // This is reached only after positions 0 to count-1 were all checked without a match.
        throw new AssertionError("no entry " + entry);
    }

    private Intent nextStarted() {
        // peek leaves the intent queued while polling for up to 10000 ms, and the following get
        // then removes it. A second call returns the next start, not the same one again.
        AppTestSupport.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null, 10000);
        return shadowOf(host).getNextStartedActivity();
    }

    /** Opens the studio from one of the tab's entries and returns the studio with its shown tab. */
    private CreateHomeActivity studioFrom(boolean bottomSheet, String entry) {
        openTab();
        // bottomSheet picks the list: rv_create is used after ll_function_name opens the sheet,
        // and rv_create_function is used otherwise.
        if (bottomSheet) {
            tab.getView().findViewById(R.id.ll_function_name).performClick();
            tap(tab.getView().findViewById(R.id.rv_create), entry);
        } else {
            tap(tab.getView().findViewById(R.id.rv_create_function), entry);
        }
        Intent intent = nextStarted();
        assertEquals(CreateHomeActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is built into the studio so its extras choose the tab it opens on.
        return Robolectric.buildActivity(CreateHomeActivity.class, intent).setup().get();
    }

    private Fragment shown(CreateHomeActivity studio) {
        // This returns the first visible fragment in the manager's order, or null when none is
        // visible.
        for (Fragment f : studio.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    private List<AiProductionInfo> works() {
        // The query asks for page 1 with 20 per page. The tests read index 0 as the work just
        // queued.
        return api.queryUserAiProductions(new QueryProductionPageReq(1, 20, true)).blockingFirst().getData();
    }

    private void produce(Fragment page, String prompt) {
        ((EditText) page.getView().findViewById(R.id.et_description)).setText(prompt);
        // The text is set before ll_produce is clicked, because the page reads the field on that
        // click; the empty-prompt test depends on this.
        page.getView().findViewById(R.id.ll_produce).performClick();
    }

    /** Confirms the AI notice of a typed prompt and waits until the studio closes with the work queued. */
    private void confirmAndWaitClosed(CreateHomeActivity studio) {
        // The latest dialog is taken to be the AI notice raised by produce, and tv_sure confirms
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.waitFor(() -> {
            // Each poll runs 250 ms of main-looper time so that delayed posts fire. The wait ends
            // once the studio is finishing, with a limit of 10000 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return studio.isFinishing();
        }, 10000);
    }

    /** The picture the stand-in serves at an address. */
    private static byte[] fetch(String url) throws IOException {
        // try-with-resources closes the stream even if the read fails, and readAllBytes reads to
        // the end of the response.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The user's photos in the device's album (the picker may read it); returns their bytes. */
    private static List<byte[]> ownPhotos(Color... colors) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The media permissions are granted before the provider is installed, so the picker is
        // allowed to query the album.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MediaStoreProvider.install();
        List<byte[]> photos = new ArrayList<>();
        for (Color color : colors) {
            // Each file name carries the colour's RGB int, so distinct colours give distinct
            // files. The list keeps the argument order: for RED and BLUE, index 0 is red and index
            // 1 is blue.
            photos.add(Files.readAllBytes(Paths.get(MediaStoreProvider.addImage(app, "photo" + color.getRGB() + ".jpg", color))));
        }
        return photos;
    }

    /** In the picker the studio opened, the user taps all their photos; the picker uploads them and answers the studio. */
    private static void pickAll(CreateHomeActivity studio, int photos) {
        // This takes the pending start-for-result, so the studio must have just opened the picker.
        ShadowActivity.IntentForResult pick = shadowOf(studio).getNextStartedActivityForResult();
        LocalPhotoNewSelectActivity picker = PhotoPicker.open(pick.intent, photos);
        // tap is called with 1 through photos; for photos = 2 that means 1 and 2.
        for (int i = 1; i <= photos; i++) {
            PhotoPicker.tap(picker, i);
        }
        picker.findViewById(R.id.tv_complete).performClick();
        // The wait allows up to 20000 ms, because the picker uploads the photos before it
        // finishes.
        AppTestSupport.waitFor(picker::isFinishing, 20000);
        // Robolectric does not route results between activities, so the picker's code and intent
        // are delivered to the studio by hand.
        shadowOf(studio).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * A studio tab with a photo list: the first slot opens the picker, two of the user's photos are uploaded, their
     * thumbnails load from the media host, and the work the typed prompt queues is made from them, the first one
     * picked first.
     */
    private void madeFromTwoOwnPhotos(boolean bottomSheet, String entry) throws IOException {
        List<byte[]> mine = ownPhotos(Color.RED, Color.BLUE);
        CreateHomeActivity studio = studioFrom(bottomSheet, entry);
        Fragment page = shown(studio);
        RecyclerView slots = page.getView().findViewById(R.id.rv_photo);
        // The slot list is given an exact 1080x1000 size and laid out so that position 0 has a
        // holder to click.
        slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        slots.layout(0, 0, 1080, 1000);
        slots.findViewHolderForAdapterPosition(0).itemView.performClick();
        pickAll(studio, 2);

        // Layout runs again after the result so that the two filled slots are bound before their
        // thumbnails are read.
        slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        slots.layout(0, 0, 1080, 1000);
        for (int i = 0; i < 2; i++) {
            ImageView thumbnail = slots.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_photo);
            // A thumbnail counts as loaded once its drawable is a BitmapDrawable, and each of the
            // two waits up to 10000 ms.
            AppTestSupport.waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable, 10000);
        }
        produce(page, "make it move");
        confirmAndWaitClosed(studio);
        works();
        // Index 0 is read as the newest work, the one this prompt queued.
        AiProductionInfo work = works().get(0);
        // Status 1 is what these tests treat as made rather than failed.
        assertEquals(1, work.getGenerateStatus());
        // The cover is downloaded and compared byte for byte with mine.get(1), the blue photo,
        // which was the second one added.
        byte[] result = fetch(work.getCover());
        assertArrayEquals(mine.get(1), result); // the first one tapped: the picker lists the newest first
    }

    @Test
    public void imageToVideoIsMadeFromTheUsersTwoPhotos() throws IOException {
        // false means the entry is tapped directly in rv_create_function.
        madeFromTwoOwnPhotos(false, "AI Video");
    }

    @Test
    public void imageToImageIsMadeFromTheUsersTwoPhotos() throws IOException {
        // true means the entry is tapped in the bottom sheet's rv_create list.
        madeFromTwoOwnPhotos(true, "Text to Image");
    }

    @Test
    public void videoEntryOpensTheStudioOnItsVideoTab() {
        CreateHomeActivity studio = studioFrom(false, "AI Video");
        // currentIndex 1 with TorviVelFragment visible is the video tab, and on that tab the title
        // bar rl_title is GONE.
        assertEquals(1, studio.currentIndex);
        assertTrue(shown(studio) instanceof TorviVelFragment);
        assertEquals(View.GONE, studio.findViewById(R.id.rl_title).getVisibility());
    }

    @Test
    public void videoTabSizeButtonShowsTheSizeChoicesBeforeAnyTyping() {
        CreateHomeActivity studio = studioFrom(false, "AI Video");
        View page = shown(studio).getView();
        page.findViewById(R.id.tv_size).performClick();
        // 250 ms of main-looper time lets the panel open. A positive height then shows it was laid
        // out, not only marked visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        View panel = page.findViewById(R.id.rl_video_config);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(panel.getHeight() > 0);
    }

    @Test
    public void videoTabQueuesTheTypedPromptAndClosesTheStudio() {
        CreateHomeActivity studio = studioFrom(false, "AI Video");
        produce(shown(studio), "a cat surfing at dawn");
        confirmAndWaitClosed(studio);
        assertEquals("a cat surfing at dawn", works().get(0).getPrompt());
        // The prompt and the ability type of the newest work must both match what the video tab
        // sent.
        assertEquals(EnumAIAbilityType.自定义图生视频.getValue(), works().get(0).getAbilityType());
    }

    @Test
    public void emptyPromptIsRefusedWithANoticeAndNothingIsSent() {
        CreateHomeActivity studio = studioFrom(false, "AI Video");
        // A prompt of only spaces counts as empty: the input_text_notice toast is expected, the
        // studio stays open and the works list stays empty.
        produce(shown(studio), "   ");
        assertEquals(studio.getString(R.string.input_text_notice), ShadowToast.getTextOfLatestToast());
        assertFalse(studio.isFinishing());
        assertEquals(0, works().size());
    }

    @Test
    public void promptTheBalanceCannotPayForGoesToTheOrderPageAndQueuesNothing() {
        // Two works are submitted straight through the API before the studio opens. Afterwards the
        // count must still be exactly those 2.
        api.submitAiAbilityRequest(new com.android.photo.magic.api.model.req.SubmitAiAbilityReq(0, EnumAIAbilityType.一键生成视频.getValue(), "city")).blockingFirst();
        api.submitAiAbilityRequest(new com.android.photo.magic.api.model.req.SubmitAiAbilityReq(0, EnumAIAbilityType.文生图.getValue(), "sky")).blockingFirst();
        CreateHomeActivity studio = studioFrom(false, "AI Video");
        produce(shown(studio), "a cat surfing at dawn");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Only the package prefix of the started screen is checked.
        assertTrue(nextStarted().getComponent().getClassName().startsWith("com.android.photo.magic.app.order."));
        assertFalse(studio.isFinishing());
        assertEquals(2, works().size());
    }

    @Test
    public void promptWriterReplacesTheTextWithThePolishedOne() {
        CreateHomeActivity studio = studioFrom(false, "AI Video");
        Fragment page = shown(studio);
        EditText description = page.getView().findViewById(R.id.et_description);
        description.setText("a cat surfing");
        page.getView().findViewById(R.id.tv_ai_text).performClick();
        // The wait allows up to 15000 ms for the field to hold exactly the polished text.
        AppTestSupport.waitFor(() -> description.getText().toString().equals("a cat surfing, cinematic lighting, rich detail"), 15000);
    }

    @Test
    public void photoTabQueuesATextToImageWork() {
        CreateHomeActivity studio = studioFrom(true, "Text to Image");
        // currentIndex 2 is the photo tab, shown as FreeTalroLinFragment.
        assertEquals(2, studio.currentIndex);
        Fragment page = shown(studio);
        assertTrue(page instanceof FreeTalroLinFragment);
        produce(page, "a lighthouse in fog");
        confirmAndWaitClosed(studio);
        assertEquals("a lighthouse in fog", works().get(0).getPrompt());
    }

    /**
     * The studio's dance tab, as a user fills it: one of the user's photos through the picker (uploaded there), a
     * video as the trimming screen returns it, the second mode; then the dance is asked for. Returns the video.
     */
    private File danceFromTheStudio() throws IOException {
        ownPhotos(Color.GREEN);
        CreateHomeActivity studio = studioFrom(true, "Dance");
        // currentIndex 0 is the dance tab, reached through the bottom sheet's "Dance" entry.
        assertEquals(0, studio.currentIndex);
        FreeDanceHomeFragment page = (FreeDanceHomeFragment) shown(studio);
        page.getView().findViewById(R.id.rl_photo).performClick();
        pickAll(studio, 1);
        // A small file in the studio's cache directory serves as the video. Its bytes are later
        // compared with the made work's cover.
        File video = new File(studio.getCacheDir(), "dance.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // The trimming screen's answer goes straight to the fragment, carrying the path under data
        // and 5 under data_duration, as the result for request code 274.
        page.onActivityResult(274, Activity.RESULT_OK, new Intent().putExtra("data", video.getPath()).putExtra("data_duration", 5));
        page.getView().findViewById(R.id.rl_mode_0).performClick(); // the second mode: the request carries mode 0 beside the ability
        page.getView().findViewById(R.id.rl_produce).performClick();
        // tv_sure confirms the AI notice, and the backend's answer is then awaited by the callers.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        return video;
    }

    @Test
    public void danceTabTakesAVideoAndAPhotoAndOffersVipForTheDance() throws IOException {
        danceFromTheStudio();
        // The dance is for VIP members (the backend answers status 3): the upgrade offer shows, nothing is queued.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ad_set) != null, 15000);
        // The works list must stay empty while the upgrade offer is showing.
        assertEquals(0, works().size());
    }

    /** A member's dance reaches the stand-in with the dance's ability and the user's video and photo (the work is made, not failed). */
    @Test
    public void aMembersDanceIsMadeFromTheirVideoAndPhoto() throws IOException {
        // Membership is bought before the studio opens, so the dance request is answered with a
        // made work.
        BackendCalls.membershipBought();
        File video = danceFromTheStudio();
        // The wait allows up to 20000 ms for exactly one work to exist.
        AppTestSupport.waitFor(() -> works().size() == 1, 20000);
        AiProductionInfo work = works().get(0);
        assertEquals(EnumAIAbilityType.自定义舞蹈.getValue(), work.getAbilityType());
        assertEquals(1, work.getGenerateStatus());
        // The cover must hold the same bytes as the video file written in danceFromTheStudio.
        assertArrayEquals(Files.readAllBytes(video.toPath()), fetch(work.getCover()));
    }

    @Test
    public void agentEntryUploadsAPhotoAndShowsTheAgentsMessagesUntilDone() throws IOException {
        openTab();
        tap(tab.getView().findViewById(R.id.rv_create_function), "AI Agent");
        Intent intent = nextStarted();
        assertEquals(AgentProduceActivity.class.getName(), intent.getComponent().getClassName());
        AgentProduceActivity agent = Robolectric.buildActivity(AgentProduceActivity.class, intent).setup().get();

        // The photo is a file written to the agent's cache, and the picker is bypassed: its result
        // carries this path under widget_select_photo_list.
        File photo = new File(agent.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        agent.findViewById(R.id.iv_select_photo).performClick();
        Intent pick = shadowOf(agent).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(agent).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("widget_select_photo_list", picked));
        agent.findViewById(R.id.tv_make).performClick();

        RecyclerView chat = agent.findViewById(R.id.rv_chat);
        for (int i = 0; i < 20 && agent.findViewById(R.id.ll_producing).getVisibility() != View.GONE || chat.getAdapter().getItemCount() == 0; i++) {
            AppTestSupport.waitFor(() -> true, 0);
            try {
                // A real sleep gives background work time to run, and then 2 s of main-looper time
                // is processed.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // Once producing ends, the chat must hold 2 items and rl_produce must be visible again.
        assertEquals(2, chat.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, agent.findViewById(R.id.rl_produce).getVisibility());
        // The newest work must have the Agent ability type and a media id.
        assertEquals(EnumAIAbilityType.Agent.getValue(), works().get(0).getAbilityType());
        assertNotNull(works().get(0).getMediaId());
    }
}
