package com.android.photo.magic.app.dance.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.photo.magic.api.model.entity.PhotoInfo;
import com.android.photo.magic.app.importvideo.ImportVideoActivity;
import com.android.photo.magic.app.importvideo.ShareImport;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.app.videocrop.VideoCropActivity;
import com.google.gson.JsonParser;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import app.home.BackendCalls;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import testsupport.AppTestSupport;

/** J31: an imported, trimmed dance video with the user's photo becomes a dance work. */
@RunWith(RobolectricTestRunner.class)
public class FreeDanceProduceActivityTest {

    /** The store's confirmed purchase of the weekly membership, as the server learns it (the dance is for members). */
    private static void membershipBought() throws IOException {
        String order = post("/android/order/prepare_order_v4", "{\"meal_code\":\"vip_week\"}");
        String id = JsonParser.parseString(order).getAsJsonObject().getAsJsonObject("data").get("orderId").getAsString();
        post("/android/order/submit_order_v5", "{\"order_id\":" + id + ",\"purchase_token\":\"t-dance\",\"product_id\":\"vip_week\"}");
    }

    private static String post(String path, String json) throws IOException {
        Request request = new Request.Builder().url(AppTestSupport.backend().baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void theTrimmedImportWithAPhotoIsSubmittedAsADance() throws Exception {
        ActivityController<ImportVideoActivity> screen = ShareImport.open();
        ShareImport.copyAndReturn(screen, ShareImport.shareLink());
        AppTestSupport.waitFor(() -> ShareImport.loader(screen.get()) != null && shadowOf(ShareImport.loader(screen.get())).getLastLoadedUrl() != null, 20000);
        ShareImport.pageSource(ShareImport.loader(screen.get()), "<head><video src=\"/media/playwm/dance.mp4\"></video></head>");
        AppTestSupport.waitFor(() -> shadowOf(screen.get()).peekNextStartedActivityForResult() != null, 20000);
        ShadowActivity.IntentForResult trim = shadowOf(screen.get()).getNextStartedActivityForResult();
        VideoCropActivity crop = Robolectric.buildActivity(VideoCropActivity.class, trim.intent).setup().get();
        crop.findViewById(R.id.tv_next).performClick();
        AppTestSupport.waitFor(crop::isFinishing, 20000);
        shadowOf(screen.get()).getNextStartedActivity(); // the trimming screen itself
        shadowOf(screen.get()).receiveResult(trim.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Intent intent = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(FreeDanceProduceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(shadowOf(crop).getResultIntent().getStringExtra("data"), intent.getStringExtra("data"));

        membershipBought();
        FreeDanceProduceActivity dance = Robolectric.buildActivity(FreeDanceProduceActivity.class, intent).setup().get();
        dance.findViewById(R.id.ll_produce).performClick(); // no photo yet: the picker opens
        ShadowActivity.IntentForResult pick = shadowOf(dance).getNextStartedActivityForResult();
        assertEquals(LocalPhotoNewSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(dance).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("clip_photo", new PhotoInfo("photo-1", 1, AppTestSupport.backend().baseUrl() + "/media/me.png", "me")));

        dance.findViewById(R.id.ll_produce).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick(); // the AI use notice, shown once
        AppTestSupport.waitFor(() -> BackendCalls.count("/client/user/query_user_ai_production_v6", "{\"page_index\":1,\"page_size\":20}") == 1, 20000);
    }
}
