package com.android.photo.magic.app.publish.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.req.PublishProductionReq;
import com.jess.arms.base.App;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.network.ApiService;
import app.publish.di.PublishListFragment;
import testsupport.AppTestSupport;

/** J56: a published work's page: collect it, then delete it; the list screen is told to refresh. */
@RunWith(RobolectricTestRunner.class)
public class PublishDetailActivityTest {

    @Test
    public void collectsAndDeletesTheShownWork() {
        AppTestSupport.backend().reset();
        ApiService api = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
        api.publishProduction(new PublishProductionReq("m1", "My cat")).blockingFirst();
        api.publishProduction(new PublishProductionReq("m2", "My dog")).blockingFirst();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PublishListFragment fragment = PublishListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_productions);
        AppTestSupport.waitFor(() -> list.getChildCount() == 2, 5000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;

        PublishDetailActivity detail = Robolectric.buildActivity(PublishDetailActivity.class, intent).setup().get();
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
