package app.publish.di;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.event.IndexEvent;
import app.event.ResourceEvent;
import app.photo.ui.PublishListAdapter;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.app.publish.detail.PublishDetailActivity;
import com.android.photo.magic.app.publish.list.PublishListPresenter;
import com.android.photo.magic.widget.FailedReasonDialog;
import com.android.photo.magic.widget.HackGridLayoutManager;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentPublishListBinding;

import ability.AppConfig2;

import app.util2.LogUtils;
import app.util2.Prefs;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Shows the user's published works in a three-column grid with refresh and load-more callbacks.
 * The presenter is injected in N().
 */
public class PublishListFragment extends com.jess.arms.base.BaseFragment<FragmentPublishListBinding, PublishListPresenter> implements
        PublishListView, com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    private PublishListAdapter adapter;
    /**
     * Adapter position of the row last chosen in onItemClick. It is -1 until then and is used by
     * updateEmptyState.
     */
    private int pageIndex = -1;
    private boolean visibleToUser;
    /**
     * Last value given to setHasMore. It gates loadMoreData and is forwarded to the detail screen.
     */
    private boolean hasMore;
    // 审核结果为 2 的作品
    private List<ResourceInfo> pendingResources = new ArrayList<>();

    public static PublishListFragment newInstance() {
        PublishListFragment fragment = new PublishListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A stored user_info object counts as logged in. A null result counts as logged out.
     */
    private boolean isUserLoggedIn() {
        // 本地保存了用户信息即视为已登录
        UserInfo userInfo = Prefs.getInstance()
                .getObject("user_info", UserInfo.class);
        if (userInfo != null) {
            return true;
        }
        return false;
    }

    private void initListeners() {
        binding.tvStart.setOnClickListener(view -> {
            com.jess.arms.integration.EventBusManager.getInstance().post(new IndexEvent(2));
        });
    }

    private void initRecyclerView() {
        // Three columns. HackGridLayoutManager is a LinearLayoutManager subtype, which allows the
        // declared type.
        final LinearLayoutManager layoutManager = new HackGridLayoutManager(getActivity(), 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        binding.rvProductions.setLayoutManager(layoutManager);
        binding.rvProductions.setHasFixedSize(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // Starts with no data. showPublishList fills it through setPageData.
        adapter = new PublishListAdapter(getActivity(), null);
        binding.rvProductions.setAdapter(adapter);
        adapter.setListener(new PublishListAdapter.PublishActionListener() {
            @Override
            public void onStatusClick(ResourceInfo info, int pos) {
                // 显示不合格原因弹窗
                showUnqualifyReasonDialog(info);
            }

            @Override
            public void onItemClick(ResourceInfo res, int position) {
                // Stored before the delete call because updateEmptyState removes the row at this
                // position.
                pageIndex = position;
                if (presenter != null) {
                    presenter.deletePublishProduction(res.getRecordId());
                }
                updateEmptyState();
            }

            @Override
            public void onItemAction(PublishListAdapter adapter, View view, ResourceInfo res, int position) {
                // 处理用户操作
                if (res == null) {
                    return;
                }

                // Check result 3 is ignored and 1 only shows a toast. Any other value opens the
                // detail screen.
                if (res.getCheckResult() == 3) {
                    return;
                } else if (res.getCheckResult() == 1) {
                    ToastUtils.getInstance().showToastMessage(
                            getString(R.string.production_checking));
                    return;
                }
                // The detail screen receives the check-result-2 works through AppConfig2, not
                // through the intent.
                final AppConfig2 appConfig = AppConfig2.getInstance();
                appConfig.setBanners(pendingResources);
                Intent intent = new Intent(getActivity(), PublishDetailActivity.class);
                intent.putExtra("data", res);
                // The page index extra is added only when a presenter exists.
                if (presenter != null) {
                    intent.putExtra("data_page_index", presenter.getPageIndex());
                }
                intent.putExtra("data_from", 11);
                intent.putExtra("data_has_more", hasMore);
                // Request code 259 is matched in onActivityResult.
                startActivityForResult(intent, 259);
            }
        });
    }

    /**
     * The grid and adapter are set up before the first refresh, so showPublishList finds a
     * non-null adapter. The empty view stays visible until data arrives.
     */
    private void initView() {
        initRecyclerView();
        initListeners();
        showLoading();
        binding.llEmpty.setVisibility(View.VISIBLE);
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        initView();
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    /**
     * Builds the component with this fragment as the view, then injects the presenter.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PublishListComponentImpl
                .builder()
                .baseAppComponent(appComponent)
                .publishListModule(new PublishListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Refresh callback. While logged out, no request is sent.
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (!isUserLoggedIn()) {
            refreshLayout.finishRefresh();
            return;
        }
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showPublishList(int num, List<ResourceInfo> list, int offset, int total) {
        hideLoading();
        // A null or empty list hides the grid and shows the empty view. The adapter and
        // pendingResources keep their previous contents.
        if (list == null || list.isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.rvProductions.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.rvProductions.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.updateItems(list, offset, total);
            }

            // 保存审核结果为 2 的资源
            pendingResources.clear();
            // pendingResources is rebuilt from this list alone, so entries from earlier lists are
            // dropped.
            for (ResourceInfo resourceInfo : list) {
                if (resourceInfo.getCheckResult() == 2) {
                    pendingResources.add(resourceInfo);
                }
            }
        }
        // Runs for every result, empty or not.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Load-more callback. The request is sent only while hasMore is true.
     */
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (presenter != null && hasMore) {
            loadMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Reads back the stored hint instead of trusting the argument. Becoming visible while logged
     * in refreshes, and hiding does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = this.getUserVisibleHint();
        LogUtils.logDebug("dev", TAG + " -> getUserVisibleHint: " + visibleToUser);
        if (visibleToUser && isUserLoggedIn()) {
            if (presenter != null) {
                presenter.refresh();
            }
        }
    }

    private void loadMoreData() {
        LogUtils.logDebug("dev", TAG + " -> loadMoreData");
        // No page is requested when hasMore is false or there is no presenter.
        if (presenter != null && hasMore) {
            presenter.loadPage();
        }
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // Kept so that later load-more callbacks and the detail intent see the latest value.
        this.hasMore = hasMore;
        if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (!hasMore) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail screen (request 259) refreshes the list.
        if (requestCode == 259 && resultCode == Activity.RESULT_OK) {
            if (presenter != null) {
                presenter.refresh();
            }
        }
    }

    /**
     * Any error hides the grid and shows the empty view, even if items were already loaded.
     */
    @Override
    public void onError(Throwable e) {
        if (binding.llEmpty != null) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.rvProductions.setVisibility(View.GONE);
        }

        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        hideLoading();
    }

    /**
     * Any ResourceEvent refreshes the list, regardless of its content.
     */
    @Subscriber
    public void onEventMainThread(ResourceEvent event) {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    /**
     * Removes the row at pageIndex. It only ever shows the empty view, once no rows remain, and
     * never hides it.
     */
    private void updateEmptyState() {
        if (adapter != null) {
            adapter.removeAt(pageIndex);
            if (adapter.getItemCount() <= 0) {
                if (binding.llEmpty != null) {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Nothing is shown when the fragment has no activity. The remake callback does nothing.
     */
    private void showUnqualifyReasonDialog(ResourceInfo resource) {
        if (getActivity() != null) {
            FailedReasonDialog showDialog = new FailedReasonDialog(getActivity(),
                    resource.getUnqualifyReason(),
                    resource.getCoverStand(),
                    resource.getAbilityType(), 0, true,
                    new FailedReasonDialog.FailedReasonListener() {
                        @Override
                        public void onRemake() {

                        }
                    });
            showDialog.enterPage();
        }
    }
}
