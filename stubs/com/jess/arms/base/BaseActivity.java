// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): the base activity.
package com.jess.arms.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IPresenter;

/**
 * Inflates the binding named by VB and shows it, lets the subclass inject its presenter, then hands it the
 * launch extras and runs its view and data set-up. Registers with the event bus while the screen lives when
 * it has subscriber methods, and reports the home and recent-apps keys.
 */
public abstract class BaseActivity<VB extends ViewBinding, P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    protected VB binding;
    protected P presenter;
    private BroadcastReceiver systemKeyReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBindingReflector.inflate(getClass(), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        setupActivityComponent(((App) getApplication()).getAppComponent());
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
        registerSystemKeyReceiver();
        Bundle extras = getIntent().getExtras();
        initParams(extras != null ? extras : new Bundle());
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    public void setupActivityComponent(AppComponent appComponent) {
    }

    /** Receives the launch intent's extras (an empty bundle when there are none). */
    public void initParams(Bundle extras) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    /** Whether the screen receives events; by default when it declares subscriber methods. */
    protected boolean useEventBus() {
        return ViewBindingReflector.hasSubscriberMethods(getClass());
    }

    /** Whether the screen allows ads over it; splash and web pages turn it off. */
    protected boolean isAdEnabled() {
        return true;
    }

    public boolean useFragment() {
        return true;
    }

    public void onHomeKeyPressed() {
    }

    public void onRecentAppsPressed() {
    }

    private void registerSystemKeyReceiver() {
        systemKeyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String reason = intent.getStringExtra("reason");
                if ("homekey".equals(reason)) {
                    onHomeKeyPressed();
                } else if ("recentapps".equals(reason)) {
                    onRecentAppsPressed();
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(systemKeyReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(systemKeyReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (systemKeyReceiver != null) {
            unregisterReceiver(systemKeyReceiver);
            systemKeyReceiver = null;
        }
        EventBusManager.getInstance().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
    }
}
