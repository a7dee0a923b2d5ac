/*
 * Drives the local photo picker, LocalPhotoNewSelectActivity, through PhotoPicker over a
 * media-store provider. setUp fills that provider in each test with photos whose paths are kept. A
 * portrait picker must forward the tapped photos in tap order to PhotoMakeResultActivity. A
 * two-person dance picker must cap its slots at two, keep confirm disabled until both are filled,
 * and return the slots through setResult after a swap. A confirmed photo must be stored in the
 * "data_recent_photo" preference list, newest first.
 */
package com.android.photo.magic.app.select.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.YYMediaItem;
import com.android.photo.magic.app.result.photomake.PhotoMakeResultActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.zenmenix.photo.magic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util2.Prefs;

import testsupport.AppTestSupport;
import testsupport.MediaStoreProvider;
import testsupport.PhotoPicker;

@RunWith(RobolectricTestRunner.class)
public class LocalPhotoNewSelectActivityTest {
    /**
     * Set again in setUp before every test; each test adds its own images through it.
     */
    private Application app;

    @Before
    public void setUp() {
        // Called only for its effect; the returned backend is not used here.
        AppTestSupport.backend();
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The provider starts each test with only the images that test adds.
        MediaStoreProvider.install();
    }

    /** As the home tab opens it for a two-photo AI portrait: the album lists the media store, two taps and confirm. */
    @Test
    public void twoPickedPhotosGoToTheResultScreen() throws Exception {
        String first = MediaStoreProvider.addImage(app, "first.jpg", Color.RED);
        String second = MediaStoreProvider.addImage(app, "second.jpg", Color.BLUE);
        ResourceInfo portrait = new ResourceInfo(105, EnumAIAbilityType.AI写真.getValue(), "", "Portrait", 2, 0, "", "");
        // The last argument is the number of entries the album is expected to list, two images
        // here.
        LocalPhotoNewSelectActivity picker = PhotoPicker.open(PhotoPicker.intent(app, EnumAIAbilityType.AI写真.getValue(), portrait, 2), 2);
        // Position 2 is tapped before position 1, and the forwarded list must be first.jpg then
        // second.jpg. This fits an album that lists the newest image at position 1.
        PhotoPicker.tap(picker, 2);
        PhotoPicker.tap(picker, 1);
        picker.findViewById(R.id.tv_complete).performClick();

        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(PhotoMakeResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList(first, second), next.getStringArrayListExtra("data_image_list"));
        assertEquals(105, ((ResourceInfo) next.getSerializableExtra("data")).getResourceId());
    }

    /** The two-person dance's two slots: a third photo is refused, confirm waits for both, and the swap decides the order returned. */
    @Test
    public void twoSlotsRefuseAThirdPhotoAndReturnInTheSwappedOrder() throws Exception {
        String first = MediaStoreProvider.addImage(app, "a.jpg", Color.RED);
        String second = MediaStoreProvider.addImage(app, "b.jpg", Color.GREEN);
        MediaStoreProvider.addImage(app, "c.jpg", Color.BLUE);
        int duet = EnumAIAbilityType.双人舞.getValue();
        // The two-argument ResourceInfo carries only id 0 and the ability type; the slot count of
        // 2 comes through the intent.
        LocalPhotoNewSelectActivity picker = PhotoPicker.open(PhotoPicker.intent(app, duet, new ResourceInfo(0, duet), 2), 3);
        View confirm = picker.findViewById(R.id.tv_complete);
        PhotoPicker.tap(picker, 3);
        // After one tap, one slot is filled and confirm stays disabled.
        assertFalse(confirm.isEnabled());
        PhotoPicker.tap(picker, 2);
        PhotoPicker.tap(picker, 1);
        // Three taps leave only two selected photos, so the tap on position 1 was the refused
        // third. With the newest image at position 1, taps on 3 and 2 place a.jpg and b.jpg in the
        // slots.
        assertEquals(2, ((RecyclerView) picker.findViewById(R.id.rv_select_photo)).getAdapter().getItemCount());
        assertTrue(confirm.isEnabled());
        // The swap reverses the two slots, so [a.jpg, b.jpg] becomes [b.jpg, a.jpg].
        picker.findViewById(R.id.iv_switch).performClick();
        confirm.performClick();

        // For the duet, the picker finishes with a result intent under "widget_select_photo_list"
        // instead of starting another screen.
        assertEquals(Arrays.asList(second, first), shadowOf(picker).getResultIntent().getStringArrayListExtra("widget_select_photo_list"));
    }

    /** A photo confirmed on a later visit joins the recent photos, which keep the earlier one after it. */
    @Test
    public void aConfirmedPhotoJoinsTheRecentPhotosBeforeTheEarlierOne() throws Exception {
        String first = MediaStoreProvider.addImage(app, "first.jpg", Color.RED);
        String second = MediaStoreProvider.addImage(app, "second.jpg", Color.BLUE);
        ResourceInfo portrait = new ResourceInfo(105, EnumAIAbilityType.AI写真.getValue(), "", "Portrait", 1, 0, "", "");
        // A one-photo portrait over two album images; tapping position 2 confirms first.jpg.
        LocalPhotoNewSelectActivity picker = PhotoPicker.open(PhotoPicker.intent(app, EnumAIAbilityType.AI写真.getValue(), portrait, 1), 2);
        PhotoPicker.tap(picker, 2);
        picker.findViewById(R.id.tv_complete).performClick();

        // the next visit lists the recent photo before the album's two
        LocalPhotoNewSelectActivity again = PhotoPicker.open(PhotoPicker.intent(app, EnumAIAbilityType.AI写真.getValue(), portrait, 1), 3);
        // The recent photo takes the first position, so position 2 here is second.jpg, the newer
        // album image.
        PhotoPicker.tap(again, 2);
        again.findViewById(R.id.tv_complete).performClick();

        List<String> recent = new ArrayList<>();
        // The recent list is read straight from Prefs as YYMediaItem entries, keeping only their
        // paths.
        for (YYMediaItem item : Prefs.getInstance().getList("data_recent_photo", YYMediaItem.class)) {
            recent.add(item.getMediaPath());
        }
        // The later confirmation comes first, and first.jpg stays after it.
        assertEquals(Arrays.asList(second, first), recent);
    }
}
