/*
 * Opens the home tab through HomeTab and taps the hot functions row of the column at index 2. It
 * then follows the started intents from the hot list to the resource list.
 */
package com.android.photo.magic.app.hot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.FunctionInfo;
import com.android.photo.magic.app.resource.ResourceListActivity;
import com.zenmenix.photo.magic.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeFragment;
import app.home.HomeTab;
import testsupport.AppTestSupport;

/** The "hot functions" banner of a home column opens the hot entries, which route like the home's. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFunctionActivityTest {
    @Rule
    public final HomeTab.Fresh fresh = new HomeTab.Fresh();


    @Test
    public void theBannerListsTheHotEntries() {
        HomeFragment home = HomeTab.open();
        HomeTab.row(HomeTab.columnList(home, 2), "Hot functions").findViewById(R.id.ll_root).performClick(); // jump type 3
        Intent intent = HomeTab.nextStarted(home);
        assertEquals(RecommendFunctionActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the captured intent, so the screen gets the extras the home tap sent.
        RecommendFunctionActivity hot = Robolectric.buildActivity(RecommendFunctionActivity.class, intent).setup().get();
        RecyclerView list = hot.findViewById(R.id.rv_recommend_function);
        // The list fills after setup returns, so its count is waited for.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3, 5000); // Glow Up, Text to Image, HD Quality
        HomeTab.row(list, "Text to Image").performClick();
        Intent next = shadowOf(hot).getNextStartedActivity();
        assertEquals(ResourceListActivity.class.getName(), next.getComponent().getClassName());
        // The tapped entry is passed as a serializable FunctionInfo under data; Text to Image
        // carries id 2.
        assertEquals(2, ((FunctionInfo) next.getSerializableExtra("data")).getId());
    }
}
