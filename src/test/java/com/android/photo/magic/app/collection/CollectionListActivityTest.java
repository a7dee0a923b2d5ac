/*
 * Follows one user path from the home tab into a collection: a card in the second home column must
 * start CollectionListActivity. That screen's list must show three named templates, and tapping
 * the last one must start the player with data_id 2. HomeTab supplies each step: opening the tab,
 * finding a row by the text it shows, and taking the next started intent. The test runs under the
 * HomeTab.Fresh rule.
 */
package com.android.photo.magic.app.collection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.app.dance.browser.DanceBrowserActivity;
import com.zenmenix.photo.magic.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeFragment;
import app.home.HomeTab;

/** A collection card in a home column opens the collection's templates. */
@RunWith(RobolectricTestRunner.class)
public class CollectionListActivityTest {
    @Rule
    public final HomeTab.Fresh fresh = new HomeTab.Fresh();


    @Test
    public void aCollectionCardListsItsTemplates() {
        HomeFragment home = HomeTab.open();
        // Column index 1 is the second column. The click goes to the card's ll_root view rather
        // than to the row itself.
        HomeTab.row(HomeTab.columnList(home, 1), "Effects set").findViewById(R.id.ll_root).performClick(); // a collection card
        Intent intent = HomeTab.nextStarted(home);
        assertEquals(CollectionListActivity.class.getName(), intent.getComponent().getClassName());

        // Robolectric only records a started intent, so the captured intent is built into a real
        // activity here before its list is read.
        CollectionListActivity collection = Robolectric.buildActivity(CollectionListActivity.class, intent).setup().get();
        RecyclerView list = collection.findViewById(R.id.rv_function);
        // These two lookups check only that the rows are present; the third row is the one that
        // gets tapped.
        HomeTab.row(list, "Studio portrait");
        HomeTab.row(list, "Anime face");
        HomeTab.row(list, "Oil painting").performClick();
        // This takes the intent off the collection screen's own queue, not the home fragment's.
        Intent browser = shadowOf(collection).getNextStartedActivity();
        assertEquals(DanceBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(2, browser.getIntExtra("data_id", 0));
    }
}
