package com.android.photo.magic.app.preview;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.event.ActivityEvent;
import app.photo.ui.FutureFunctionAdapter;
import app.util.Throttle;
import app.util2.ActivityUtils;
import app.util2.ToastUtils;

import api.log.ApiClient;

import com.android.photo.magic.api.model.entity.FutureFunctionInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityFunctionPreviewBinding;

import java.util.List;

import org.simple.eventbus.Subscriber;

import preview.di.FunctionPreviewModule;
import preview.di.FunctionPreviewViewContract;

/**
 * Preview screen. Tapping an item only logs the click and shows a tip. Any non-null ActivityEvent
 * closes the screen.
 */
public class FunctionPreviewActivity extends BaseActivity<ActivityFunctionPreviewBinding, FunctionPreviewPresenter> implements FunctionPreviewViewContract {

    private FutureFunctionAdapter adapter;

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvFunction.setLayoutManager(linearLayoutManager);
        binding.rvFunction.setNestedScrollingEnabled(false);
        // The list starts with no items. showFunctionList fills it once the request returns.
        adapter = new FutureFunctionAdapter(this, null);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.rvFunction.setAdapter(adapter);
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    private void onItemClick(FutureFunctionInfo item, int position) {
        if (item != null) {
            // A tap counts only when Throttle reports 1000 ms elapsed. Other taps are dropped, so
            // there is no log entry and no toast for them.
            if (Throttle.isIntervalElapsed(1000)) {
                // The tapped item's id is logged as columns_id.
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                        .buildProperties("click_location", "click_future_want")
                        .buildProperties("columns_id", item.getId()));
                ToastUtils.getInstance().showToastMessage(getString(R.string.future_want_tip));
            }
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        initListeners();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Nothing is loaded when f is null.
        if (presenter != null) {
            presenter.loadUserQuestion();
        }
    }

    @Override
    public void showFunctionList(List list) {
        // An empty list keeps the items already shown instead of clearing them.
        if (!list.isEmpty()) {
            // adapter stays null until initRecyclerView has run.
            if (adapter != null) {
                adapter.updateItems(list);
            }
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFunctionPreviewComponent
                .newBuilder()
                .appComponent(appComponent)
                .functionPreviewModule(new FunctionPreviewModule(this))
                .build()
                .inject(this);
    }

    /**
     * The event's content is not read. Any non-null event finishes the screen.
     */
    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event == null) {
            return;
        }
        // finish is skipped once the activity is already destroyed.
        if (!ActivityUtils.isActivityDestroyed(this)) {
            //关闭界面
            finish();
        }
    }

}
