package com.android.photo.magic.app.select.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.api.model.entity.PhotoInfo;
import com.android.photo.magic.database.photo.PhotoInfoDatabase;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.io.InputStream;
import java.net.URL;

import testsupport.AppTestSupport;
import testsupport.MediaStoreProvider;
import testsupport.PhotoPicker;

@RunWith(RobolectricTestRunner.class)
public class LocalPhotoClipNewActivityTest {

    /** A dance photo is picked, cropped and uploaded; the caller gets the stored photo back as clip_photo. */
    @Test
    public void thePickedPhotoIsCroppedUploadedAndReturned() throws Exception {
        String baseUrl = AppTestSupport.backend().baseUrl();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MediaStoreProvider.install();
        MediaStoreProvider.addImage(app, "dancer.jpg", Color.MAGENTA);
        // as FreeDanceProduceActivity opens the picker ("请求裁剪")
        LocalPhotoNewSelectActivity picker = PhotoPicker.open(PhotoPicker.intent(app, EnumAIAbilityType.真人跳舞.getValue(), null, 1), 1);
        PhotoPicker.tap(picker, 1);
        picker.findViewById(R.id.tv_complete).performClick();
        Intent clipIntent = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(LocalPhotoClipNewActivity.class.getName(), clipIntent.getComponent().getClassName());

        LocalPhotoClipNewActivity clip = Robolectric.buildActivity(LocalPhotoClipNewActivity.class, clipIntent).setup().visible().get();
        clip.findViewById(R.id.tv_complete).performClick();
        AppTestSupport.waitFor(clip::isFinishing, 20000);
        shadowOf(picker).receiveResult(clipIntent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        PhotoInfo photo = (PhotoInfo) shadowOf(picker).getResultIntent().getSerializableExtra("clip_photo");
        assertEquals(photo.getMediaId(), PhotoInfoDatabase.getInstance().photoInfoDao().getAll().get(0).getMediaId());
        try (InputStream in = new URL(baseUrl + "/client-upload/" + photo.getMediaId() + ".jpg").openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }
}
