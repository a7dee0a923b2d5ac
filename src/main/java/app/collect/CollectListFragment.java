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
public class CollectListFragment extends com.jess.arms.base.BaseFragment<FragmentCollectListBinding, CollectListPresenter>
        implements CollectListView, com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    private CollectAdapter mAdapter;
    private boolean hasMore;
    private int lastPosition = -1;
    /**
     * Holds all pages shown since the last refresh; handed to AppConfig2 when an item is opened.
     */
    private List<ResourceInfo> mHeaderBanners = new ArrayList<>();

    public static CollectListFragment newInstance() {
        CollectListFragment fragment = new CollectListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        CollectListComponent2.builder()
                .appComponent(appComponent)
                .module(new CollectListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Recycler and refresh listeners are set up before the login check may trigger a refresh.
        initRecyclerView();
        showLoading();
        // Logged out shows the login prompt; logged in shows the empty state until a refresh
        // delivers data.
        if (!isLoggedIn()) {
            binding.llLogin.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
        } else {
            binding.llLogin.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
            if (presenter != null) presenter.refresh();
        }
        bindClickListeners();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
    }

    private boolean isLoggedIn() {
        // Logged in means a user_info object is stored in Prefs.
        return Prefs.getInstance().getObject("user_info", UserInfo.class) != null;
    }

    private void initRecyclerView() {
        // Three-column vertical staggered grid; items may move between spans to close gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.rvProductions.setLayoutManager(layoutManager);
        binding.rvProductions.setHasFixedSize(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        mAdapter = new CollectAdapter(getActivity(), null);
        binding.rvProductions.setAdapter(mAdapter);
        mAdapter.setListener((resourceInfo, index) -> onItemClick(resourceInfo, index));
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        if (presenter != null) presenter.refresh();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        if (presenter != null && hasMore) loadMoreData();
        else layout.finishLoadMore();
    }

    private void loadMoreData() {
        LogUtils.logDebug("devlog", TAG + " -> loadMoreData");
        // Skips the request when the last response reported no more pages.
        if (presenter != null && hasMore) presenter.loadList();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (!hasMore) binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showCollectList(int nextIndex, List list, int startPos, int nextState) {
        hideLoading();
        // A null or empty first page hides the list and shows the empty state; an empty load-more
        // page keeps the loaded items. The banner list keeps its previous contents.
        if (list == null || list.isEmpty()) {
            if (startPos == 0) {
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.rvProductions.setVisibility(View.GONE);
            }
        } else {
            if (binding.llEmpty != null) binding.llEmpty.setVisibility(View.GONE);
            binding.rvProductions.setVisibility(View.VISIBLE);
            if (mAdapter != null) {
                // The presenter's list already holds every page since the last refresh.
                mHeaderBanners.clear();
                mHeaderBanners.addAll(list);
                mAdapter.updateItems(list, startPos, nextState);
            }
        }
        if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed or empty load-more page keeps the loaded items.
        if (binding.llEmpty != null && (presenter == null || presenter.getPageIndex() == 1)) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.rvProductions.setVisibility(View.GONE);
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        hideLoading();
    }

    private void onItemClick(ResourceInfo resourceInfo, int position) {
        LogUtils.logDebug("devlog", TAG + " OnItemClickListener ->  " + resourceInfo.getAbilityType());
        // The current page list is shared through AppConfig2 before the browser is started.
        AppConfig2.getInstance().setBanners(mHeaderBanners);
        Intent intent = new Intent(getActivity(), DanceBrowserActivity.class);
        intent.putExtra("data", resourceInfo);
        // Page index is omitted when no presenter is attached.
        if (presenter != null) intent.putExtra("data_page_index", presenter.getPageIndex());
        intent.putExtra("data_from", 4);
        intent.putExtra("data_has_more", hasMore);
        startActivity(intent);
    }

    @Subscriber
    public void onEventMainThread(CollectChangeEvent event) {
        if (!isLoggedIn()) {
            binding.llLogin.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
        } else {
            binding.llLogin.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
            if (presenter != null) presenter.refresh();
        }
    }

    private void bindClickListeners() {
        binding.tvStart.setOnClickListener(v -> com.jess.arms.integration.EventBusManager.getInstance().post(new IndexEvent(1)));
        binding.tvLogin.setOnClickListener(v -> onLoginClick(v));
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
            binding.llLogin.setVisibility(View.GONE);
            com.jess.arms.integration.EventBusManager.getInstance().post(new LogoutEvent());
            com.jess.arms.integration.EventBusManager.getInstance().post(new CollectChangeEvent());
        } else {
            binding.llLogin.setVisibility(View.VISIBLE);
        }
    }
}
