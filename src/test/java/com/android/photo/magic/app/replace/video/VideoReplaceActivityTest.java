package com.android.photo.magic.app.replace.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.app.dance.tab.DiscoverTab;
import com.android.photo.magic.app.dance.tab.SelraZoFragment;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.home.BackendCalls;
import testsupport.AppTestSupport;

/** J33: the person swap of a discover template, from the person list to the submitted work. */
@RunWith(RobolectricTestRunner.class)
public class VideoReplaceActivityTest {

    /** The swap screen, opened by "make same" on the discover tab's Dance swap template. */
    public static VideoReplaceActivity open() {
        SelraZoFragment tab = DiscoverTab.open();
        DiscoverTab.swipeTo(tab, 4);
        assertEquals("Dance swap", DiscoverTab.shownName(tab));
        tab.requireView().findViewById(R.id.tv_create).performClick();
        Intent intent = DiscoverTab.nextStarted(tab);
        assertEquals(VideoReplaceActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(VideoReplaceActivity.class, intent).setup().get();
    }

    @Test
    public void aPersonAndAPhotoAreSwappedIntoTheTemplate() throws IOException {
        VideoReplaceActivity swap = open();
        RecyclerView people = swap.findViewById(R.id.rv_object);
        AppTestSupport.waitFor(() -> people.getAdapter().getItemCount() == 2, 10000);
        DiscoverTab.row(people, 1).performClick();

        swap.findViewById(R.id.iv_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(swap).getNextStartedActivityForResult();
        assertEquals(LocalPhotoNewSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        File photo = new File(swap.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(swap).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("widget_select_photo_list", picked));

        swap.findViewById(R.id.rl_produce).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick(); // the AI use notice, shown once
        AppTestSupport.waitFor(() -> BackendCalls.count("/client/user/query_user_ai_production_v6", "{\"page_index\":1,\"page_size\":20}") == 1, 20000);
        DiscoverTab.waitRunning(swap::isFinishing, 10000); // closes 400 ms after the submit
    }
}
