/*
 * Opens PublishActivity for "mira" with a media id and an image URL, then publishes a description.
 * The description field controls whether the publish button is enabled. After the screen finishes,
 * the Mine tab switches to its published page, whose list shows the new work. A stored flag
 * records that the user has published.
 */
package com.android.photo.magic.app.publish.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmenix.photo.magic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.mine.di.Screens;
import app.mine.di.MineTab;
import app.photo.ui.PublishListAdapter;
import app.util.KeyValueStore;
import login.SignIn;
import testsupport.AppTestSupport;

/** Publishing a work with a description puts it on the Mine tab's "published" page. */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {
    @After
    public void closeScreens() {
        // Closes screens this test opened, so none reach the next test.
        Screens.closeAll();
    }


    @Test
    public void publishedWorkShowsOnTheMineTab() throws Exception {
        // Signing out first keeps a sign-in from an earlier test from carrying over.
        SignIn.signedOut();
        MineTab tab = MineTab.signIn("mira");
        Intent open = new Intent(tab.main, PublishActivity.class)
                .putExtra("data_media_id", "m-42").putExtra("data_origin_url", AppTestSupport.backend().baseUrl() + "/media/resource/1.png");
        PublishActivity publish = Screens.open(PublishActivity.class, open);
        EditText text = publish.findViewById(R.id.et_production_desc);

        // Whitespace alone counts as empty, so the publish button stays disabled.
        text.setText("   ");
        assertFalse(publish.findViewById(R.id.tv_publish_bottom).isEnabled());
        text.setText("Sunset at the lake");
        publish.findViewById(R.id.tv_publish_bottom).performClick();
        AppTestSupport.waitFor(publish::isFinishing, 5000);
        // The flag defaults to false, so true here means the publish stored it.
        assertTrue(KeyValueStore.getBoolean("sp_has_publish", false));

        // The tab switch runs after a delay, so the main looper is run ahead by 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewPager2 pages = tab.mine.getView().findViewById(R.id.view_pager2);
        // Page 1 of the Mine tab's pager is the published list.
        assertEquals(1, pages.getCurrentItem());
        RecyclerView list = tab.mine.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.publish.di.PublishListFragment).findFirst().get().getView().findViewById(R.id.rv_productions);
        // Exactly one work is listed, since this account published only this one.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1, 5000);
        assertEquals("Sunset at the lake", ((PublishListAdapter) list.getAdapter()).getItem(0).getResourceName());
    }
}
