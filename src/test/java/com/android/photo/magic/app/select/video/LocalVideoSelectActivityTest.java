/*
 * Tests LocalVideoSelectActivity, the phone-video picker. The main test writes a video file and
 * registers it in the media-store provider. It then starts the picker from the create button of
 * the discover tab's "Film look" template. It taps the only grid entry and checks that the file
 * path comes back with RESULT_OK. Feeding that result back to the tab must lead to one
 * production-list query. The other two tests open the picker on an empty media store. They expect
 * a pull to refresh to finish and the no-video message to show.
 */
package com.android.photo.magic.app.select.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.app.dance.tab.DiscoverTab;
import com.android.photo.magic.app.dance.tab.SelraZoFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.home.BackendCalls;
import testsupport.AppTestSupport;
import testsupport.MediaStoreProvider;

/** Picking a phone video for a video template of the discover tab. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoSelectActivityTest {

    @Test
    public void thePickedPhoneVideoIsUploadedAndSubmitted() throws IOException {
        // The file must exist on disk, since the media-store row points at its path and the picker
        // returns that path.
        File video = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[4096]);
        }
        MediaStoreProvider.install();
        // The row carries the path, a 10000 ms duration and a 1280x720 size, as a media-store
        // video entry would.
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DATA, video.getPath());
        row.put(MediaStore.Video.Media.DURATION, 10000);
        row.put(MediaStore.Video.Media.WIDTH, 1280);
        row.put(MediaStore.Video.Media.HEIGHT, 720);
        ApplicationProvider.getApplicationContext().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        // Granted before the picker opens, so its media query can run.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);

        SelraZoFragment tab = DiscoverTab.open();
        // Swipes to the template shown at index 3, which must be "Film look".
        DiscoverTab.swipeTo(tab, 3);
        assertEquals("Film look", DiscoverTab.shownName(tab));
        tab.requireView().findViewById(R.id.tv_create).performClick();
        // The create button starts the picker for a result, so the result is later delivered back
        // to this same activity.
        ShadowActivity.IntentForResult pick = shadowOf(tab.requireActivity()).getNextStartedActivityForResult();
        assertEquals(LocalVideoSelectActivity.class.getName(), pick.intent.getComponent().getClassName());

        LocalVideoSelectActivity select = Robolectric.buildActivity(LocalVideoSelectActivity.class, pick.intent).setup().get();
        GridView grid = select.findViewById(R.id.gv_video);
        // The count of 1 is the single row inserted above; loading may finish after setup.
        AppTestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1, 10000);
        // getView with a null convertView builds a fresh row, which is enough to click without
        // laying out the grid.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.rl_container).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals(video.getPath(), result.getStringExtra("select_video_url"));

        // Delivering the result to the tab's activity is what makes the app upload and submit the
        // video.
        shadowOf(tab.requireActivity()).receiveResult(pick.intent, Activity.RESULT_OK, result);
        // The submit is confirmed indirectly, by the first page of 20 productions being requested
        // exactly once. The query may come up to 20 s later.
        AppTestSupport.waitFor(() -> BackendCalls.count("/client/user/query_user_ai_production_v6", "{\"page_index\":1,\"page_size\":20}") == 1, 20000);
    }

    /** On a phone without videos a pull to refresh ends. */
    @Test
    public void aPullToRefreshEndsOnAPhoneWithoutVideos() {
        LocalVideoSelectActivity select = openedOnAPhoneWithoutVideos();
        SmartRefreshLayout refresh = select.findViewById(R.id.refreshLayout);

        // autoRefresh returns true only if a refresh actually started, so the wait below checks a
        // real refresh ending.
        assertTrue(refresh.autoRefresh());
        AppTestSupport.waitFor(() -> !refresh.isRefreshing(), 10000);
    }

    /** On a phone without videos the picker says there are none. */
    @Test
    public void aPhoneWithoutVideosShowsTheNoVideoMessage() {
        LocalVideoSelectActivity select = openedOnAPhoneWithoutVideos();
        View empty = select.findViewById(R.id.ll_empty);

        // With no rows, the empty view turns visible once loading ends; it may take up to 10 s.
        AppTestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE, 10000);
        assertEquals(select.getString(R.string.no_video), ((TextView) select.findViewById(R.id.tv_empty)).getText().toString());
    }

    /** The video picker opened, with the media permission, on a phone that holds no videos. */
    private static LocalVideoSelectActivity openedOnAPhoneWithoutVideos() {
        // The provider is installed with nothing added, so the media store holds no videos.
        MediaStoreProvider.install();
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The picker is built without an intent, as the empty-store tests need no template data.
        return Robolectric.buildActivity(LocalVideoSelectActivity.class).setup().get();
    }
}
