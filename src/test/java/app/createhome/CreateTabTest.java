/*
 * Drives the create tab in MainActivity through real screens and the app's API. Each test first
 * queues a work with submitAiAbilityRequest, then opens the tab, waits for the work's row, presses
 * a button and checks the intent, toast or server state that results. CreateTabSession gives each
 * test a fresh process, a reset backend and the api field. openTab sets host and tab, so works(),
 * shownWork() and the nextStarted helpers need it to run first. Robolectric records started
 * screens without launching them, so a test builds the next screen from its recorded intent.
 */
package app.createhome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.AiProductionInfo;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.req.QueryProductionPageReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.app.create.home.activity.CreateHomeActivity;
import com.android.photo.magic.app.production.detail.ProductionDetailActivity;
import com.android.photo.magic.app.publish.home.PublishActivity;
import com.android.photo.magic.app.result.VideoResultActivity;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.app.select.video.LocalVideoSelectActivity;
import com.android.photo.magic.app.wait.normal.NormalAiWaitingActivity;
import com.android.photo.magic.app.main.MainActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.wallpaper.dynamic.VideoWallPaperService;
import com.zenmenix.photo.magic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.photo.ui.ProductionAdapter3;
import app.torvivel.TorviVelFragment;
import testsupport.AppTestSupport;
import testsupport.StartApp;

/** The create tab's works list, what its work buttons start, and a work's detail page. */
@RunWith(RobolectricTestRunner.class)
public class CreateTabTest extends CreateTabSession {

    /**
     * Clicking tv_create switches MainActivity to the create tab before the fragment is looked up.
     */
    private void openTab() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.tv_create).performClick();
        tab = StartApp.fragment(host, CreateHomeFragment.class);
    }

    /** The work queued before has polled to its end (status 1 done, 3 failed) when the tab opens and shows it. */
    private void openTabOnceTheWorkIs(int status) {
        // The result is thrown away; this query runs before the tab's own load, so the tab is at
        // least the second query to see the work.
        api.queryUserAiProductions(new QueryProductionPageReq(1, 20, true)).blockingFirst();
        openTab();
        // Both the single row and its status must hold within 10 s: status 1 means done and 3
        // means failed.
        AppTestSupport.waitFor(() -> works().getChildCount() == 1 && shownWork(0).getGenerateStatus() == status, 10000);
    }

    private RecyclerView works() {
        return tab.getView().findViewById(R.id.rv_production);
    }

    /**
     * Reads the adapter's data rather than a view, so it works for rows not yet laid out.
     */
    private AiProductionInfo shownWork(int position) {
        return ((ProductionAdapter3) works().getAdapter()).getItems().get(position);
    }

    private void submitWork(int resourceId, int ability, String prompt) {
        // Status 1 in the submit response means the work was accepted and queued.
        assertEquals(1, api.submitAiAbilityRequest(new SubmitAiAbilityReq(resourceId, ability, prompt)).blockingFirst().getData().getStatus());
    }

    /** Lets the tab's one-second ticks run (real time passes too: a refresh within 300 ms of the last one is dropped) until the condition holds. */
    private void tickUntil(java.util.function.BooleanSupplier condition, int seconds) throws InterruptedException {
        // Each round costs about 500 ms of real time. The first 350 ms sleep passes the 300 ms
        // window in which the tab drops a refresh. The looper then runs one second of virtual time
        // to fire a tick. With seconds = 10, at most 10 rounds run, stopping early once the
        // condition holds.
        for (int i = 0; i < seconds && !condition.getAsBoolean(); i++) {
            Thread.sleep(350);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppTestSupport.waitFor(() -> true, 0);
            // A second short pause and idle run whatever the tick's response posted to the main
            // thread.
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final assert makes running out of rounds fail the test.
        assertTrue(condition.getAsBoolean());
    }

    private Intent nextStartedForResult() {
        // Waits up to 10 s for a for-result start, because the tab starts it after async work.
        AppTestSupport.waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null, 10000);
        // The for-result start also appears in the plain started list; popping it there keeps a
        // later nextStarted(host) from returning the same screen.
        shadowOf(host).getNextStartedActivity();
        return shadowOf(host).getNextStartedActivityForResult().intent;
    }

    /** The next screen any activity starts (the device's list of started screens is shared). */
    private Intent nextStarted(Activity from) {
        // 15 s is allowed, because some screens start only after uploads or polling.
        AppTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 15000);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The work is still queued when the tab opens (one poll): only the tab's own ticks can bring it to done. */
    @Test
    public void queuedWorkTurnsDoneWhileTheTabPolls() throws InterruptedException {
        // Resource 0 with a prompt queues a text-only work.
        submitWork(0, EnumAIAbilityType.文生图.getValue(), "a red fox");
        openTab();
        // Only the row count is awaited, since the work should not be done yet.
        AppTestSupport.waitFor(() -> works().getAdapter().getItemCount() == 1, 10000);
        // rl_function_2 shows while the list has a work; the delete test below expects
        // rl_function_1 once the list is empty.
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.rl_function_2).getVisibility());

        // At most 10 ticks; only the tab's own polling can move the work to status 1.
        tickUntil(() -> shownWork(0).getGenerateStatus() == 1, 10);
        assertTrue(shownWork(0).getCover().contains("/media/result/"));
    }

    /** The tab's done work opens its page, for that work. */
    private ProductionDetailActivity detailOfTheWork() {
        works().getChildAt(0).performClick();
        // The detail page is started for a result, so its intent is taken from the for-result
        // list.
        Intent detail = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(ProductionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The serialized work must be the same one the row shows, matched by media id.
        assertEquals(shownWork(0).getMediaId(), ((AiProductionInfo) detail.getSerializableExtra("data")).getMediaId());
        // Robolectric does not launch started activities, so the page is built from the recorded
        // intent.
        return Robolectric.buildActivity(ProductionDetailActivity.class, detail).setup().get();
    }

    @Test
    public void doneWorkOpensItsDetailWhichPublishesItOrDeletesIt() throws InterruptedException {
        submitWork(0, EnumAIAbilityType.文生图.getValue(), "a red fox");
        openTabOnceTheWorkIs(1);

        ProductionDetailActivity page = detailOfTheWork();
        page.findViewById(R.id.tv_publish).performClick();
        Intent publish = shadowOf(page).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(shownWork(0).getMediaId(), publish.getStringExtra("data_media_id"));

        // iv_more opens a dialog, and tv_sure confirms the delete.
        page.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.waitFor(page::isFinishing, 10000);
        // RESULT_OK is what the tab receives to know it should refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(0, api.queryUserAiProductions(new QueryProductionPageReq(1, 20, true)).blockingFirst().getData().size());

        Thread.sleep(350); // the tab drops a refresh within 300 ms of its last one
        // The result is handed to the tab by hand with request code 259, because the detail page
        // was built outside the tab's activity.
        tab.onActivityResult(259, Activity.RESULT_OK, null);
        // With no works left, the tab switches to rl_function_1.
        AppTestSupport.waitFor(() -> tab.getView().findViewById(R.id.rl_function_1).getVisibility() == View.VISIBLE, 10000);
    }

    /** A work's "make same", as the tab's: the order step, a new photo of the user's, its upload and the new work, with a word to the user. */
    @Test
    public void makeSameFromAWorksPageQueuesItAgainFromANewPhoto() throws IOException {
        // Resource 104 with an empty prompt queues a template work built from a photo.
        submitWork(104, EnumAIAbilityType.特效模板.getValue(), "");
        openTabOnceTheWorkIs(1);
        ProductionDetailActivity page = detailOfTheWork();
        page.findViewById(R.id.tv_make_same).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LocalPhotoNewSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        File photo = new File(host.getCacheDir(), "again.jpg");
        // A small file whose exact bytes are compared with what the new work's cover serves.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 'a', 'g', 'a', 'i', 'n', (byte) 0xFF, (byte) 0xD9});
        // The picker's result carries the chosen paths under widget_select_photo_list, as a list
        // of one.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("widget_select_photo_list", new ArrayList<>(List.of(photo.getPath()))));
        // The success toast comes only after the upload and the new submit, so this waits up to 15
        // s.
        AppTestSupport.waitFor(() -> page.getString(R.string.production_submit_success).equals(ShadowToast.getTextOfLatestToast()), 15000);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // The first query's result is discarded, as in openTabOnceTheWorkIs; the second one's
        // index 0 is the newest work.
        api.queryUserAiProductions(new QueryProductionPageReq(1, 20, true)).blockingFirst();
        AiProductionInfo again = api.queryUserAiProductions(new QueryProductionPageReq(1, 20, true)).blockingFirst().getData().get(0);
        assertEquals(104, again.getResourceId());
        // The cover downloads byte for byte as the picked file, so the new work is made from the
        // upload.
        try (InputStream in = new URL(again.getCover()).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    /** A work made from text only is saved to the album and set as the wallpaper (when the system's preview returns with the service running), each with its word. */
    @Test
    public void aTextOnlyWorksPageSavesItAndSetsItAsTheWallpaper() {
        submitWork(0, EnumAIAbilityType.文生图.getValue(), "a red fox");
        openTabOnceTheWorkIs(1);
        ProductionDetailActivity page = detailOfTheWork();
        // The save needs the media read permissions; without them the toast would not appear.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        page.findViewById(R.id.tv_save).performClick();
        AppTestSupport.waitFor(() -> page.getString(R.string.save_album_success).equals(ShadowToast.getTextOfLatestToast()), 15000);

        page.findViewById(R.id.tv_set_wallpaper).performClick();
        AppTestSupport.waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null, 15000);
        ShadowActivity.IntentForResult preview = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.intent.getAction());
        // The wallpaper service must exist before the preview's result comes back, since the page
        // checks that it is running.
        ServiceController<VideoWallPaperService> wallpaper = Robolectric.buildService(VideoWallPaperService.class).create();
        shadowOf(page).receiveResult(preview.intent, Activity.RESULT_OK, null);
        // Destroyed after the result so the service does not outlive the test.
        wallpaper.destroy();
        assertEquals(page.getString(R.string.set_wallpaper_success), AppTestSupport.successToastText(page));
    }

    /** From a done work's "edit" button to the waiting screen the tab starts for the re-made work. */
    private Intent remakeToWaitScreen() throws IOException {
        submitWork(104, EnumAIAbilityType.特效模板.getValue(), "");
        openTabOnceTheWorkIs(1);

        // tv_edit on the row starts the picker for a result from the tab's activity.
        works().getChildAt(0).findViewById(R.id.tv_edit).performClick();
        Intent pick = nextStartedForResult();
        assertEquals(LocalPhotoNewSelectActivity.class.getName(), pick.getComponent().getClassName());

        // A small file whose bytes stand for the new photo to upload.
        File photo = new File(host.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The result goes straight to the tab, with request code 258 and the picker's extra key.
        tab.onActivityResult(258, Activity.RESULT_OK, new Intent().putStringArrayListExtra("widget_select_photo_list", picked));
        // The tab then uploads the photo, queues the work and starts the waiting screen for a
        // result.
        return nextStartedForResult();
    }

    @Test
    public void remakingAWorkPicksAPhotoUploadsItAndQueuesTheWork() throws IOException {
        Intent wait = remakeToWaitScreen();
        assertEquals(NormalAiWaitingActivity.class.getName(), wait.getComponent().getClassName());
        List<AiProductionInfo> mine = api.queryUserAiProductions(new QueryProductionPageReq(1, 20, true)).blockingFirst().getData();
        // Two works now: the original and the re-made one, which lists first.
        assertEquals(2, mine.size());
        assertEquals(104, mine.get(0).getResourceId());
        // data_request carries the queued work's request id for the waiting screen to poll.
        assertNotNull(wait.getStringExtra("data_request"));
        assertEquals(104, ((ResourceInfo) wait.getSerializableExtra("data")).getResourceId());
    }

    /** "Make video" on a done picture work opens the studio's image-to-video tab with the work's picture in its first slot. */
    @Test
    public void makeVideoFromAWorkOpensTheStudioWithItsPicture() {
        submitWork(0, EnumAIAbilityType.文生图.getValue(), "a red fox");
        openTabOnceTheWorkIs(1);
        works().getChildAt(0).findViewById(R.id.tv_make_video).performClick();
        // The studio is started with a plain startActivity, so it is read from the plain started
        // list.
        Intent intent = nextStarted(host);
        assertEquals(CreateHomeActivity.class.getName(), intent.getComponent().getClassName());
        CreateHomeActivity studio = Robolectric.buildActivity(CreateHomeActivity.class, intent).setup().get();
        RecyclerView slots = StartApp.fragment(studio, TorviVelFragment.class).getView().findViewById(R.id.rv_photo);
        // A RecyclerView binds rows only after measure and layout; without this,
        // findViewHolderForAdapterPosition(0) would return null.
        slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        slots.layout(0, 0, 1080, 1000);
        ImageView picture = slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo);
        // The picture loads asynchronously, so this waits up to 10 s for a bitmap to be set.
        AppTestSupport.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable, 10000);
    }

    /** A done video work's "edit" with a new video of the user's, up to the waiting screen the tab starts; returns that screen's intent. */
    private Intent remakeVideoToWaitScreen(File video) throws IOException {
        // Resource 113 queues a video work, so edit asks for a video rather than a photo.
        submitWork(113, EnumAIAbilityType.视频滤镜.getValue(), "");
        openTabOnceTheWorkIs(1);

        works().getChildAt(0).findViewById(R.id.tv_edit).performClick();
        assertEquals(LocalVideoSelectActivity.class.getName(), nextStartedForResult().getComponent().getClassName());
        // A small file whose bytes are later compared with the uploaded video.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'i', 'n', 'e'});
        DataSource source = DataSource.toDataSource(video.getPath());
        // Robolectric's retriever returns only registered metadata, so the tab reads a 5000 ms,
        // 1280 by 720 video for this path.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        // The selection returns under select_video_url, with request code 273, delivered straight
        // to the tab.
        tab.onActivityResult(273, Activity.RESULT_OK, new Intent().putExtra("select_video_url", video.getPath()));
        Intent wait = nextStartedForResult();
        assertEquals(NormalAiWaitingActivity.class.getName(), wait.getComponent().getClassName());
        return wait;
    }

    /** A done video work made again: the tab asks for a new video, uploads it, and the stand-in makes the work from it (sent as url). */
    @Test
    public void remakingAVideoWorkMakesItFromTheNewVideo() throws IOException {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mine.mp4");
        remakeVideoToWaitScreen(video);

        api.queryUserAiProductions(new QueryProductionPageReq(1, 20, true)).blockingFirst();
        // As before, the first query is discarded and the second's index 0 is the re-made work.
        AiProductionInfo remade = api.queryUserAiProductions(new QueryProductionPageReq(1, 20, true)).blockingFirst().getData().get(0);
        // The work's video URL serves the same bytes as the picked file.
        try (InputStream in = new URL(remade.getVideoUrl()).openStream()) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }
    }

    /** The waiting screen for a re-made video work shows the new video, the media the work is made from. */
    @Test
    public void theWaitingScreenOfARemadeVideoWorkShowsTheNewVideo() throws IOException {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mine.mp4");
        ActivityController<NormalAiWaitingActivity> waiting = Robolectric.buildActivity(NormalAiWaitingActivity.class, remakeVideoToWaitScreen(video)).setup();
        ImageView preview = waiting.get().findViewById(R.id.iv_cover_preview);
        AppTestSupport.waitFor(() -> preview.getDrawable() instanceof BitmapDrawable, 10000);
        // Destroying the screen stops its polling before the next test.
        waiting.destroy();
    }

    /** A work whose photo the stand-in doesn't hold ends as failed; its row's retry makes it again from a new photo. */
    @Test
    public void aFailedWorkOffersItsRetry() {
        // The five-argument request names media "m-gone", which the backend does not hold, so the
        // work ends with status 3.
        assertEquals(1, api.submitAiAbilityRequest(new SubmitAiAbilityReq("m-gone", 104, EnumAIAbilityType.特效模板.getValue(), "", null)).blockingFirst().getData().getStatus());
        openTabOnceTheWorkIs(3);

        // Tapping the failed status opens a dialog whose tv_reproduce starts the photo picker
        // again.
        works().getChildAt(0).findViewById(R.id.tv_status).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reproduce).performClick();
        assertEquals(LocalPhotoNewSelectActivity.class.getName(), nextStartedForResult().getComponent().getClassName());
    }

    /** The waiting screen as the tab starts it for a queued work (see the remake test): the work's resource and request id. */
    private ActivityController<NormalAiWaitingActivity> waitingScreen() {
        SubmitImgResp queued = api.submitAiAbilityRequest(new SubmitAiAbilityReq(104, EnumAIAbilityType.特效模板.getValue(), "")).blockingFirst();
        // The intent carries the same extras the remake test finds on the tab's intent: the
        // resource and the request id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalAiWaitingActivity.class)
                .putExtra("data", new ResourceInfo(104, EnumAIAbilityType.特效模板.getValue()))
                .putExtra("data_request", queued.getData().getRequestId());
        return Robolectric.buildActivity(NormalAiWaitingActivity.class, intent).setup();
    }

    @Test
    public void waitingScreenPollsTheQueuedWorkAndOpensItsResult() {
        ActivityController<NormalAiWaitingActivity> waiting = waitingScreen();
        // The waiting screen polls, then starts the result screen and finishes itself.
        Intent result = nextStarted(waiting.get());
        assertEquals(VideoResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getStringExtra("data_image").contains("/result/"));
        assertTrue(waiting.get().isFinishing());
        waiting.destroy();
    }

    /** A job whose media the stand-in doesn't hold fails: the waiting screen gives the server's word and closes. */
    @Test
    public void waitingScreenTellsOfAFailedJobAndCloses() {
        SubmitImgResp queued = api.submitAiAbilityRequest(new SubmitAiAbilityReq("m-gone", 104, EnumAIAbilityType.特效模板.getValue(), "", null)).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalAiWaitingActivity.class)
                .putExtra("data", new ResourceInfo(104, EnumAIAbilityType.特效模板.getValue()))
                .putExtra("data_request", queued.getData().getRequestId());
        ActivityController<NormalAiWaitingActivity> waiting = Robolectric.buildActivity(NormalAiWaitingActivity.class, intent).setup();
        // Each check advances the main looper one virtual second, which drives the screen's
        // polling until it finishes.
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return waiting.get().isFinishing();
        }, 15000);
        // The failure toast includes the missing media's name from the server's message.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("m-gone"));
        // A failed job starts no result screen.
        assertNull(shadowOf(waiting.get()).getNextStartedActivity());
        waiting.destroy();
    }

    @Test
    public void resultScreenSendsAnUnpaidSaveToTheOrderPage() {
        ActivityController<NormalAiWaitingActivity> waiting = waitingScreen();
        VideoResultActivity result = Robolectric.buildActivity(VideoResultActivity.class, nextStarted(waiting.get())).setup().get();
        // The waiting screen is destroyed once the result screen is built, so its polling stops.
        waiting.destroy();
        result.findViewById(R.id.rl_download).performClick();
        Intent order = nextStarted(result);
        // Only the package is checked: an unpaid download leads to a screen in the order package.
        assertTrue(order.getComponent().getClassName().startsWith("com.android.photo.magic.app.order."));
    }
}
