package com.android.photo.magic.app.user.production;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.photo.ui.UserProductionAdapter;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.dance.browser.DanceBrowserActivity;
import com.android.photo.magic.database.collect.CollectDatabase;
import com.android.photo.magic.widget.CommonImageDialog;
import com.android.photo.magic.widget.UserProductionMoreDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityUserProductionBinding;

import ability.AppConfig2;

import app.event.ActivityEvent;
import app.event.CollectChangeEvent;

import api.log.ApiClient;

import user.production.UserProductionModule;
import user.production.UserProductionViewContract;

import app.util2.ActivityUtils;
import app.util2.GlideImageLoader;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Shows one user's works in a two-column staggered grid with paging, report and block actions. The
 * user comes from the "data" entry read in initParams.
 */
public class UserProductionActivity extends BaseActivity<ActivityUserProductionBinding, UserProductionPresenter>
        implements UserProductionViewContract {
    public static final String TAG = "UserProductionActivity";

    private ResourceInfo userResourceInfo;
    private UserProductionAdapter adapter;
    private boolean hasMore;
    private boolean isLoading;
    private ResourceInfo collectRecord;
    /**
     * Holds the latest page passed to showProductions. It is used to refresh collect state and is
     * handed to AppConfig2 before the browser opens.
     */
    private List resourceInfos = new ArrayList();

    private void bindListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivMore.setOnClickListener(this::onMoreClick);
        binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset));
    }

    private void initRecyclerView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets items move between spans to close gaps left by items of different heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.rvProduction.setLayoutManager(layoutManager);
        binding.rvProduction.setHasFixedSize(false);
        // Starts with no items, and showProductions fills it.
        adapter = new UserProductionAdapter(this, null);
        binding.rvProduction.setAdapter(adapter);
        adapter.setItemClickListener((info, position) -> onItemClick(info, position));
        binding.rvProduction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // One slot per column, which is 2 here.
            int[] positions = new int[layoutManager.getSpanCount()];
            layoutManager.findLastVisibleItemPositions(positions);
            // Loads more when the first column's last visible position is within 5 of the item
            // count and the scroll goes down. With 40 items this triggers from position 35.
            // isLoading blocks repeat calls until showProductions or onError clears it.
            if (positions[0] >= layoutManager.getItemCount() - 5) {
                if (dy > 0 && !isLoading) {
                    loadMoreData();
                    isLoading = !isLoading;
                }
            }
            }
        });
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onMoreClick(View v) {
        showMoreDialog();
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The small avatar shows only when the bar is fully collapsed and hides only when fully
        // expanded. Between those points it keeps its last state.
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            binding.ivSmallAvatar.setVisibility(View.VISIBLE);
        } else if (verticalOffset == 0) {
            binding.ivSmallAvatar.setVisibility(View.GONE);
        }
    }

    private void onItemClick(ResourceInfo info, int position) {
        // Null items and ad items do not open the browser.
        if (info == null || info.getNativeAd() != null) return;
        LogUtils.logDebug("neil", " -> onItemClick : " + info.toString());
        // The whole current list goes through AppConfig2. The intent carries only the tapped item
        // and the paging data.
        AppConfig2.getInstance().setBanners(resourceInfos);
        Intent i = new Intent(this, DanceBrowserActivity.class);
        i.putExtra("data", info);
        if (presenter != null)
            i.putExtra("data_page_index", presenter.getPageIndex());
        i.putExtra("data_user_id", info.getWorksUserId());
        i.putExtra("data_has_more", hasMore);
        i.putExtra("data_from", 12);
        startActivity(i);
    }

    private void loadMoreData() {
        LogUtils.logDebug("neil", TAG + " -> loadMoreData : " + hasMore);
        if (presenter != null && hasMore)
            presenter.loadProductions();
    }

    private void showMoreDialog() {
        // No dialog while finishing or before the user info is known.
        if (isFinishing() || userResourceInfo == null) return;
        UserProductionMoreDialog dialog = new UserProductionMoreDialog(this,
                new UserProductionMoreDialog.UserProductionMoreListener() {
                    @Override
                    public void onReport() {
                        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                                .buildProperties("page_name", "UserProductionActivity")
                                .buildProperties("click_location", "report"));
                        CommonImageDialog d = new CommonImageDialog(UserProductionActivity.this,
                                getString(R.string.report_user),
                                getString(R.string.report_desc),
                                getString(R.string.cancel),
                                getString(R.string.report),
                                new CommonImageDialog.CommonDialogListener() {
                            @Override
                            public void onConfirm() {
                                // Checked again because the confirm may come long after the dialog
                                // opened.
                                if (presenter != null && userResourceInfo != null) {
                                    presenter.submitFeedback(1, "", userResourceInfo.getResourceId());
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        d.show();
                    }

                    @Override
                    public void onBlock() {
                        if (presenter != null) {
                            presenter.blockUser();
                        }
                    }
                });
        dialog.enterPage();
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent activityEvent) {
        // No finish once the activity is already destroyed.
        if (activityEvent != null && !ActivityUtils.isActivityDestroyed(this))
            finish();
    }

    /**
     * Runs one database query per item to re-read collect state, then rebinds every item with the
     * "collect" payload. Any exception is printed, and items updated before it keep their new
     * state.
     */
    private void updateCollectStatus() {
        try {
            LogUtils.logDebug("neil", " -> updateCollectStatus : mResourceInfos " + resourceInfos.size());
            if (resourceInfos.size() > 0) {
                for (int i = 0; i < resourceInfos.size(); i++) {
                    collectRecord = CollectDatabase.getInstance()
                            .collectDao().getById(((ResourceInfo) resourceInfos.get(i)).getResourceId());
                    if (collectRecord != null)
                        ((ResourceInfo) resourceInfos.get(i)).setCollect(true);
                    else
                        ((ResourceInfo) resourceInfos.get(i)).setCollect(false);
                }
            }
            // This also runs on an empty list, where the range has a count of 0.
            if (adapter != null)
                adapter.notifyItemRangeChanged(0, resourceInfos.size(), "collect");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Subscriber
    public void onEventMainThread(CollectChangeEvent event) {
        updateCollectStatus();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without user info the grid is never set up, and only the back, more and app bar
        // listeners are bound.
        if (userResourceInfo != null && binding != null) {
            if (StringUtils2.hasText(userResourceInfo.getNickName()))
                binding.tvNickName.setText(userResourceInfo.getNickName());
            if (StringUtils2.hasText(userResourceInfo.getAvatar())) {
                GlideImageLoader.loadCroppedNoCache(binding.ivSmallAvatar, userResourceInfo.getAvatar());
                GlideImageLoader.loadCroppedNoCache(binding.ivAvatar, userResourceInfo.getAvatar());
            }
            initRecyclerView();
        }
        bindListeners();
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showEmptyView() {
        ToastUtils.getInstance().showToastMessage(getString(R.string.block_tip));
        // Shows the block notice, returns RESULT_OK to the caller and closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            // A null bundle or a value of the wrong type throws and is printed. userResourceInfo
            // then stays null, which disables the grid and the more dialog.
            userResourceInfo = (ResourceInfo) savedInstanceState.getSerializable("data");
            // A refresh starts only with a non-blank works user ID.
            if (presenter != null && userResourceInfo != null && StringUtils2.hasText(userResourceInfo.getWorksUserId())) {
                presenter.setUserId(userResourceInfo.getWorksUserId());
                presenter.refresh();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        this.hasMore = isRefreshing;
    }

    @Override
    public void showProductions(int pageIndex, List list, int start, int count) {
        // An empty page leaves the current items as they are. isLoading is cleared either way, so
        // a later scroll can trigger again.
        if (!list.isEmpty()) {
            if (adapter != null) {
                adapter.updateItems(list, start, count);
                // resourceInfos is replaced by this list and does not accumulate across calls.
                resourceInfos.clear();
                resourceInfos.addAll(list);
                updateCollectStatus();
            }
        }
        isLoading = false;
    }

    @Override
    public void hideLoading() {
        ToastUtils.getInstance().showToastMessage(getString(R.string.report_user_success));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects it.
        DaggerUserProductionComponent.builder()
                .appComponent(appComponent)
                .userProductionModule(new UserProductionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onError(Throwable t) {
        // Clears the paging guard so a later scroll can retry.
        isLoading = false;
    }
}
