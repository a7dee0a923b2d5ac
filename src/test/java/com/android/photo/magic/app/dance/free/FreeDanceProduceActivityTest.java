/*
 * Follows a shared dance video from import to a made work. ImportVideoActivity takes a share link,
 * its page loader is fed HTML that names a video, and the trimming screen it starts for a result
 * is run and answered. The import then starts FreeDanceProduceActivity with the trimmed path. With
 * membership bought, the first produce tap opens the picker and a picked and cropped album photo
 * is returned. The second tap, with the notice confirmed, submits the work. The work is read
 * through the app component's ApiService, and its cover bytes must equal the trimmed file's.
 */
package com.android.photo.magic.app.dance.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.api.model.entity.AiProductionInfo;
import com.android.photo.magic.api.model.req.QueryProductionPageReq;
import com.android.photo.magic.app.importvideo.ImportVideoActivity;
import com.android.photo.magic.app.importvideo.ShareImport;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.app.videocrop.VideoCropActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.jess.arms.base.App;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.home.BackendCalls;
import app.network.ApiService;
import testsupport.AppTestSupport;
import testsupport.MediaStoreProvider;
import testsupport.PhotoPicker;

/** An imported, trimmed dance video with the user's photo becomes a dance work. */
@RunWith(RobolectricTestRunner.class)
public class FreeDanceProduceActivityTest {

    @Test
    public void theTrimmedImportWithAPhotoIsSubmittedAsADance() throws Exception {
        ActivityController<ImportVideoActivity> screen = ShareImport.open();
        ShareImport.copyAndReturn(screen, ShareImport.shareLink());
        // The loader is polled for up to 20000 ms until it exists and has a loaded URL, so that
        // the injected page source reaches it.
        AppTestSupport.waitFor(() -> ShareImport.loader(screen.get()) != null && shadowOf(ShareImport.loader(screen.get())).getLastLoadedUrl() != null, 20000);
        // The injected page holds a single video element with a relative source.
        ShareImport.pageSource(ShareImport.loader(screen.get()), "<head><video src=\"/media/playwm/dance.mp4\"></video></head>");
        AppTestSupport.waitFor(() -> shadowOf(screen.get()).peekNextStartedActivityForResult() != null, 20000);
        // The trimming screen is started for a result and built from its intent.
        ShadowActivity.IntentForResult trim = shadowOf(screen.get()).getNextStartedActivityForResult();
        VideoCropActivity crop = Robolectric.buildActivity(VideoCropActivity.class, trim.intent).setup().get();
        crop.findViewById(R.id.tv_next).performClick();
        AppTestSupport.waitFor(crop::isFinishing, 20000);
        shadowOf(screen.get()).getNextStartedActivity(); // the trimming screen itself
        // The crop's result code and intent are handed back to the import screen by hand.
        shadowOf(screen.get()).receiveResult(trim.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Intent intent = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(FreeDanceProduceActivity.class.getName(), intent.getComponent().getClassName());
        // The trimmed file's path must pass through unchanged under data.
        assertEquals(shadowOf(crop).getResultIntent().getStringExtra("data"), intent.getStringExtra("data"));

        // Membership is bought before the produce screen is built, so the submission becomes a
        // made work.
        BackendCalls.membershipBought();
        FreeDanceProduceActivity dance = Robolectric.buildActivity(FreeDanceProduceActivity.class, intent).setup().get();
        dance.findViewById(R.id.ll_produce).performClick(); // no photo yet: the picker opens
        ShadowActivity.IntentForResult pick = shadowOf(dance).getNextStartedActivityForResult();
        assertEquals(LocalPhotoNewSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        Application app = ApplicationProvider.getApplicationContext();
        // Permissions and the album image are set up after the picker intent is captured and
        // before pickAndCrop reads the album.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MediaStoreProvider.install();
        MediaStoreProvider.addImage(app, "me.jpg", Color.ORANGE);
        // The picked and cropped photo is returned to the produce screen as an OK result.
        shadowOf(dance).receiveResult(pick.intent, Activity.RESULT_OK, PhotoPicker.pickAndCrop(pick.intent));

        dance.findViewById(R.id.ll_produce).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick(); // the AI use notice, shown once
        // The wait allows up to 20000 ms for the works-list request with this body to be counted
        // once.
        AppTestSupport.waitFor(() -> BackendCalls.count("/client/user/query_user_ai_production_v6", "{\"page_index\":1,\"page_size\":20}") == 1, 20000);
        // the stand-in got the dance's ability and held both media (the work is done, not failed), the video first
        ApiService api = ((App) app).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
        api.queryUserAiProductions(new QueryProductionPageReq(1, 20, true)).blockingFirst();
        AiProductionInfo work = api.queryUserAiProductions(new QueryProductionPageReq(1, 20, true)).blockingFirst().getData().get(0);
        assertEquals(EnumAIAbilityType.自定义舞蹈.getValue(), work.getAbilityType());
        // Status 1 means made, not failed, and the ability type must be the dance's.
        assertEquals(1, work.getGenerateStatus());
        try (InputStream in = new URL(work.getCover()).openStream()) {
            // The cover is downloaded and must equal the trimmed file byte for byte.
            assertArrayEquals(Files.readAllBytes(Paths.get(shadowOf(crop).getResultIntent().getStringExtra("data"))), in.readAllBytes());
        }
    }
}
