package alrevia;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.photo.ui.LorviViaAdapter;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.lorvivia.retry.RenroZoActivity;
import com.android.photo.magic.app.lorvivia.retry.list.AlreViaPresenter;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentAlreViaBinding;

import api.log.ApiClient;

import com.jess.arms.base.BaseFragment;

import com.jess.arms.di.component.AppComponent;

import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util2.LogUtils;

public class AlreViaFragment extends BaseFragment<FragmentAlreViaBinding, AlreViaPresenter> implements OnRefreshListener, OnLoadMoreListener, AlreViaView {

    private LorviViaAdapter adapter;
    private int dataId;
    private boolean hasMore;

    /**
     * The id is stored under "data_id". initData reads it back and defaults to 0 when it is
     * absent.
     */
    public static AlreViaFragment newInstance(int dataId) {
        AlreViaFragment fragment = new AlreViaFragment();
        Bundle args = new Bundle();
        args.putInt("data_id", dataId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh(RefreshLayout pageEvent) {
        binding.llDefault.setVisibility(View.GONE);
        if (null != presenter) {
            presenter.dropDown();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupRecyclerView();

        // Runs after setupRecyclerView so the adapter exists when results are appended.
        if (null != presenter) {
            presenter.dropDown();
        }
        setupClickListeners();
    }

    @Override
    public void initParams(Bundle bundle) {
        // Any exception, including a null bundle, is only printed. In that case dataId stays 0 and
        // the presenter's columns id is never set.
        try {
            int columnsId = bundle.getInt("data_id", 0);
            this.dataId = columnsId;
            if (null != presenter) {
                presenter.setColumnsId(columnsId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // A new component and module are built on every call, so each fragment gets its own
        // presenter bound to itself as the view.
        DaggerAlreViaComponent.builder()
                .appComponent(appComponent)
                .alreViaModule(new AlreViaModule(this))
                .build().inject(this);

    }

    private void setupRecyclerView() {
        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.rvVideos.setLayoutManager(layoutManager);
        // With no item animator, appended or changed items do not animate.
        binding.rvVideos.setItemAnimator(null);
        binding.rvVideos.setNestedScrollingEnabled(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        adapter = new LorviViaAdapter(getActivity(), null);
        binding.rvVideos.setAdapter(adapter);

        adapter.setListener((item, position) -> onItemClick(item, position));
    }

    private void setupClickListeners() {
        binding.btnRefresh.setOnClickListener(this::onRefreshClick);
    }

    private void onRefreshClick(View view) {
        if (presenter != null) {
            binding.llDefault.setVisibility(View.GONE);
            presenter.dropDown();
        }
    }

    private void onItemClick(ResourceInfo item, int position) {
        if (item != null) {
            LogUtils.logDebug("robin", " -> onItemClick : " + item.isSelected());

            // The click is logged with the column id before the item is handed to the activity.
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                    .buildProperties("click_location", "glow_up_pick")
                    .buildProperties("columns_id", dataId)
                    .buildProperties("resource_id", item.getResourceId())
                    .buildProperties("ext_info", item.getGlowType()));

            // Selection is forwarded only when hosted by RenroZoActivity. Elsewhere the click is
            // only logged.
            if (getActivity() != null && getActivity() instanceof RenroZoActivity) {
                ((RenroZoActivity) getActivity()).onResourceSelected(item);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout pageEvent) {
        binding.llDefault.setVisibility(View.GONE);
        // hasMore starts false, so nothing loads until finishRefresh reports more pages.
        if (hasMore && presenter != null) {
            presenter.queryAbilityListById();
        } else {
            pageEvent.finishLoadMore();
        }
    }

    @Override
    public void finishRefresh(boolean hasMore) {
        // Stored before touching the layout, so the next onLoadMore sees it even if refreshLayout
        // is null.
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
    public void showResources(int code, List resp, int offset, int limit) {
        try {
            // A null or empty result shows the empty state and leaves the adapter untouched, so
            // items already shown stay.
            if (resp == null || resp.isEmpty()) {
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.tvEmpty.setText(getString(R.string.empty_content));
            } else {
                if (binding.llEmpty != null) {
                    binding.llEmpty.setVisibility(View.GONE);
                }
                // The third and fourth arguments go to the adapter unchanged.
                adapter.appendItems(resp, offset, limit);
            }
            if (binding.refreshLayout != null) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            // Any exception here is only printed, which keeps a failed bind from ending the
            // callback.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors show the same empty state as an empty result.
        if (binding.llEmpty != null) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.tvEmpty.setText(getString(R.string.empty_content));
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }
}
