package com.android.photo.magic.app.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.jess.arms.base.BaseNoPresentActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivitySettingBinding;

import com.jess.arms.di.component.AppComponent;

import app.event.ActivityEvent;
import event.TeenModeRefreshEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import app.util.KeyValueStore;

import app.util2.ActivityUtils;

/**
 * Toggles for push and teen mode, stored in KeyValueStore. Push defaults to on and teen mode to
 * off; initData and the toggles must use the same defaults.
 */
public class SettingActivity extends BaseNoPresentActivity<ActivitySettingBinding> {


    /**
     * A null view is ignored.
     */
    private void setSwitchImage(ImageView imageView, boolean on) {
        if (imageView != null) {
            imageView.setImageResource(on ? R.drawable.icon_btn_open : R.drawable.icon_btn_close);
        }
    }

    private void bindListeners() {
        binding.ivBack.setOnClickListener(itemView -> onBackClick(itemView));
        binding.tvAcceptPush.setOnClickListener(itemView -> {
            togglePush(itemView);
        });
        binding.tvTeenMode.setOnClickListener(itemView ->{
            toggleTeenMode(itemView);
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void togglePush(View view) {
        boolean acceptPush = KeyValueStore.getBoolean("accept_push", true);
        KeyValueStore.putBoolean("accept_push", !acceptPush);
        // The icon uses the same inverted value that was written, so the icon and the store stay
        // in agreement.
        setSwitchImage(binding.switchPush, !acceptPush);
    }

    private void toggleTeenMode(View view) {
        boolean isTeenMode = KeyValueStore.getBoolean("is_teen_mode", false);
        KeyValueStore.putBoolean("is_teen_mode", !isTeenMode);
        setSwitchImage(binding.switchTeenMode, !isTeenMode);
        //发送通知，是否是青少年模式
        TeenModeRefreshEvent teenModeEvent=new TeenModeRefreshEvent();
        // Posted after the store write, with nothing set on the event, so subscribers reading
        // is_teen_mode see the new value.
        EventBus.getDefault().post(teenModeEvent);

        // The screen closes after every teen mode change.
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        boolean acceptPush = KeyValueStore.getBoolean("accept_push", true);
        setSwitchImage(binding.switchPush, acceptPush);
        boolean isTeenMode = KeyValueStore.getBoolean("is_teen_mode", false);
        setSwitchImage(binding.switchTeenMode, isTeenMode);

        bindListeners();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event != null && !ActivityUtils.isActivityDestroyed(this)) {
            finish();
        }
    }
}
