package com.android.photo.magic.app.resource;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import ability.home.AbilityHomeListFragment;

import app.dance.detail.ResourceListFragment;
import app.event.ActivityEvent;

import app.util2.ActivityUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;

import com.android.photo.magic.api.model.entity.FunctionInfo;
import com.jess.arms.base.BaseNoPresentActivity;
import com.jess.arms.di.component.AppComponent;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityResourceListBinding;

import org.simple.eventbus.Subscriber;

public class ResourceListActivity extends BaseNoPresentActivity<ActivityResourceListBinding> implements View.OnClickListener {
    private FunctionInfo functionInfo;
    private int fromType = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When initIntent could not read a FunctionInfo, nothing is set up and the container stays
        // empty.
        if (functionInfo != null && binding != null) {
            // 设置标题文本
            if (StringUtils2.hasText(functionInfo.getName())) {
                binding.tvTitle.setText(functionInfo.getName());
            }
            binding.ivBack.setOnClickListener(this);

            // 动态加载Fragment
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // Items with columns load the column list by function id; all others load the resource
            // list.
            if (functionInfo.isHasColumn()) {
                AbilityHomeListFragment fragment = AbilityHomeListFragment.newInstance(functionInfo.getId(), fromType);
                transaction.replace(R.id.fragment_container, fragment);
            } else {
                // 来源为 5 时按 id 加载，否则按合集 id 加载
                ResourceListFragment fragment = ResourceListFragment.newInstance(fromType==5?functionInfo.getId():functionInfo.getCollectionId(), fromType);
                transaction.replace(R.id.fragment_container, fragment);
            }

            // commit schedules the transaction, so the fragment attaches after this method
            // returns.
            transaction.commit();
        }
    }


    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            functionInfo = (FunctionInfo) savedInstanceState.getSerializable("data");
            fromType = savedInstanceState.getInt("data_from", 0);
            LogUtils.logDebug("dev", "Activity获取到的id: "+functionInfo.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    /**
     * Any ActivityEvent on the bus closes this screen, unless it is already destroyed.
     */
    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event != null) {
            if(!ActivityUtils.isActivityDestroyed(this)) {
                finish();
            }

        }
    }

    @Override
    public void onClick(View view) {
        // The back icon goes through onBackPressed, so it behaves like the system back button.
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
