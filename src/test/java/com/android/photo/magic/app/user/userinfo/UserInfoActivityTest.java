/*
 * Opens the profile screen signed in and drives each edit through the screens it starts: the
 * nickname editor, a gender dialog, and the photo picker followed by the avatar cropper. Results
 * from started screens are passed back with receiveResult, since Robolectric does not deliver them
 * itself. Saved values are then checked in SessionManager and on screen.
 */
package com.android.photo.magic.app.user.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.android.photo.magic.app.user.avatar.UserAvatarActivity;
import com.android.photo.magic.app.user.edit.UserInfoEditActivity;
import com.zenmenix.photo.magic.R;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import app.mine.di.Screens;
import login.SignIn;
import session.SessionManager;
import testsupport.AppTestSupport;

/** The profile screen saves a nickname (a blank one is refused), a gender and a cropped avatar. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private UserInfoActivity screen;

    @Before
    public void signedIn() throws Exception {
        SignIn.signedInAs("mira");
        screen = Screens.open(UserInfoActivity.class);
    }

    /**
     * Types the text and saves, then passes the editor's result back only if the editor finished;
     * a refused entry leaves it open, and no result is sent.
     */
    private void editNickname(String text) {
        screen.findViewById(R.id.ll_nick_name).performClick();
        Intent open = shadowOf(screen).getNextStartedActivityForResult().intent;
        UserInfoEditActivity editor = Screens.open(UserInfoEditActivity.class, open);
        ((EditText) editor.findViewById(R.id.et_nick_name)).setText(text);
        editor.findViewById(R.id.tv_save).performClick();
        if (editor.isFinishing()) {
            // Passes on whatever result code and intent the editor set.
            shadowOf(screen).receiveResult(open, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        }
    }

    @Test
    public void nicknameBlankIsRefusedThenSaved() {
        // Three spaces count as blank and are refused with the input_nickname toast.
        editNickname("   ");
        assertEquals(screen.getString(R.string.input_nickname), ShadowToast.getTextOfLatestToast());
        assertEquals("Mira", SessionManager.getInstance().getNickName()); // the Google account's name, kept

        // The surrounding spaces are trimmed before saving, as the expected texts below show.
        editNickname(" Mira Stone ");
        TextView shown = screen.findViewById(R.id.tv_nick_name);
        // The label may update only after saving completes, so the test polls for up to 5000 ms.
        AppTestSupport.waitFor(() -> "Mira Stone".equals(shown.getText().toString()), 5000);
        assertEquals("Mira Stone", SessionManager.getInstance().getNickName());
    }

    @Test
    public void genderAndCroppedAvatarAreSaved() throws Exception {
        screen.findViewById(R.id.ll_sex).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_female).performClick();
        // Choosing female and confirming stores sex 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(2, SessionManager.getInstance().getSex());
        assertEquals(screen.getString(R.string.female), ((TextView) screen.findViewById(R.id.tv_sex)).getText().toString());

        // A 400 by 300 PNG, wider than tall, is written to the cache dir for the picker to return.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Media read permissions are granted before the avatar row is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        screen.findViewById(R.id.rl_avatar).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("widget_select_photo_list", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(UserAvatarActivity.class.getName(), crop.getComponent().getClassName());
        UserAvatarActivity cropper = Screens.open(UserAvatarActivity.class, crop);
        // Confirming writes the cropped file and returns its path under photo.
        cropper.findViewById(R.id.btn_sure).performClick();
        String cropped = shadowOf(cropper).getResultIntent().getStringExtra("photo");
        // File.length is 0 for a missing file, so this shows the cropped file exists and is not
        // empty.
        assertTrue(new File(cropped).length() > 0);
        // The cropper's own result intent is passed on to the profile screen.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        // Polls up to 10000 ms until the session's avatar equals the cropped file's path.
        AppTestSupport.waitFor(() -> cropped.equals(SessionManager.getInstance().getAvatarUrl()), 10000);
    }
}
