package app.home.di;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.photo.ui.RecommendAdapter;

import ability.AppConfig2;

import api.log.ApiClient;

import app.event.CollectChangeEvent;
import app.event.TaggedEvent;

import app.home.HomeFragment;

import com.jess.arms.base.BaseFragment;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.agent.AgentProduceActivity;
import com.android.photo.magic.app.collection.CollectionListActivity;
import com.android.photo.magic.app.create.home.activity.CreateHomeActivity;
import com.android.photo.magic.app.dance.browser.DanceBrowserActivity;
import com.android.photo.magic.app.home.list.HomeListPresenter;
import com.android.photo.magic.app.main.MainActivity;
import com.android.photo.magic.app.order.all.OrderAllActivity;
import com.android.photo.magic.app.preview.FunctionPreviewActivity;
import com.android.photo.magic.app.hot.RecommendFunctionActivity;
import com.android.photo.magic.app.replace.video.VideoReplaceActivity;
import com.android.photo.magic.database.collect.CollectDatabase;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentHomeListBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.integration.EventBusManager;

import login.LoginLauncher;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import app.util2.DeviceInfo;
import app.util2.FrescoImageLoader;
import app.util2.LogUtils;

import debug.DebugLog;

/**
 * Staggered two-column list of resources for one column id, with paging, collect toggling and
 * navigation per item.
 */
public class HomeListFragment extends BaseFragment<FragmentHomeListBinding, HomeListPresenter> implements HomeListView, OnRefreshListener, OnLoadMoreListener {
    private int dataId;
    private RecommendAdapter adapter;

    private List<ResourceInfo> resourceInfos = new ArrayList<>();
    private List<ResourceInfo> recResources = new ArrayList<>();
    private boolean isRefreshing;

    private boolean isLoadingMore;
    private ResourceInfo collectedResource;
    private boolean isCollected;
    private int dataPosition;

    /**
     * Marks items whose bottom edge lies below a line one third down the list as active, and all
     * others as inactive. Any exception, such as a different layout manager, is swallowed.
     */
    private void reportVisibleItems() {
        try {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) binding.rvVideos.getLayoutManager();
            int[] firstVisible = layoutManager.findFirstVisibleItemPositions(new int[layoutManager.getSpanCount()]);
            int[] lastVisible = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);

            if (firstVisible == null || firstVisible.length == 0 || lastVisible == null || lastVisible.length == 0) return;

            int[] location = new int[2];
            binding.rvVideos.getLocationOnScreen(location);
            int rvTop = location[1];
            // Screen y of a line one third down the list. For example, top 200 and height 1500
            // give 700.
            int rvCenter = rvTop + binding.rvVideos.getHeight() / 3;

            // The range comes from the first span only, so items outside that span's first and
            // last positions are not updated.
            for (int i = firstVisible[0]; i <= lastVisible[0]; i++) {
                View view = layoutManager.findViewByPosition(i);
                if (view != null) {
                    int[] loc = new int[2];
                    view.getLocationOnScreen(loc);
                    int itemBottom = loc[1] + view.getHeight();

                    // With the line at 700, an item whose bottom is at 750 is active and one
                    // ending at 650 is not.
                    if (Math.abs(rvCenter) < itemBottom) {
                        adapter.updateItemState(i, true, binding.rvVideos);
                    }else{
                        adapter.updateItemState(i, false, binding.rvVideos);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        
    }

    /**
     * Stores the values under "data_id" and "data_position". initArguments reads those keys from
     * the Bundle it is given, defaulting to 0.
     */
    public static HomeListFragment newInstance(int dataId, int dataPosition) {
        HomeListFragment fragment = new HomeListFragment();
        Bundle args = new Bundle();
        args.putInt("data_id", dataId);
        args.putInt("data_position", dataPosition);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a fresh component per fragment with this fragment as the view; the presenter is null
     * until this has run.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        HomeListComponent.builder()
            .appComponent(appComponent)
            .homeListModule(new HomeListModule(this))
            .build()
            .inject(this);
    }

    /**
     * Any exception, including a null bundle, leaves dataId and dataPosition at 0. The column id
     * only reaches the presenter if it is already injected.
     */
    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            dataId = savedInstanceState.getInt("data_id", 0);
            dataPosition = savedInstanceState.getInt("data_position", 0);
            if(presenter != null){
                presenter.setColumnsId(dataId);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }

        // The list is set up before the first load so that showResources finds an adapter to fill.
        initRecyclerView();
        if(presenter != null){
            presenter.pullToRefresh(false);
        }
        bindRefreshListener();
    }

    private void bindRefreshListener() {
        binding.btnRefresh.setOnClickListener(this::onRefreshClick);
    }

    private void initRecyclerView() {
        if (binding == null) return;
        // If the image loader is not initialized, no adapter or scroll listener is created, and
        // adapter stays null.
        if(!FrescoImageLoader.isInitialized()) return;
        // 设置LayoutManager为网格布局，两列
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Moving items between spans lets the two columns rebalance as item heights differ.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.rvVideos.setLayoutManager(layoutManager);
        // With no item animator, "collect" payload updates redraw in place without a change
        // animation.
        binding.rvVideos.setItemAnimator(null);
        binding.rvVideos.setNestedScrollingEnabled(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // 初始化并设置适配器
        adapter = new RecommendAdapter(getActivity(), null);
        binding.rvVideos.setAdapter(adapter);
        adapter.setListener(new RecommendAdapter.ItemActionListener() {
            @Override public void onItemClick(ResourceInfo resourceInfo, int position) {
                // Null items and native ad rows ignore clicks.
                if (resourceInfo == null || resourceInfo.getNativeAd() != null) return;
                LogUtils.logDebug("jordan", " -> onItemClick : " + resourceInfo.toString());

                handleItemJump(resourceInfo);
            }
            @Override public void onCollectClick(ResourceInfo resourceInfo, int position) {
                // When no user is logged in, collecting is retried from the login callback, and
                // only if the login produced user info.
                if (!DeviceInfo.getInstance().hasUserInfo()) {
                    LoginLauncher loginLauncher = new LoginLauncher(getActivity(), ()->{
                        if (DeviceInfo.getInstance().hasUserInfo()) {
                            collectAfterLogin(resourceInfo, position);
                        }
                    });
                    loginLauncher.showLogin(2);
                    return;
                }
                collectAfterLogin(resourceInfo, position);
            }

            @Override
            public void onMakeClick(ResourceInfo resourceInfo, int position) {
                LogUtils.logDebug("jordan", TAG + " -> onMakeClick : " + resourceInfo.toString());
                FirebaseAnalytics.getInstance(getActivity()).logEvent("template_reuse_click", new Bundle());
                // The analytics event is logged even for ad rows; the action log and navigation
                // skip them.
                if(resourceInfo.getNativeAd() != null) return;
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("make_same")
                    .buildProperties("resource_id", resourceInfo.getResourceId())
                    .buildProperties("ability_type", resourceInfo.getAbilityType())
                );
                // Only items whose check result is not 1 navigate. Agent and 二创 open their own
                // activities, and any other type goes to a parent HomeFragment, if there is one.
                if(resourceInfo.getCheckResult() != 1){
                    if(resourceInfo.getAbilityType() == EnumAIAbilityType.Agent.getValue()){
                        // go to agent's page
                        Intent intent = new Intent(getActivity(), AgentProduceActivity.class);
                        intent.putExtra("data", resourceInfo);
                        startActivity(intent);
                    }else if(resourceInfo.getAbilityType() == EnumAIAbilityType.二创.getValue()){
                        Intent intent = new Intent(getActivity(), VideoReplaceActivity.class);
                        intent.putExtra("data", resourceInfo);
                        startActivity(intent);
                    }else{
                        // go to home's tab
                        if(getParentFragment() == null) return;
                        if(getParentFragment() instanceof HomeFragment){
                            HomeFragment homeFragment = (HomeFragment) getParentFragment();
                            homeFragment.onVideoMake(resourceInfo);
                        }
                    }
                }
            }
        });

        binding.rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Low-end devices skip the visible-item pass when scrolling stops.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && !DeviceInfo.getInstance().isLowEndDevice()){
                    reportVisibleItems();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int[] lastVisiblePositions = new int[layoutManager.getSpanCount()];
                layoutManager.findLastVisibleItemPositions(lastVisiblePositions);
                int lastVisibleItemPosition = lastVisiblePositions[0]; // 取第一列的最后可见位置

                // 检查是否需要加载更多数据
                if (lastVisibleItemPosition >= layoutManager.getItemCount() - 5 && dy > 0) {
                    DebugLog.log(TAG + " -> mIsLoadingMore : " + isLoadingMore);
                    if (!isLoadingMore) {
                        loadMoreData();
                        // isLoadingMore was false just above, so this sets it to true.
                        // showResources or onError clears it again, which keeps a single request
                        // in flight.
                        isLoadingMore = !isLoadingMore;
                    }
                }
            }
        });
    }

    /**
     * Toggles the collected flag and mirrors it in the local database on the calling thread. It
     * then redraws the row, broadcasts the count and logs the action. A null count, or one ending
     * in "K" or "M", is passed on as text; plain counts are parsed.
     */
    private void collectAfterLogin(ResourceInfo resourceInfo, int position) {
        try {
            if (resourceInfo == null || resourceInfo.getNativeAd() != null || presenter == null) return;

            LogUtils.logDebug("jordan", TAG + " -> onCollect : " + resourceInfo.isCollect());
            isCollected = resourceInfo.isCollect();
            int collectCount = 0;
            String collectCountStr = null;

            if (resourceInfo.getProcessCollectCount() == null ||
                resourceInfo.getProcessCollectCount().endsWith("K") ||
                resourceInfo.getProcessCollectCount().endsWith("M")) {
                collectCountStr = resourceInfo.getProcessCollectCount();
            }else{
                // A count that is not a number throws here; the catch below then leaves the item
                // unchanged.
                collectCount = Integer.parseInt(resourceInfo.getProcessCollectCount());
                LogUtils.logWarn("Casey", " -> currentCountStr111 : " + collectCount);
            }

            if (isCollected) {
                isCollected = false;
                CollectDatabase.getInstance().collectDao().deleteById(resourceInfo.getResourceId());

                presenter.collectResource(resourceInfo.getResourceId());

                // Only plain counts from 1 to 999 are lowered, so "12" becomes 11. Adding a
                // collection raises the parsed count by one.
                if (collectCount > 0 && collectCount < 1000) {
                    collectCount = Math.max(0, collectCount - 1);
                }
            } else {
                isCollected = true;
                // The time is stamped before the insert so that the stored row carries
                // it.
                resourceInfo.setCreateTime(System.currentTimeMillis());
                CollectDatabase.getInstance().collectDao().insert(resourceInfo);
                presenter.cancelCollect(resourceInfo.getResourceId());
                collectCount = collectCount + 1;
            }
            resourceInfo.setCollect(isCollected);

            if (adapter != null) {
                // The "collect" payload lets the adapter rebind only the collect state of that
                // row.
                adapter.notifyItemChanged(position, "collect");
            }

            LogUtils.logWarn("Casey", " -> currentCountStr222 : " + collectCount);
            // Repeats the parse test, so plain counts go out as the adjusted number and K/M or
            // null counts as the original text.
            boolean hasCollectCount = resourceInfo.getProcessCollectCount() != null &&
                !resourceInfo.getProcessCollectCount().endsWith("K") &&
                !resourceInfo.getProcessCollectCount().endsWith("M");
            EventBusManager.getInstance().post(new CollectChangeEvent(resourceInfo.getResourceId(),
                isCollected, hasCollectCount ? String.valueOf(collectCount) : collectCountStr));

            ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("resource_collect")
                    .buildProperties("resource_id", resourceInfo.getResourceId())
                    .buildProperties("ability_type", resourceInfo.getAbilityType())
                    .buildProperties("collect_status", (resourceInfo.isCollect() ? 2 : 1))
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Jump type 1 opens orders, 2 opens creation, 3 the hot functions and 4 the function preview. Any other value
     * opens a collection list or the browser.
     */
    private void handleItemJump(ResourceInfo resourceInfo) {
        if(resourceInfo.getJumpType() == 1){
            openOrderAll();
        }else if(resourceInfo.getJumpType() == 2){
            openCreateHome(resourceInfo);
        }else if(resourceInfo.getJumpType() == 3){
            startActivity(new Intent(getActivity(), RecommendFunctionActivity.class));
        }else if(resourceInfo.getJumpType() == 4){
            Intent intent = new Intent(getActivity(), FunctionPreviewActivity.class);
            startActivity(intent);
        }else{
            if(resourceInfo.isCollection()){
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click")
                    .buildProperties("tab_type", "collection")
                    .buildProperties("enter_id", resourceInfo.getEnterId())
                );
                Intent intent = new Intent(getActivity(), CollectionListActivity.class);
                intent.putExtra("data", resourceInfo);
                intent.putExtra("data_id", resourceInfo.getCollectionId());
                startActivity(intent);
            }else{
                openDanceBrowser(resourceInfo);
            }
        }
    }

    private void openDanceBrowser(ResourceInfo resourceInfo) {
        // Hands the whole accumulated list to AppConfig2; the intent carries only the tapped item
        // and paging state.
        AppConfig2.getInstance().setBanners(resourceInfos);
        Intent intent = new Intent(getActivity(), DanceBrowserActivity.class);
        intent.putExtra("data", resourceInfo);
        if(presenter != null) intent.putExtra("data_page_index", presenter.getPageIndex());
        intent.putExtra("data_id", dataId);
        // "data_has_more" is filled from isRefreshing.
        intent.putExtra("data_has_more", isRefreshing);
        intent.putExtra("data_from", 3);
        startActivity(intent);
    }

    private void openCreateHome(ResourceInfo resourceInfo) {
        try {
            LogUtils.logDebug("jordan", " -> jumpToFunction : " + resourceInfo.toString());
            // Ability types not listed below keep 0, the same value as 自定义舞蹈.
            int type = 0;
            if(resourceInfo.getAbilityType() == EnumAIAbilityType.自定义舞蹈.getValue()){
                type = 0;
            }else if(resourceInfo.getAbilityType() == EnumAIAbilityType.自定义图生视频.getValue() ||
                    resourceInfo.getAbilityType() == EnumAIAbilityType.文生视频.getValue() ||
                    resourceInfo.getAbilityType() == EnumAIAbilityType.自定义首尾帧生视频.getValue()){
                type = 1;
            }else if(resourceInfo.getAbilityType() == EnumAIAbilityType.自定义图文生图.getValue() ||
                    resourceInfo.getAbilityType() == EnumAIAbilityType.文生图.getValue()){
                type = 2;
            }

            Intent intent = new Intent(getActivity(), CreateHomeActivity.class);
            intent.putExtra("data_from", type);
            intent.putExtra("data_type", resourceInfo.getAbilityType());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onRefreshClick(View v) {
        if (presenter == null) return;
        binding.llDefault.setVisibility(View.GONE);
        presenter.pullToRefresh(false);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // isRefreshing also gates paging: loadMoreData and onLoadMore request nothing while it
        // is false.
        this.isRefreshing = refreshing;
        if(binding.refreshLayout != null){
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if(!refreshing) binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void loadMoreData() {
        LogUtils.logDebug("jordan", TAG + " -> loadMoreData : " + isRefreshing);
        DebugLog.log(TAG + " -> loadMoreData : " + isRefreshing);
        if (presenter != null) {
            if(!isRefreshing) return;
            presenter.loadResourceList(false);
        }
    }

    @Override
    public void showResources(int recommendId, List<ResourceInfo> resourceInfos, int columnsId, int pageTotal) {
        try {
            // A null or empty page shows the empty state and leaves the adapter untouched.
            if(resourceInfos == null || resourceInfos.isEmpty()){
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.tvEmpty.setText(getString(R.string.empty_content));
            }else{
                if(binding.llEmpty != null)
                    binding.llEmpty.setVisibility(View.GONE);
                adapter.updateItems(resourceInfos, columnsId, pageTotal);
                // The presenter hands every page loaded so far, so both lists are filled afresh.
                recResources.clear();
                this.resourceInfos.clear();
                // Recommended entries hang off the first item, and only those with jump type 3
                // join resourceInfos.
                if(resourceInfos.get(0).getRecResource() != null && resourceInfos.get(0).getRecResource().size() > 0){
                    recResources.addAll(resourceInfos.get(0).getRecResource());
                    for (ResourceInfo info : resourceInfos.get(0).getRecResource()) {
                        if(info.getJumpType() == 3) this.resourceInfos.add(info);
                    }
                }

                for (ResourceInfo info : resourceInfos) {
                    // Ads, id 0 and collection entries are kept out of resourceInfos, so its
                    // indexes differ from adapter positions.
                    if(info.getNativeAd() != null || info.getResourceId() == 0 || info.isCollection())
                        continue;
                    this.resourceInfos.add(info);
                }
                refreshCollectStatus();
            }
            if(binding.refreshLayout != null){
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        // Cleared outside the try, so a failed page still allows the next load.
        isLoadingMore = false;
    }

    @Override
    public void notifyCollectChanged() {
        // An empty event tells every subscriber, including this fragment, to re-read collect
        // state.
        EventBusManager.getInstance().post(new CollectChangeEvent());
    }

    @Override
    public void notifyCollectCleared() {
        EventBusManager.getInstance().post(new CollectChangeEvent());
    }

    @Override
    public void onError(Throwable e) {
        // Clears the paging guard so the next scroll can request again.
        isLoadingMore = false;
        if(binding != null){
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.tvEmpty.setText(getString(R.string.empty_content));
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(adapter != null){
            adapter.releaseAllHolders();
        }
    }

    @Subscriber
    public void onEventMainThread(CollectChangeEvent pEvent){
        refreshCollectStatus();
    }

    private void openOrderAll() {
        AppConfig2.getInstance().setRetryCount(EnumOrderFrom.首页推荐Banner位.getValue());
        Intent intent = new Intent(getActivity(), OrderAllActivity.class);
        intent.putExtra("data_from", 1);
        startActivity(intent);
    }

    /**
     * Queries the database once per kept item on the calling thread; an item counts as collected
     * when a row exists for its id. The notified range starts at adapter position 0 and spans
     * the adapter's item count.
     */
    private void refreshCollectStatus() {
        try {
            LogUtils.logDebug("jordan", " -> updateCollectStatus : " + "mResourceInfos " + resourceInfos.size());
            if(resourceInfos.size() > 0){
                for (int i=0;i<resourceInfos.size();i++){
                    collectedResource = CollectDatabase.getInstance().collectDao().getById(resourceInfos.get(i).getResourceId());
                    if(collectedResource != null){//Collected
                        resourceInfos.get(i).setCollect(true);
                    }else{
                        resourceInfos.get(i).setCollect(false);
                    }
                }
            }
            if(adapter != null){
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "collect");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void jumpToMain(int index) {
        EventBus.getDefault().post(new TaggedEvent(MainActivity.class.getSimpleName(), index, getActivity()));

    }

    @Override
    public void onLoadMore(RefreshLayout pageEvent) {
        // The click is logged even when isRefreshing blocks the load.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
            .buildProperties("columns_id", dataId)
            .buildProperties("click_location", "home_refresh")
        );
        binding.llDefault.setVisibility(View.GONE);
        if(!isRefreshing) {
            pageEvent.finishLoadMore();
            return;
        }
        if (presenter != null) {
            presenter.loadResourceList(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout pageEvent) {
        binding.llDefault.setVisibility(View.GONE);
        if (presenter != null) {
            // Passes true here, whereas the first load and the retry button pass false.
            presenter.pullToRefresh(true);
        }
    }
}
