/*
 * Drives the 人生短片 flow from the photo picker to the backend. It seeds a media store with two
 * images, taps two of them in the picker, and follows the started intent into LifeProduceActivity.
 * There it taps produce and confirms the notice. The test then polls the backend's production list
 * until an entry with the same ability type appears. Last, it downloads that entry's uploaded
 * media and checks it byte for byte against the first seeded image.
 */
package com.android.photo.magic.app.life;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.util.KeyValueStore;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import testsupport.AppTestSupport;
import testsupport.MediaStoreProvider;
import testsupport.PhotoPicker;

@RunWith(RobolectricTestRunner.class)
public class LifeProduceActivityTest {

    /** 人生短片 from the picker: two photos, produce, the notice, then both photos are uploaded and one film submitted. */
    @Test
    public void twoPhotosMakeOneFilmProduction() throws Exception {
        AppTestSupport.backend().reset(); // a new account with its 30 points
        String baseUrl = AppTestSupport.backend().baseUrl();
        Application app = ApplicationProvider.getApplicationContext();
        // Both media permissions are granted before the picker opens, so the picker can read the
        // images seeded below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The provider is installed before any image is added. Only the first image's returned
        // path is kept, because the final check compares the upload against that file alone.
        MediaStoreProvider.install();
        String first = MediaStoreProvider.addImage(app, "young.jpg", Color.GREEN);
        MediaStoreProvider.addImage(app, "old.jpg", Color.GRAY);
        // the balance the start's user-info query stores (a new account's 30 points)
        KeyValueStore.putInt("key_balance", 30);
        // This one integer is used twice: it builds the picker intent, and it is the abilityType
        // that production() matches in the backend's list.
        int life = EnumAIAbilityType.人生短片.getValue();
        LocalPhotoNewSelectActivity picker = PhotoPicker.open(PhotoPicker.intent(app, life, new ResourceInfo(0, life), 8), 2);
        PhotoPicker.tap(picker, 2);
        PhotoPicker.tap(picker, 1);
        picker.findViewById(R.id.tv_complete).performClick();
        // The picker's complete button starts the next screen instead of returning a result. That
        // started intent is then passed unchanged to buildActivity, so the produce screen gets the
        // picker's extras.
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(LifeProduceActivity.class.getName(), next.getComponent().getClassName());

        LifeProduceActivity screen = Robolectric.buildActivity(LifeProduceActivity.class, next).setup().visible().get();
        screen.findViewById(R.id.ll_produce).performClick();
        // The produce tap opens a dialog, and submission continues only after its tv_sure button
        // is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();

        // A one-element array lets the wait lambda, which can capture only effectively final
        // locals, hand the found entry back to the test.
        JsonObject[] film = new JsonObject[1];
        // Each poll makes a new HTTP query. The loop ends on the first poll that finds a matching
        // entry, within the limit of 20000 passed to waitFor.
        AppTestSupport.waitFor(() -> (film[0] = production(baseUrl, life)) != null, 20000);
        // the film's first media is the first picked photo, as uploaded
        try (InputStream in = new URL(baseUrl + "/client-upload/" + film[0].get("mediaId").getAsString() + ".jpg").openStream()) {
            // Comparing raw bytes means any change to the image on its way to the backend fails
            // the test.
            assertArrayEquals(Files.readAllBytes(Paths.get(first)), in.readAllBytes());
        }
    }

    /**
     * Posts the list query for page 1 with 20 entries and returns the first entry whose
     * abilityType equals the argument. It returns null when the data array is absent or has no
     * match, so a match past the first 20 entries is not found.
     */
    private static JsonObject production(String baseUrl, int abilityType) {
        try {
            Request request = new Request.Builder().url(baseUrl + "/client/user/query_user_ai_production_v6")
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"page_index\":1,\"page_size\":20}")).build();
            try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
                JsonArray list = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("data");
                for (int i = 0; list != null && i < list.size(); i++) {
                    if (list.get(i).getAsJsonObject().get("abilityType").getAsInt() == abilityType) {
                        return list.get(i).getAsJsonObject();
                    }
                }
                return null;
            }
        } catch (Exception e) {
            // Any network or parse failure becomes an unchecked AssertionError. That lets the
            // method be called from the wait lambda, and the failure still reaches the test.
            throw new AssertionError(e);
        }
    }
}
