package com.android.photo.magic.app.point.detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityPointDetailBinding;

import common.ActivityUtils;

import component.AppComponent;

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
        hf.b_2, hf.c_2 {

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
    public void C(Bundle savedInstanceState) {
        initRecyclerView();
        initListeners();
    }

    @Override
    public void T(Bundle savedInstanceState) {
        // Opens on type 1, the same value the first tab (tvAll) selects.
        if (mPresenter != null) {
            showLoading("");
            mPresenter.setType(1);
            mPresenter.loadPoints();
        }
    }

    @Override
    public void onError(Throwable t) {
        hideLoading();
        if (e == null) return;
        e.refreshLayout.b();
        e.refreshLayout.w();
    }

    @Override
    public void setRefreshing(boolean hasMore) {
        this.hasMore = hasMore;
        if (e != null) {
            // 结束刷新与加载
            e.refreshLayout.b();
            e.refreshLayout.w();
            // 没有更多数据
            if (!hasMore) e.refreshLayout.A();
        }
    }

    @Override
    public void showPointRecords(int pageIndex, List history, int rangeStart, int rangeLength) {
        hideLoading();
        // The list passed in is the presenter's whole accumulated list, and rangeStart and
        // rangeLength mark the newly appended part. A null or empty list leaves the adapter as it
        // was.
        if (history != null && history.size() > 0 && pointAdapter != null) {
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
        e.rvPoint.setLayoutManager(mLayoutManager);
        e.rvPoint.setHasFixedSize(true);
        e.rvPoint.setNestedScrollingEnabled(true);

        // Starts with no data; rows arrive through showPointRecords.
        PointRecordAdapter adapter = new PointRecordAdapter(this, null);
        e.rvPoint.setAdapter(adapter);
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
        e.tvAll.setBackground(showType == 1 ? getDrawable(R.drawable.shape_333333_radius_8) : null);
        e.tvAll.setTextColor(getColor(showType == 1 ? R.color.white : R.color.color_666));
        e.tvConsume.setBackground(showType == 2 ? getDrawable(R.drawable.shape_333333_radius_8) : null);
        e.tvConsume.setTextColor(getColor(showType == 2 ? R.color.white : R.color.color_666));
        e.tvReturn.setBackground(showType == 3 ? getDrawable(R.drawable.shape_333333_radius_8) : null);
        e.tvReturn.setTextColor(getColor(showType == 3 ? R.color.white : R.color.color_666));
        e.tvGet.setBackground(showType == 4 ? getDrawable(R.drawable.shape_333333_radius_8) : null);
        e.tvGet.setTextColor(getColor(showType == 4 ? R.color.white : R.color.color_666));
        if (mPresenter != null) {
            mPresenter.setType(showType);
            mPresenter.refresh();
        }
    }

    private void initListeners() {
        e.ivBack.setOnClickListener(this::onBackClicked);
        e.refreshLayout.L(this);//刷新监听
        e.refreshLayout.M(this);//加载监听

        e.tvAll.setOnClickListener(this::onAllClicked);
        e.tvConsume.setOnClickListener(this::onConsumeClicked);
        e.tvReturn.setOnClickListener(this::onReturnClicked);
        e.tvGet.setOnClickListener(this::onGetClicked);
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
    public void Q(df.i_2 refreshLayout) {
        // Skipped once a page reported no more data, so repeated calls past the end send no
        // request.
        if (hasMore) {
            if (mPresenter != null) {
                mPresenter.loadPoints();
            }
        }
    }

    @Override
    public void B0(df.i_2 refreshLayout) {
        if (mPresenter != null) {
            mPresenter.refresh();
        }
    }
}
