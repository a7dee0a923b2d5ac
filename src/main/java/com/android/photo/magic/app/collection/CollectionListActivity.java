package com.android.photo.magic.app.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.photo.ui.ResourceAdapter;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.app.dance.browser.DanceBrowserActivity;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.databinding.ActivityCollecitonListBinding;

import ability.AppConfig2;

import app.collection.di.CollectionListModule;
import app.collection.di.CollectionListView;
import app.event.ActivityEvent;
import app.util2.ActivityUtils;
import app.util2.GlideImageLoader;
import app.util2.LogUtils;
import app.util2.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

/**
 * Screen that lists one collection's resources in a two-column staggered grid. It loads further
 * pages as the user scrolls down.
 */
public class CollectionListActivity extends BaseActivity<ActivityCollecitonListBinding, CollectionListPresenter> implements CollectionListView {
    public static final String TAG = CollectionListActivity.class.getSimpleName();
    private ResourceInfo resourceInfo;
    private ResourceAdapter adapter;
    private List dataList = new ArrayList<>();
    private int resourceId;
    private boolean loading = false;
    private boolean hasMore = false;

    /**
     * Header and grid are filled only when resourceInfo is set and e is non-null. The back button
     * is wired in every case.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        String color;
        if (resourceInfo != null && binding != null) {
            if (StringUtils2.hasText(resourceInfo.getResourceName())) {
                binding.tvTitle.setText(resourceInfo.getResourceName());
            }
            if (StringUtils2.hasText(resourceInfo.getDescText())) {
                binding.tvDesc.setText(resourceInfo.getDescText());
            }
            if (StringUtils2.hasText(resourceInfo.getTopImageUrl())) {
                GlideImageLoader.loadCroppedNoCache(binding.ivTopBg, resourceInfo.getTopImageUrl());
            }
            // The inside color must be a string Color.parseColor accepts, such as "#RRGGBB"; any
            // other value throws.
            if (StringUtils2.hasText(color = resourceInfo.getInsideColor())) {
                binding.rlRoot.setBackgroundColor(Color.parseColor(color));
            }
            initRecyclerView();
        }
        initClickListeners();
    }

    /**
     * Reads the resource and its id from the bundle, then starts loading from page 1. Any
     * exception, including one from a null bundle, is only printed, and resourceId keeps its
     * previous value.
     */
    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            resourceInfo = (ResourceInfo) savedInstanceState.getSerializable("data");
            resourceId = savedInstanceState.getInt("data_id", 0);
            if (presenter != null) {
                presenter.setResourceId(resourceId);
                presenter.refresh();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Records whether the server reports further pages; loadMoreData checks this before requesting
     * more.
     */
    @Override
    public void setRefreshing(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * resourceInfos is the full accumulated list, so the local copy is replaced, not appended to.
     * Only the new range goes to the adapter. loading is cleared even for an empty list, so
     * scrolling can trigger a load again.
     */
    @Override
    public void showResources(int page, List resourceInfos, int startInsertPosition, int itemCount) {
        if (!resourceInfos.isEmpty() && adapter != null) {
            adapter.updateItems(resourceInfos, startInsertPosition, itemCount);
            dataList.clear();
            dataList.addAll(resourceInfos);
        }
        loading = false;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCollectionListComponent.builder().appComponent(appComponent).listener(new CollectionListModule(this)).build().inject(this);
    }

    /**
     * Clearing loading lets the next scroll near the end retry the request.
     */
    @Override
    public void onError(Throwable throwable) {
        loading = false;
    }

    /**
     * Any posted ActivityEvent closes this screen unless it is already destroyed.
     */
    @Subscriber
    public void onEventMainThread(ActivityEvent activityEvent) {
        if (activityEvent != null) {
            if (!ActivityUtils.isActivityDestroyed(this)) {
                finish();
            }
        }
    }

    private void initClickListeners() {
        binding.ivBack.setOnClickListener(view -> CollectionListActivity.this.onBackClick(view));
    }

    private void initRecyclerView() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        // Lets the grid move items between columns to close gaps left by items of different
        // heights.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.rvFunction.setLayoutManager(staggeredGridLayoutManager);
        binding.rvFunction.setHasFixedSize(false);
        adapter = new ResourceAdapter(this, null);
        binding.rvFunction.setAdapter(adapter);
        adapter.setClickListener((resourceAdapter, view, resourceInfo, position) ->
                CollectionListActivity.this.onItemClick(resourceAdapter, view, resourceInfo, position)
        );
        binding.rvFunction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // One slot per span; findLastVisibleItemPositions fills in the last visible
                // position of each column.
                int[] positions = new int[staggeredGridLayoutManager.getSpanCount()];
                staggeredGridLayoutManager.findLastVisibleItemPositions(positions);
                // Load the next page once the first span is within five items of the end while scrolling down
                if (positions[0] >= staggeredGridLayoutManager.getItemCount() - 5) {
                    if (dy > 0) {
                        if (!loading) {
                            loadMoreData();
                            // Set after the request so later scroll callbacks cannot start a
                            // second load. showResources or onError clears it.
                            loading = !loading;
                        }
                    }
                }
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Items carrying a native ad open nothing. Other items open the browser with the page index,
     * id and paging flag, so it can continue paging from the same point.
     */
    private void onItemClick(ResourceAdapter resourceAdapter, View view, ResourceInfo resourceInfo, int position) {
        if (resourceInfo != null) {
            if (resourceInfo.getNativeAd() == null) {
                LogUtils.logDebug("dev", " -> onItemClick : " + resourceInfo.toString());
                // The current list is passed through AppConfig2, not as an intent extra.
                AppConfig2.getInstance().setBanners(dataList);
                Intent intent = new Intent(this, DanceBrowserActivity.class);
                intent.putExtra("data", (Serializable) resourceInfo);
                if (presenter != null) {
                    intent.putExtra("data_page_index", presenter.getCurrentPage());
                }
                intent.putExtra("data_id", resourceId);
                intent.putExtra("data_has_more", hasMore);
                intent.putExtra("data_from", 2);
                startActivity(intent);
            }
        }
    }

    private void loadMoreData() {
        LogUtils.logDebug("dev", TAG + " -> loadMoreData : " + hasMore);
        if (presenter != null && hasMore) {
            presenter.queryResourceList();
        }
    }
}
