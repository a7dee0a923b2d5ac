package app.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.event.CollectChangeEvent;
import app.event.IndexEvent;
import app.event.LogoutEvent;
import app.photo.ui.CollectAdapter;
import app.util2.LogUtils;
import app.util2.Prefs;

import ability.AppConfig2;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.app.collect.CollectListPresenter;
import com.android.photo.magic.app.dance.browser.DanceBrowserActivity;
import com.zenmenix.photo.magic.databinding.FragmentCollectListBinding;

import java.util.ArrayList;
import java.util.List;

import login.LoginLauncher;

import org.simple.eventbus.Subscriber;

/**
 * 收藏列表 Fragment
 */
public class CollectListFragment extends ce.b_2<FragmentCollectListBinding, CollectListPresenter>
        implements CollectListView, hf.b_2, hf.c_2 {

    private CollectAdapter mAdapter;
    private boolean hasMore;
    private int lastPosition = -1;
    /**
     * Holds only the most recently shown page; handed to AppConfig2 when an item is opened.
     */
    private List<ResourceInfo> mHeaderBanners = new ArrayList<>();

    public static CollectListFragment newInstance() {
        CollectListFragment fragment = new CollectListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void N(je.a_2 appComponent) {
        CollectListComponent2.builder()
                .appComponent(appComponent)
                .module(new CollectListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void C(Bundle savedInstanceState) {
        // Recycler and refresh listeners are set up before the login check may trigger a refresh.
        initRecyclerView();
        y();
        // Logged out shows the login prompt; logged in shows the empty state until a refresh
        // delivers data.
        if (!isLoggedIn()) {
            f.llLogin.setVisibility(View.VISIBLE);
            f.llEmpty.setVisibility(View.GONE);
        } else {
            f.llLogin.setVisibility(View.GONE);
            f.llEmpty.setVisibility(View.VISIBLE);
            if (h != null) h.refresh();
        }
        bindClickListeners();
    }

    @Override
    public void K(Bundle savedInstanceState) {
    }

    private boolean isLoggedIn() {
        // Logged in means a user_info object is stored in Prefs.
        return Prefs.getInstance().getObject("user_info", UserInfo.class) != null;
    }

    private void initRecyclerView() {
        // Three-column vertical staggered grid; items may move between spans to close gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        f.rvProductions.setLayoutManager(layoutManager);
        f.rvProductions.setHasFixedSize(true);
        f.refreshLayout.L(this);
        f.refreshLayout.M(this);
        mAdapter = new CollectAdapter(getActivity(), null);
        f.rvProductions.setAdapter(mAdapter);
        mAdapter.setListener((resourceInfo, index) -> onItemClick(resourceInfo, index));
    }

    @Override
    public void B0(df.i_2 layout) {
        if (h != null) h.refresh();
    }

    @Override
    public void Q(df.i_2 layout) {
        if (h != null) loadMoreData();
    }

    private void loadMoreData() {
        LogUtils.logDebug("devlog", b + " -> loadMoreData");
        // Skips the request when the last response reported no more pages.
        if (h != null && hasMore) h.loadList();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        if (f.refreshLayout != null) {
            f.refreshLayout.b();
            f.refreshLayout.w();
            if (!hasMore) f.refreshLayout.A();
        }
    }

    @Override
    public void showCollectList(int nextIndex, List list, int startPos, int nextState) {
        v0();
        // A null or empty page hides the list and shows the empty state, even on load-more; the
        // banner list keeps its previous contents.
        if (list == null || list.isEmpty()) {
            f.llEmpty.setVisibility(View.VISIBLE);
            f.rvProductions.setVisibility(View.GONE);
        } else {
            if (f.llEmpty != null) f.llEmpty.setVisibility(View.GONE);
            f.rvProductions.setVisibility(View.VISIBLE);
            if (mAdapter != null) {
                // Replaced with this page only, not accumulated across pages.
                mHeaderBanners.clear();
                mHeaderBanners.addAll(list);
                mAdapter.updateItems(list, startPos, nextState);
            }
        }
        if (f.refreshLayout != null) {
            f.refreshLayout.b();
            f.refreshLayout.w();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (f.llEmpty != null) {
            f.llEmpty.setVisibility(View.VISIBLE);
            f.rvProductions.setVisibility(View.GONE);
        }
        f.refreshLayout.b();
        f.refreshLayout.w();
        v0();
    }

    private void onItemClick(ResourceInfo resourceInfo, int position) {
        LogUtils.logDebug("devlog", b + " OnItemClickListener ->  " + resourceInfo.getAbilityType());
        // The current page list is shared through AppConfig2 before the browser is started.
        AppConfig2.getInstance().setBanners(mHeaderBanners);
        Intent intent = new Intent(getActivity(), DanceBrowserActivity.class);
        intent.putExtra("data", resourceInfo);
        // Page index is omitted when no presenter is attached.
        if (h != null) intent.putExtra("data_page_index", h.getPageIndex());
        intent.putExtra("data_from", 4);
        intent.putExtra("data_has_more", hasMore);
        startActivity(intent);
    }

    @Subscriber
    public void onEventMainThread(CollectChangeEvent event) {
        if (!isLoggedIn()) {
            f.llLogin.setVisibility(View.VISIBLE);
            f.llEmpty.setVisibility(View.GONE);
        } else {
            f.llLogin.setVisibility(View.GONE);
            f.llEmpty.setVisibility(View.VISIBLE);
            if (h != null) h.refresh();
        }
    }

    private void bindClickListeners() {
        f.tvStart.setOnClickListener(v -> le.f_2.a().d(new IndexEvent(1)));
        f.tvLogin.setOnClickListener(v -> onLoginClick(v));
    }

    private void onLoginClick(View view) {
        new LoginLauncher(getActivity(), () -> refreshLoginState()).showLogin(4);
    }

    /**
     * Runs after the login flow. On success it posts LogoutEvent, then CollectChangeEvent, which
     * onEventMainThread handles by refreshing.
     */
    private void refreshLoginState() {
        if (isLoggedIn()) {
            f.llLogin.setVisibility(View.GONE);
            le.f_2.a().d(new LogoutEvent());
            le.f_2.a().d(new CollectChangeEvent());
        } else {
            f.llLogin.setVisibility(View.VISIBLE);
        }
    }
}
