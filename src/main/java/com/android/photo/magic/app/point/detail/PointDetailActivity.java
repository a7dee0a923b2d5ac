package com.android.photo.magic.app.point.detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityPointDetailBinding;

import app.util2.ActivityUtils;

import com.jess.arms.di.component.AppComponent;

import app.event.ActivityEvent;

import java.util.List;

import org.simple.eventbus.Subscriber;

import pointdetail.di.PointDetailModule;
import pointdetail.di.PointDetailView;

import app.photo.ui.PointRecordAdapter;

/**
 * Screen listing point records under four filter tabs. The presenter pages the results; this class
 * shows them and drives the refresh layout.
 */
public class PointDetailActivity extends BaseActivity<ActivityPointDetailBinding, PointDetailPresenter> implements PointDetailView,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    private PointRecordAdapter pointAdapter;
    /**
     * Last has-more flag from the presenter. Q asks for the next page only while it is true.
     */
    private boolean hasMore;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter. The code below still null-checks it before every use.
        PointDetailComponent
                .builder()
                .appComponent(appComponent)
                .module((new PointDetailModule(this)))
                .build()
                .inject(PointDetailActivity.this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        initListeners();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Opens on type 1, the same value the first tab (tvAll) selects.
        if (presenter != null) {
            showLoading("");
            presenter.setType(1);
            presenter.loadPoints();
        }
    }

    @Override
    public void onError(Throwable t) {
        hideLoading();
        if (binding == null) return;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void setRefreshing(boolean hasMore) {
        this.hasMore = hasMore;
        if (binding != null) {
            // 结束刷新与加载
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // 没有更多数据
            if (!hasMore) binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showPointRecords(int pageIndex, List history, int rangeStart, int rangeLength) {
        hideLoading();
        // The list passed in is the presenter's whole accumulated list, and rangeStart and
        // rangeLength mark the newly appended part. The first page always replaces the rows, an
        // empty one included; an empty later page leaves the adapter as it was.
        if (history != null && (history.size() > 0 || pageIndex == 1) && pointAdapter != null) {
            pointAdapter.updateData(history, rangeStart, rangeLength);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event != null) {
            // Any non-null ActivityEvent closes this screen, unless it is already destroyed.
            if (!ActivityUtils.isActivityDestroyed(this)) {
                finish();
            }
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                this, RecyclerView.VERTICAL, false);
        binding.rvPoint.setLayoutManager(mLayoutManager);
        binding.rvPoint.setHasFixedSize(true);
        binding.rvPoint.setNestedScrollingEnabled(true);

        // Starts with no data; rows arrive through showPointRecords.
        PointRecordAdapter adapter = new PointRecordAdapter(this, null);
        binding.rvPoint.setAdapter(adapter);
        this.pointAdapter = adapter;
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onAllClicked(View v) {
        selectTab(1);
    }

    private void onConsumeClicked(View v) {
        selectTab(2);
    }

    private void onReturnClicked(View v) {
        selectTab(3);
    }

    private void onGetClicked(View v) {
        selectTab(4);
    }

    /**
     * showType 1 to 4 maps to All, Consume, Return and Get. The selected tab gets the dark rounded
     * background and white text; the others get no background and grey text. The value is then
     * sent as the query type, and paging restarts from page 1.
     */
    private void selectTab(int showType) {
        binding.tvAll.setBackground(showType == 1 ? getDrawable(R.drawable.shape_333333_radius_8) : null);
        binding.tvAll.setTextColor(getColor(showType == 1 ? R.color.white : R.color.color_666));
        binding.tvConsume.setBackground(showType == 2 ? getDrawable(R.drawable.shape_333333_radius_8) : null);
        binding.tvConsume.setTextColor(getColor(showType == 2 ? R.color.white : R.color.color_666));
        binding.tvReturn.setBackground(showType == 3 ? getDrawable(R.drawable.shape_333333_radius_8) : null);
        binding.tvReturn.setTextColor(getColor(showType == 3 ? R.color.white : R.color.color_666));
        binding.tvGet.setBackground(showType == 4 ? getDrawable(R.drawable.shape_333333_radius_8) : null);
        binding.tvGet.setTextColor(getColor(showType == 4 ? R.color.white : R.color.color_666));
        if (presenter != null) {
            presenter.setType(showType);
            presenter.refresh();
        }
    }

    private void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.refreshLayout.setOnRefreshListener(this);//刷新监听
        binding.refreshLayout.setOnLoadMoreListener(this);//加载监听

        binding.tvAll.setOnClickListener(this::onAllClicked);
        binding.tvConsume.setOnClickListener(this::onConsumeClicked);
        binding.tvReturn.setOnClickListener(this::onReturnClicked);
        binding.tvGet.setOnClickListener(this::onGetClicked);
    }

    protected LoadingDialog loadingDialog;

    /**
     * A dialog left from an earlier call is reused, so message only takes effect when a new dialog
     * is created.
     */
    public void showLoading(String message) {
        try {
            if (!isFinishing()) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(PointDetailActivity.this, message);
                }
                loadingDialog.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void hideLoading() {
        try {
            if (!isFinishing()) {
                // Dismissal is posted to the UI thread, so this can be called from any thread.
                // Nothing is dismissed once the activity is finishing.
                runOnUiThread(this::dismissLoading);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Cleared so the next showLoading builds a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Skipped once a page reported no more data, so repeated calls past the end send no
        // request.
        if (hasMore && presenter != null) {
            presenter.loadPoints();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (presenter != null) {
            presenter.refresh();
        }
    }
}
