/*
 * Tests that collects made while signed out stay with the account after sign-in and appear on the
 * Mine tab's collect list. The two collects are added through the app's own Retrofit ApiService,
 * so they go through the same session as the screens. The test then signs in, finds the
 * CollectListFragment among the Mine fragment's children, waits for both rows, and taps the first.
 * That row is the later collect, 102, which opens DanceBrowserActivity with it as the data extra.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.app.dance.browser.DanceBrowserActivity;
import com.jess.arms.base.App;
import com.zenmenix.photo.magic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.mine.di.Screens;
import app.mine.di.MineTab;
import app.network.ApiService;
import login.SignIn;
import testsupport.AppTestSupport;

/** The Mine tab's first page lists the templates the user collected; one opens in the template browser. */
@RunWith(RobolectricTestRunner.class)
public class CollectListFragmentTest {
    @After
    public void closeScreens() {
        // Closes the screens this test opened so they don't stay alive into later tests.
        Screens.closeAll();
    }


    @Test
    public void collectedTemplatesAreListedAndOpen() throws Exception {
        SignIn.signedOut();
        // Collected before signing in: the account is bound to this session and keeps them.
        ApiService api = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
        // blockingFirst makes each collect finish before the next step, so both exist before
        // sign-in.
        api.addCollect(new CollectReq(101)).blockingFirst();
        api.addCollect(new CollectReq(102)).blockingFirst();

        // MineTab.signIn gives the main activity and the Mine fragment used below.
        MineTab tab = MineTab.signIn("mira");
        // The page is found by type among the child fragments, not by position.
        CollectListFragment page = (CollectListFragment) tab.mine.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CollectListFragment).findFirst().get();
        RecyclerView list = page.getView().findViewById(R.id.rv_productions);
        // Checks both the adapter count and the laid-out child count, because
        // findViewHolderForAdapterPosition needs the row bound; waits up to 5000 ms.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2, 5000);

        // Position 0 is the later collect (102), so the list shows the newest collect first.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick();
        // The browser is started from the main activity, so its shadow records the intent.
        Intent browse = shadowOf(tab.main).getNextStartedActivity();
        assertEquals(DanceBrowserActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(4, browse.getIntExtra("data_from", 0));
        assertEquals(102, ((ResourceInfo) browse.getSerializableExtra("data")).getResourceId());
    }
}
