package app.publish.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.req.PublishProductionReq;
import com.android.photo.magic.app.publish.detail.PublishDetailActivity;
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
import app.photo.ui.PublishListAdapter;
import login.SignIn;
import testsupport.AppTestSupport;

/** The Mine tab's "published" page lists the user's works; a refused one shows why, a passed one opens. */
@RunWith(RobolectricTestRunner.class)
public class PublishListFragmentTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }


    @Test
    public void listsWorksShowsRefusalReasonAndOpensPassedWork() throws Exception {
        SignIn.signedOut();
        MineTab tab = MineTab.signIn("mira");
        ApiService api = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
        api.publishProduction(new PublishProductionReq("m1", "My cat")).blockingFirst();
        api.publishProduction(new PublishProductionReq("m2", "see http://spam")).blockingFirst();

        tab.mine.getView().findViewById(R.id.tv_publish).performClick();
        RecyclerView list = tab.page(PublishListFragment.class).getView().findViewById(R.id.rv_productions);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2, 5000);
        PublishListAdapter adapter = (PublishListAdapter) list.getAdapter();

        int refused = adapter.getItem(0).getCheckResult() == 3 ? 0 : 1;
        list.findViewHolderForAdapterPosition(refused).itemView.findViewById(R.id.tv_status).performClick();
        TextView reason = ShadowDialog.getLatestDialog().findViewById(R.id.tv_reason);
        assertEquals("Links are not allowed in a description", reason.getText().toString());

        list.findViewHolderForAdapterPosition(1 - refused).itemView.performClick();
        Intent detail = shadowOf(tab.main).getNextStartedActivityForResult().intent;
        assertEquals(PublishDetailActivity.class.getName(), detail.getComponent().getClassName());
        ResourceInfo work = (ResourceInfo) detail.getSerializableExtra("data");
        assertNotNull(work);
        assertEquals("My cat", work.getResourceName());
        assertEquals(11, detail.getIntExtra("data_from", 0));
    }
}
