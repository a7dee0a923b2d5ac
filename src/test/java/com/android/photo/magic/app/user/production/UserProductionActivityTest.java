/*
 * Seeds data through the app's own Retrofit ApiService, taken from the application component, so
 * the backend holds one account's work before a second account browses to it. Both tests publish a
 * work as the first account and log out, then sign in as the second account and reach the author's
 * page, through a collected work opened in DanceBrowserActivity in the first test and through the
 * discover tab's avatar in the second. The author's list is polled until one work shows. The first
 * test then blocks the author and checks through the API that the author's works come back empty.
 */
package com.android.photo.magic.app.user.production;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.PublishProductionReq;
import com.android.photo.magic.api.model.req.QueryUserProductionListReq;
import com.android.photo.magic.api.model.req.UploadUserInfoReq;
import com.android.photo.magic.app.dance.browser.DanceBrowserActivity;
import com.android.photo.magic.app.dance.tab.DiscoverTab;
import com.android.photo.magic.app.dance.tab.SelraZoFragment;
import com.jess.arms.base.App;
import com.zenmenix.photo.magic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.mine.di.Screens;
import app.collect.CollectListFragment;
import app.mine.di.MineTab;
import app.network.ApiService;
import login.LoginLauncher;
import login.SignIn;
import testsupport.AppTestSupport;

/** From a collected work or the discover tab, the author's page lists the author's works; blocking the author hides them. */
@RunWith(RobolectricTestRunner.class)
public class UserProductionActivityTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }


    @Test
    public void authorsWorksAreListedAndTheAuthorCanBeBlocked() throws Exception {
        SignIn.signedOut();
        // Taken from the app's repository manager, so the seeding calls go to the same backend the
        // screens query.
        ApiService api = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
        MineTab.signIn("ana");
        // blockingFirst waits for the reply, so the work exists before its author logs out.
        ResourceInfo anasWork = api.publishProduction(new PublishProductionReq("a1", "Ana's beach")).blockingFirst().getData();
        LoginLauncher.logout();

        MineTab mira = MineTab.signIn("mira");
        // Collecting the first account's work by its resource id gives the collect list exactly
        // one row.
        api.addCollect(new CollectReq(anasWork.getResourceId())).blockingFirst();
        CollectListFragment collected = mira.page(CollectListFragment.class);
        // The user pulls the list down a moment later (the list ignores refreshes within 300 ms).
        Thread.sleep(350);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) collected.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        RecyclerView list = collected.getView().findViewById(R.id.rv_productions);
        // Polls until exactly one row shows; any other count times out after 5000 ms.
        AppTestSupport.waitFor(() -> list.getChildCount() == 1, 5000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick();
        // The collect list's click starts the browser through the main activity, so the intent is
        // read from that activity's shadow.
        Intent browse = shadowOf(mira.main).getNextStartedActivity();
        DanceBrowserActivity browser = Screens.open(DanceBrowserActivity.class, browse);

        browser.findViewById(R.id.iv_avatar).performClick();
        Intent open = shadowOf(browser).getNextStartedActivity();
        UserProductionActivity author = Screens.open(UserProductionActivity.class, open);
        RecyclerView works = author.findViewById(R.id.rv_production);
        // Counts the adapter's items, not the rows laid out, so the check holds whether or not the
        // row is on screen.
        AppTestSupport.waitFor(() -> works.getAdapter().getItemCount() == 1, 5000);

        author.findViewById(R.id.iv_more).performClick();
        // The block option sits in the dialog that the more button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_block).performClick();
        AppTestSupport.waitFor(author::isFinishing, 5000);
        // Blocking finishes the author page with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(author).getResultCode());
        // Queried again through the API by the second account, the blocked author's works come
        // back empty.
        assertTrue(api.queryUserWorks(new QueryUserProductionListReq(1, 20, anasWork.getWorksUserId())).blockingFirst().getData().isEmpty());
    }

    /** From the discover tab: the avatar on another user's work opens that user's works. */
    @Test
    public void theAvatarOnTheDiscoverTabOpensTheAuthorsWorks() throws Exception {
        SignIn.signedOut();
        ApiService api = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
        MineTab.signIn("ana");
        api.publishProduction(new PublishProductionReq("a1", "Ana's beach")).blockingFirst();
        // The first account also sets an avatar before logging out.
        api.updateAvatar(new UploadUserInfoReq(null, 0, null, "a2")).blockingFirst();
        LoginLauncher.logout();

        SelraZoFragment discover = DiscoverTab.open(MineTab.signIn("mira").main, 6);
        // The first account's work is the one shown, so the avatar clicked next belongs to its
        // author.
        assertEquals("Ana's beach", DiscoverTab.shownName(discover));
        discover.requireView().findViewById(R.id.iv_avatar).performClick();
        // DiscoverTab.nextStarted reads the intent the avatar click started.
        UserProductionActivity author = Screens.open(UserProductionActivity.class, DiscoverTab.nextStarted(discover));
        RecyclerView works = author.findViewById(R.id.rv_production);
        AppTestSupport.waitFor(() -> works.getAdapter().getItemCount() == 1, 5000);
    }
}
