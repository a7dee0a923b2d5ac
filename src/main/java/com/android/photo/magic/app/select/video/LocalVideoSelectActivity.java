package com.android.photo.magic.app.select.video;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.event.ActivityEvent;

import app.util2.ActivityUtils;

import com.jess.arms.base.BaseNoPresentActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityVideoSelectBinding;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

/**
 * 选择原片
 */
public class LocalVideoSelectActivity extends BaseNoPresentActivity<ActivityVideoSelectBinding> {

    private void onBackClick(View v) {
        onBackPressed();
    }


    /**
     * Adds a new VideoSelectFragment into fragment_container every time this runs, then wires the
     * back button.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();//开启的一个事务
        VideoSelectFragment fragment = VideoSelectFragment.newInstance();//添加一个fragment
        fragmentTransaction.replace(R.id.fragment_container, fragment);//指定要添加fragment的布局
        fragmentTransaction.commitAllowingStateLoss();
        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Any non-null ActivityEvent closes this screen. The destroyed check keeps finish from being
     * called on an activity already gone.
     */
    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event != null && !ActivityUtils.isActivityDestroyed(this)) finish();
    }

}
