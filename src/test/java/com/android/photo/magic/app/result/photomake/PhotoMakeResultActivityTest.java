package com.android.photo.magic.app.result.photomake;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import app.order.nav.OrderRoute;
import testsupport.AppTestSupport;
import testsupport.MediaStoreProvider;
import testsupport.StartApp;

@RunWith(RobolectricTestRunner.class)
public class PhotoMakeResultActivityTest {

    /** The picker hands over the photos for a portrait: the result screen uploads them, submits, polls and shows the result. */
    private static PhotoMakeResultActivity portraitOf(String... photos) {
        StartApp.newProcess();
        AppTestSupport.backend().reset(); // a new account with its 30 points
        Application app = ApplicationProvider.getApplicationContext();
        ResourceInfo portrait = new ResourceInfo(105, EnumAIAbilityType.AI写真.getValue(), "", "Portrait", photos.length, 0, "", "");
        // what the picker sends for AI写真
        Intent intent = new Intent(app, PhotoMakeResultActivity.class)
                .putExtra("data", portrait)
                .putExtra("data_origin_url", photos[0])
                .putExtra("data_image_list", new ArrayList<>(Arrays.asList(photos)))
                .putExtra("data_title", "Portrait");
        PhotoMakeResultActivity screen = Robolectric.buildActivity(PhotoMakeResultActivity.class, intent).setup().visible().get();
        View compare = screen.findViewById(R.id.iv_compare);
        AppTestSupport.waitFor(() -> compare.getVisibility() == View.VISIBLE, 30000);
        return screen;
    }

    /** The result the screen shows. */
    private static String resultUrl(PhotoMakeResultActivity screen) {
        try {
            Field field = PhotoMakeResultActivity.class.getDeclaredField("resultUrl");
            field.setAccessible(true);
            return (String) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Lays the list out and taps the row at the position once the list has loaded. */
    private static void tapRow(RecyclerView list, int position) {
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, 10000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The picker hands over two photos: they are uploaded, submitted, polled, and the result is the backend's. */
    @Test
    public void twoPhotosAreUploadedSubmittedAndTheResultShown() throws Exception {
        String baseUrl = AppTestSupport.backend().baseUrl();
        Application app = ApplicationProvider.getApplicationContext();
        MediaStoreProvider.install();
        String first = MediaStoreProvider.addImage(app, "first.jpg", Color.RED);
        PhotoMakeResultActivity screen = portraitOf(first, MediaStoreProvider.addImage(app, "second.jpg", Color.BLUE));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_result).getVisibility());
        String resultUrl = resultUrl(screen);
        assertTrue(resultUrl, resultUrl.startsWith(baseUrl + "/result/"));
        // the backend derives the result from the first submitted photo
        assertArrayEquals(Files.readAllBytes(Paths.get(first)), fetch(resultUrl));
    }

    /**
     * A template applied to the shown result (its address sent as the media) shows the new result, made from the
     * user's photo; closing the template panel discards it, and the save hands on the first result's job.
     */
    @Test
    public void aChainedEffectShowsItsResultAndAClosedPanelHandsOnTheShownJob() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MediaStoreProvider.install();
        String photo = MediaStoreProvider.addImage(app, "me.jpg", Color.YELLOW);
        PhotoMakeResultActivity screen = portraitOf(photo);
        String first = resultUrl(screen);

        tapRow(screen.findViewById(R.id.rv_function), 0); // Text to Image: its template panel
        tapRow(screen.findViewById(R.id.rv_photo_list), 0);
        AppTestSupport.waitFor(() -> !first.equals(resultUrl(screen)), 30000);
        assertArrayEquals(Files.readAllBytes(Paths.get(photo)), fetch(resultUrl(screen)));

        screen.findViewById(R.id.iv_close_template).performClick();
        assertEquals(first, resultUrl(screen));
        screen.findViewById(R.id.tv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_download_hd).performClick();
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 30000);
        Intent saved = shadowOf(screen).getNextStartedActivity();
        assertEquals(first, saved.getStringExtra("data_origin_url"));
        // the first result's address names its job: /result/<request id>/<media>
        assertEquals(first.split("/")[4], saved.getStringExtra("data_request"));
    }

    /** The magic eraser opened on the shown result quotes the eraser's price, 5 points in the catalogue. */
    @Test
    public void theMagicEraserQuotesItsOwnPrice() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MediaStoreProvider.install();
        PhotoMakeResultActivity screen = portraitOf(MediaStoreProvider.addImage(app, "me.jpg", Color.GREEN));
        OrderRoute.throughTheSplash(); // the start loads each ability's price

        tapRow(screen.findViewById(R.id.rv_function), 2); // Magic Eraser
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_magic_clear).getVisibility());
        assertEquals("5", ((TextView) screen.findViewById(R.id.tv_point)).getText().toString());
    }
}
