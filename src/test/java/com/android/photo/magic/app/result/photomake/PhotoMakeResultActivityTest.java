package com.android.photo.magic.app.result.photomake;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import testsupport.AppTestSupport;
import testsupport.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class PhotoMakeResultActivityTest {

    /** The picker hands over two photos: they are uploaded, submitted, polled, and the result is the backend's. */
    @Test
    public void twoPhotosAreUploadedSubmittedAndTheResultShown() throws Exception {
        AppTestSupport.backend().reset(); // a new account with its 30 points
        String baseUrl = AppTestSupport.backend().baseUrl();
        Application app = ApplicationProvider.getApplicationContext();
        MediaStoreProvider.install();
        String first = MediaStoreProvider.addImage(app, "first.jpg", Color.RED);
        String second = MediaStoreProvider.addImage(app, "second.jpg", Color.BLUE);
        ResourceInfo portrait = new ResourceInfo(105, EnumAIAbilityType.AI写真.getValue(), "", "Portrait", 2, 0, "", "");
        // what the picker sends for AI写真
        Intent intent = new Intent(app, PhotoMakeResultActivity.class)
                .putExtra("data", portrait)
                .putExtra("data_origin_url", first)
                .putExtra("data_image_list", new ArrayList<>(Arrays.asList(first, second)))
                .putExtra("data_title", "Portrait");
        PhotoMakeResultActivity screen = Robolectric.buildActivity(PhotoMakeResultActivity.class, intent).setup().visible().get();

        View compare = screen.findViewById(R.id.iv_compare);
        AppTestSupport.waitFor(() -> compare.getVisibility() == View.VISIBLE, 30000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_result).getVisibility());
        Field field = PhotoMakeResultActivity.class.getDeclaredField("resultUrl");
        field.setAccessible(true);
        String resultUrl = (String) field.get(screen);
        assertTrue(resultUrl, resultUrl.startsWith(baseUrl + "/result/"));
        // the backend derives the result from the first submitted photo
        try (InputStream in = new URL(resultUrl).openStream()) {
            assertArrayEquals(Files.readAllBytes(Paths.get(first)), in.readAllBytes());
        }
    }
}
