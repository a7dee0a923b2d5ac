package com.android.photo.magic.app.select.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.api.model.entity.PhotoInfo;
import com.android.photo.magic.database.photo.PhotoInfoDatabase;
import com.android.photo.magic.enums.EnumAIAbilityType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.io.InputStream;
import java.net.URL;

import testsupport.AppTestSupport;
import testsupport.MediaStoreProvider;
import testsupport.PhotoPicker;
import testsupport.StartApp;

@RunWith(RobolectricTestRunner.class)
public class LocalPhotoClipNewActivityTest {

    /** A dance photo is picked, cropped and uploaded; the caller gets the stored photo back as clip_photo, its thumbnail's address served. */
    @Test
    public void thePickedPhotoIsCroppedUploadedAndReturned() throws Exception {
        StartApp.newProcess();
        AppTestSupport.backend();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MediaStoreProvider.install();
        MediaStoreProvider.addImage(app, "dancer.jpg", Color.MAGENTA);
        // as FreeDanceProduceActivity opens the picker ("请求裁剪")
        Intent picked = PhotoPicker.pickAndCrop(PhotoPicker.intent(app, EnumAIAbilityType.真人跳舞.getValue(), null, 1));

        PhotoInfo photo = (PhotoInfo) picked.getSerializableExtra("clip_photo");
        assertEquals(photo.getMediaId(), PhotoInfoDatabase.getInstance().photoInfoDao().getAll().get(0).getMediaId());
        // its address, on the media host the crop screen names, serves the uploaded photo
        try (InputStream in = new URL(photo.getExampleUrl()).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }
}
