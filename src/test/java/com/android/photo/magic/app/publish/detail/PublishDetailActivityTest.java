/*
 * Drives the detail screen of a signed-in user's published works. The shared helper publishes
 * works through the app's own ApiService, opens them from the Mine tab's published list and
 * returns the newest one's detail screen. The tests collect and delete the shown work, delete and
 * swipe at once, and share and remake it with a photo. Server state is checked by calling the same
 * ApiService directly.
 */
package com.android.photo.magic.app.publish.detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.req.PublishProductionReq;
import com.jess.arms.base.App;
import com.zenmenix.photo.magic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.home.BackendCalls;
import app.mine.di.Screens;
import app.mine.di.MineTab;
import app.network.ApiService;
import app.publish.di.PublishListFragment;
import login.SignIn;
import testsupport.AppTestSupport;
import testsupport.MediaStoreProvider;
import testsupport.PhotoPicker;

/** A published work's page: collect it, then delete it (the list screen is told to refresh); make the same, share it. */
@RunWith(RobolectricTestRunner.class)
public class PublishDetailActivityTest {
    @After
    public void closeScreens() {
        // Screens opened by a test are closed after it, so none stay open into the next test.
        Screens.closeAll();
    }


    /** Signed in, the user's published works (the descriptions given, the newest first), the newest one's page opened. */
    private static PublishDetailActivity openNewestOf(String... descriptions) throws Exception {
        // Signs out before signing in, so every call runs as "mira".
        SignIn.signedOut();
        MineTab tab = MineTab.signIn("mira");
        for (int i = 0; i < descriptions.length; i++) {
            // Media ids run m1, m2 and on, in order; blockingFirst waits for each publish, so the
            // last description is the newest.
            api().publishProduction(new PublishProductionReq("m" + (i + 1), descriptions[i])).blockingFirst();
        }
        tab.mine.getView().findViewById(R.id.tv_publish).performClick();
        RecyclerView list = tab.page(PublishListFragment.class).getView().findViewById(R.id.rv_productions);
        // Waits until the list shows one row per publish.
        AppTestSupport.waitFor(() -> list.getChildCount() == descriptions.length, 5000);
        // Position 0 is the newest work, as the list puts the newest first.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The list started the detail for a result, so the RESULT_OK set on delete is what tells
        // it to refresh.
        return Screens.open(PublishDetailActivity.class, shadowOf(tab.main).getNextStartedActivityForResult().intent);
    }

    private static ApiService api() {
        // The same Retrofit service the app uses, got from its component, so direct calls reach
        // the same backend.
        return ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
    }

    @Test
    public void collectsAndDeletesTheShownWork() throws Exception {
        PublishDetailActivity detail = openNewestOf("My cat", "My dog");
        ApiService api = api();
        TextView name = detail.findViewById(R.id.tv_resource_name);
        // "My dog" was published last, so it is the work shown first.
        assertEquals("My dog", name.getText().toString());

        TextView collect = detail.findViewById(R.id.tv_collect);
        collect.performClick();
        AppTestSupport.waitFor(collect::isSelected, 5000);
        // The server's collect list holds exactly the one work just collected.
        assertEquals(1, api.queryCollectList(new BaseQueryReq(1, 20)).blockingFirst().getData().size());

        detail.findViewById(R.id.iv_dislike).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // The result code turns RESULT_OK only after the server confirms the delete.
        AppTestSupport.waitFor(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK, 5000);
        assertEquals("My cat", name.getText().toString());
        // The screen stays open and moves to the remaining work, since one is left.
        assertFalse(detail.isFinishing());
        // One of the two works is left on the server.
        assertEquals(1, api.queryUserPublishedProductions(new BaseQueryReq(1, 20)).blockingFirst().getData().size());
    }

    /** Deleting the shown work and swiping to the next one before the server answers drops the deleted work, not the next. */
    @Test
    public void deletingThenSwipingOnDropsTheDeletedWork() throws Exception {
        PublishDetailActivity detail = openNewestOf("My cat", "My dog");
        TextView name = detail.findViewById(R.id.tv_resource_name);
        ViewPager2 pager = detail.findViewById(R.id.view_pager);

        detail.findViewById(R.id.iv_dislike).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // The swap runs before the delete's answer arrives, which is the race under test.
        pager.setCurrentItem(1, false);
        assertEquals("My cat", name.getText().toString());
        AppTestSupport.waitFor(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK, 5000);

        // Only one page is left, so exactly one work was dropped; the name checks show it is "My
        // dog".
        assertEquals(1, pager.getAdapter().getItemCount());
        pager.setCurrentItem(0, false);
        assertEquals("My cat", name.getText().toString());
    }

    /** Make same and share: the shown work made again with the user's own photo; its link shared. */
    @Test
    public void makesTheSameWithAPhotoAndSharesTheWork() throws Exception {
        PublishDetailActivity detail = openNewestOf("My cat");
        detail.findViewById(R.id.tv_share).performClick();
        // The share goes out wrapped in a chooser, so the send intent is read from EXTRA_INTENT.
        Intent shared = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The shared text is the work's cover URL as the server lists it.
        assertEquals(api().queryUserPublishedProductions(new BaseQueryReq(1, 20)).blockingFirst().getData().get(0).getCoverUrl(), shared.getStringExtra(Intent.EXTRA_TEXT));

        detail.findViewById(R.id.cv_try).performClick();
        // The media store provider is installed before an image is added to it.
        MediaStoreProvider.install();
        String photo = MediaStoreProvider.addImage(detail, "me.jpg", Color.ORANGE);
        PhotoPicker.answer(detail, photo);
        // The backend's newest result holds the picked photo's exact bytes.
        assertArrayEquals(Files.readAllBytes(Paths.get(photo)), BackendCalls.newestResult());
    }
}
