package com.android.photo.magic.app.publish.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import app.mine.di.Screens;
import app.mine.di.MineTab;
import app.network.ApiService;
import app.publish.di.PublishListFragment;
import login.SignIn;
import testsupport.AppTestSupport;

/** J56: a published work's page: collect it, then delete it; the list screen is told to refresh. */
@RunWith(RobolectricTestRunner.class)
public class PublishDetailActivityTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }


    @Test
    public void collectsAndDeletesTheShownWork() throws Exception {
        SignIn.signedOut();
        MineTab tab = MineTab.signIn("mira");
        ApiService api = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
        api.publishProduction(new PublishProductionReq("m1", "My cat")).blockingFirst();
        api.publishProduction(new PublishProductionReq("m2", "My dog")).blockingFirst();

        tab.mine.getView().findViewById(R.id.tv_publish).performClick();
        RecyclerView list = tab.page(PublishListFragment.class).getView().findViewById(R.id.rv_productions);
        AppTestSupport.waitFor(() -> list.getChildCount() == 2, 5000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(tab.main).getNextStartedActivityForResult().intent;

        PublishDetailActivity detail = Screens.open(PublishDetailActivity.class, intent);
        TextView name = detail.findViewById(R.id.tv_resource_name);
        assertEquals("My dog", name.getText().toString());

        TextView collect = detail.findViewById(R.id.tv_collect);
        collect.performClick();
        AppTestSupport.waitFor(collect::isSelected, 5000);
        assertEquals(1, api.queryCollectList(new BaseQueryReq(1, 20)).blockingFirst().getData().size());

        detail.findViewById(R.id.iv_dislike).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        AppTestSupport.waitFor(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK, 5000);
        assertEquals("My cat", name.getText().toString());
        assertFalse(detail.isFinishing());
        assertEquals(1, api.queryUserPublishedProductions(new BaseQueryReq(1, 20)).blockingFirst().getData().size());
    }
}
