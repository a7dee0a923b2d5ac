/*
 * Checks that a resource-list entry on the home tab leads to a template that opens the dance
 * browser. Tapping the "Text to Image" row of the top-function list must start
 * ResourceListActivity. The test then builds that activity from the captured intent. It waits
 * until the column fragment holds a ResourceListFragment page with a view, and taps the "Sunset
 * sky" row there. The test passes if DanceBrowserActivity starts with resource 110. The page
 * helper finds the nested page by scanning the column fragment's child fragments, because the page
 * may not exist right after setup.
 */
package com.android.photo.magic.app.resource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.app.dance.browser.DanceBrowserActivity;
import com.zenmenix.photo.magic.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ability.home.AbilityHomeListFragment;
import app.dance.detail.ResourceListFragment;
import app.home.HomeFragment;
import app.home.HomeTab;
import testsupport.AppTestSupport;

/** A resource-list entry of the home tab opens the function's column tabs and their templates. */
@RunWith(RobolectricTestRunner.class)
public class ResourceListActivityTest {
    @Rule
    public final HomeTab.Fresh fresh = new HomeTab.Fresh();


    @Test
    public void anEntryListsItsColumnsTemplates() {
        HomeFragment home = HomeTab.open();
        HomeTab.row(home.requireView().findViewById(R.id.rv_top_function), "Text to Image").performClick(); // jump type 2
        // The intent the home tap produced is taken from the home fragment, so the next screen is
        // built from exactly what the app sent.
        Intent intent = HomeTab.nextStarted(home);
        assertEquals(ResourceListActivity.class.getName(), intent.getComponent().getClassName());

        ResourceListActivity screen = Robolectric.buildActivity(ResourceListActivity.class, intent).setup().get();
        AbilityHomeListFragment columns = (AbilityHomeListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The page and its view may appear only after setup, so the test polls for up to 5000 ms.
        // The && keeps the second page() call from running on a null page.
        AppTestSupport.waitFor(() -> page(columns) != null && page(columns).getView() != null, 5000);
        RecyclerView list = page(columns).requireView().findViewById(R.id.rv_videos);
        // The tap goes to the row's ll_root child rather than the row itself.
        HomeTab.row(list, "Sunset sky").findViewById(R.id.ll_root).performClick();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(DanceBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The browser gets the picked template as a serialized ResourceInfo under "data"; 110 is
        // the "Sunset sky" entry's resource id.
        assertEquals(110, ((com.android.photo.magic.api.model.entity.ResourceInfo) browser.getSerializableExtra("data")).getResourceId());
    }

    /**
     * Returns the first ResourceListFragment among the column fragment's child fragments, or null
     * while none has been added yet.
     */
    private static ResourceListFragment page(AbilityHomeListFragment columns) {
        for (Fragment f : columns.getChildFragmentManager().getFragments()) {
            if (f instanceof ResourceListFragment) {
                return (ResourceListFragment) f;
            }
        }
        return null;
    }
}
