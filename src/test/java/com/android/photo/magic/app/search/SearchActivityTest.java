/*
 * Exercises search as the home tab's search icon opens it. openFromHome taps the icon and builds
 * SearchActivity from the started intent. It then waits for six hot words as the sign that the
 * screen has loaded. search() types the text and fires the keyboard's search action. One test
 * expects a hit to list matching templates and a miss to show recommendations. The other expects
 * blank input to change nothing but a toast.
 */
package com.android.photo.magic.app.search;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmenix.photo.magic.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment;
import app.home.HomeTab;
import testsupport.AppTestSupport;

/** Search from the home tab's search icon; a blank keyword is refused with a hint. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final HomeTab.Fresh fresh = new HomeTab.Fresh();


    private static SearchActivity openFromHome() {
        HomeFragment home = HomeTab.open();
        home.requireView().findViewById(R.id.iv_search).performClick();
        // The screen is built from the intent the home fragment started, so it receives whatever
        // extras the icon sends.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, HomeTab.nextStarted(home)).setup().get();
        RecyclerView hotWords = search.findViewById(R.id.rv_hot_words);
        AppTestSupport.waitFor(() -> hotWords.getAdapter().getItemCount() == 6, 5000);
        return search;
    }

    /**
     * Setting the text alone starts nothing. onEditorAction with IME_ACTION_SEARCH sends what the
     * keyboard's search key would send.
     */
    private static void search(SearchActivity search, String text) {
        EditText input = search.findViewById(R.id.et_search);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aKeywordFindsTheServedTemplatesAndAMissShowsRecommendations() throws InterruptedException {
        SearchActivity search = openFromHome();
        search(search, "robot");
        // The returned row is discarded; the call only looks up "Robot dance" in the result list.
        HomeTab.row(search.findViewById(R.id.rv_videos), "Robot dance");
        // A hit shows refreshLayout, the result list's container, as visible.
        assertEquals(View.VISIBLE, search.findViewById(R.id.refreshLayout).getVisibility());

        HomeTab.pause();
        Thread.sleep(350); // a new search within 300 ms of the last one is dropped (wall clock)
        search(search, "volcano");
        HomeTab.row(search.findViewById(R.id.rv_empty_template), "Oil painting"); // the hottest templates
        // A miss shows rl_empty instead, with the recommendation list inside it.
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void aBlankKeywordOnlyShowsTheHint() {
        SearchActivity search = openFromHome();
        // Spaces alone count as blank, so no search runs and only the input_keyword toast appears.
        search(search, "   ");
        assertEquals(search.getString(R.string.input_keyword), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_hot).getVisibility());
        // An empty result adapter confirms that no request filled the list.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_videos)).getAdapter().getItemCount());
    }
}
