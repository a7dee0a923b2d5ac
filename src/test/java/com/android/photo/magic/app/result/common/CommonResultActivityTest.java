/*
 * Follows a portrait from its result screen to the saved-result screen and on to a follow-up
 * function. A PhotoMakeResultActivity runs on one yellow media-store photo until its compare view
 * shows. Saving through the HD choice of the latest dialog starts CommonResultActivity with the
 * result's address. That screen's function list must load three entries from the backend. Tapping
 * the third must open MagicClearActivity on that same result address, so the address passes
 * through two screens unchanged.
 */
package com.android.photo.magic.app.result.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.app.clear.MagicClearActivity;
import com.android.photo.magic.app.result.photomake.PhotoMakeResultActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;

import testsupport.AppTestSupport;
import testsupport.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class CommonResultActivityTest {

    /** A result is saved (after the rewarded ad), the saved-result screen lists the backend's follow-up functions and opens one. */
    @Test
    public void theSavedResultOffersFollowUpFunctions() throws Exception {
        AppTestSupport.backend().reset(); // a new account with its 30 points
        String baseUrl = AppTestSupport.backend().baseUrl();
        Application app = ApplicationProvider.getApplicationContext();
        // The media permissions are granted before the provider is filled, so the photo screens
        // can read the album.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MediaStoreProvider.install();
        // addImage returns the stored image's path, which is handed on as the single entry of
        // data_image_list.
        String photo = MediaStoreProvider.addImage(app, "me.jpg", Color.YELLOW);
        // Resource 105 of type AI写真 asks for one photo, matching the one-entry list below.
        ResourceInfo portrait = new ResourceInfo(105, EnumAIAbilityType.AI写真.getValue(), "", "Portrait", 1, 0, "", "");
        Intent make = new Intent(app, PhotoMakeResultActivity.class).putExtra("data", portrait)
                .putExtra("data_image_list", new ArrayList<>(Collections.singletonList(photo)));
        PhotoMakeResultActivity result = Robolectric.buildActivity(PhotoMakeResultActivity.class, make).setup().visible().get();
        View compare = result.findViewById(R.id.iv_compare);
        // The compare view turning visible marks the finished result; uploading, submitting and
        // polling may take up to 30 s.
        AppTestSupport.waitFor(() -> compare.getVisibility() == View.VISIBLE, 30000);

        result.findViewById(R.id.tv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_download_hd).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still take it after the wait.
        AppTestSupport.waitFor(() -> shadowOf(result).peekNextStartedActivity() != null, 30000);
        Intent saved = shadowOf(result).getNextStartedActivity();
        assertEquals(CommonResultActivity.class.getName(), saved.getComponent().getClassName());
        String resultUrl = saved.getStringExtra("data_origin_url");
        // The URL is passed as the failure message, so a mismatch shows the address received.
        assertTrue(resultUrl, resultUrl.startsWith(baseUrl + "/result/"));

        CommonResultActivity screen = Robolectric.buildActivity(CommonResultActivity.class, saved).setup().visible().get();
        RecyclerView functions = screen.findViewById(R.id.rv_function);
        // the functions of entry 4: Text to Image, HD Quality, Magic Eraser
        AppTestSupport.waitFor(() -> functions.getAdapter() != null && functions.getAdapter().getItemCount() == 3, 10000);
        // Without a measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null. The raw 1080 and 400 carry no mode
        // bits, so both are read as UNSPECIFIED specs with those sizes.
        functions.measure(1080, 400);
        functions.layout(0, 0, 1080, 400);
        // Position 2 is the third function, Magic Eraser, in the order the comment above lists.
        functions.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent eraser = shadowOf(screen).getNextStartedActivity();
        assertEquals(MagicClearActivity.class.getName(), eraser.getComponent().getClassName());
        // The eraser is opened on the saved result itself, not on the user's photo.
        assertEquals(resultUrl, eraser.getStringExtra("data_image"));
    }
}
