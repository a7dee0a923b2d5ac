/*
 * Follows a new avatar from the picker to storage. chooseAvatar plays the profile screen's two
 * started-for-result steps, the picker and then the editor, and hands each result back by hand.
 * The test then waits until the session's avatar matches the photo and compares the stored file's
 * bytes with the original. The account's avatar key is read with a raw HTTP POST to the test
 * backend, apart from the app's own networking.
 */
package com.android.photo.magic.app.user.userinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.app.user.avatar.UserAvatarActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.Color;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

import session.SessionManager;
import testsupport.AppTestSupport;
import testsupport.StartApp;
import testsupport.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class AvatarUploadTest {

    /** A new avatar (picked, then edited) is uploaded to object storage and becomes the account's avatar. */
    @Test
    public void aNewAvatarIsUploaded() throws Exception {
        // A new process and a reset backend mean the account starts with no earlier avatar.
        StartApp.newProcess();
        AppTestSupport.backend().reset();
        String photo = chooseAvatar();
        // Waits up to 30000 ms until the session's avatar equals the local photo path.
        AppTestSupport.waitFor(() -> photo.equals(SessionManager.getInstance().getAvatarUrl()), 30000);

        // The account holds a storage key, not the path; the file is fetched as that key plus .jpg
        // under /client-upload/, so key k is read from the base URL followed by
        // /client-upload/k.jpg.
        String media = account().get("avatar").getAsString();
        try (InputStream in = new URL(AppTestSupport.backend().baseUrl() + "/client-upload/" + media + ".jpg").openStream()) {
            // Byte-for-byte equality shows the stored file is the picked photo, unchanged.
            assertArrayEquals(Files.readAllBytes(Paths.get(photo)), in.readAllBytes());
        }
    }

    /** Mine → profile → avatar: the picker returns a photo, the avatar editor returns the edited file. */
    private static String chooseAvatar() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Both media read permissions are granted before the avatar row is clicked.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MediaStoreProvider.install();
        String photo = MediaStoreProvider.addImage(app, "face.jpg", Color.GREEN);
        // visible() attaches the activity's window, so the clicks below reach its views.
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().visible().get();
        ShadowActivity shadow = shadowOf(screen);
        screen.findViewById(R.id.rl_avatar).performClick();
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // The picker's result is returned by hand as a one-item list under
        // widget_select_photo_list; the screen then starts the editor for a result.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("widget_select_photo_list", new ArrayList<>(Collections.singletonList(photo))));
        ShadowActivity.IntentForResult editor = shadow.getNextStartedActivityForResult();
        assertEquals(UserAvatarActivity.class.getName(), editor.intent.getComponent().getClassName());
        // The editor's result returns the same path under photo, so the file uploaded is the
        // original photo.
        shadow.receiveResult(editor.intent, Activity.RESULT_OK, new Intent().putExtra("photo", photo));
        return photo;
    }

    /**
     * POSTs an empty JSON object and returns the reply's data object, or null if the reply has
     * none.
     */
    private static JsonObject account() throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(AppTestSupport.backend().baseUrl() + "/client/user/query_user_info_v2").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException when the backend answers with an error status.
        try (InputStream in = post.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
