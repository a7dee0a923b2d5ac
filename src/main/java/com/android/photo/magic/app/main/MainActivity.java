package com.android.photo.magic.app.main;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ability.AppConfig2;

import adconfig.AdConfigManager;
import ads.NativeAdCache;

import ads.interaction.FeedAdHandler;
import ads.interaction.RewardAdManager2;
import ads.interaction.SplashAdManager;

import app.order.nav.BillingManager;

import com.android.photo.magic.api.model.entity.RestoreSubscriptionInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.dance.tab.SelraZoFragment;
import com.android.photo.magic.enums.EnumAdShowType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityMainBinding;

import app.createhome.CreateHomeFragment;

import app.event.IndexEvent;
import app.event.ResourceEvent;
import app.event.TaggedEvent;
import event.TeenModeRefreshEvent;

import app.home.HomeFragment;

import login.LoginLauncher;

import app.main.di.MainModule;
import app.main.di.MainView;

import app.mine.di.MineFragment;

import org.simple.eventbus.Subscriber;

import api.log.ApiClient;

import app.util2.DeviceInfo;
import app.util2.InAppReview;
import app.util2.LogUtils;
import app.util2.Prefs;
import app.util2.StringUtils2;
import app.util2.ThreadUtils;

/**
 * @Desc 主Activity这里放四个项目用不同的底部tab切换
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {


    /**
     * The order is fixed: 0 discovery, 1 home, 2 create, 3 mine. The same index is used for
     * fragments, currentTab and the icons.
     */
    private TextView[] tabViews;
    /**
     * Each fragment is created the first time its tab is selected and reused after that.
     */
    private Fragment[] fragments = new Fragment[4];
    /**
     * -1 means no tab has been shown yet, so there is no previous fragment to hide.
     */
    public int currentTab = -1;

    private FeedAdHandler feedAdLoader;
    private FeedAdHandler searchFeedAdLoader;

    /**
     * Only runs when there is no uid. Any known uid returns early, and queryAppConfig is never
     * sent.
     */
    private void checkRestoreSubscription() {
        if (!StringUtils2.isBlank(DeviceInfo.getInstance().getUid())) {
            return;
        }

        if (this.presenter != null) {
            this.presenter.queryAppConfig();
        }
    }


    @Override
    public void showRestoreSubscription(RestoreSubscriptionInfo restoreInfo) {
        AppConfig2.getInstance().setRestoreInfo(restoreInfo);
    }

    private void showNonIntermediaryFeed() {
        this.loadFeedAd(3);
    }

    private void showSearchFeed() {
        this.loadSearchFeedAd(2);
    }

    private void showProductionTab() {
        this.selectTab(3);
    }

    private void onTeenModeRefresh() {
        this.selectTab(1);
    }

    private void initStartup() {
        InAppReview.getInstance(this).requestReview();
        BillingManager.getInstance().init(this);
        RewardAdManager2.getInstance().requestRewardAd(this, EnumAdShowType.解锁功能激励视频.getValue());
        this.loadSearchFeedAd(1);
    }


    private void initTabs() {
        try {
            LogUtils.logDebug("kai", " -> initTabs");
            // This order must match the fragment branches in selectTab and the drawables in
            // updateTabIcons.
            this.tabViews = new TextView[]{
                    this.binding.tvDiscovery,
                    this.binding.tvHome,
                    this.binding.tvCreate,
                    this.binding.tvMine
            };
            this.bindTabClicks();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void bindTabClicks() {
        for (int index = 0; index < this.tabViews.length; index++) {
            final int tabIndex = index;
            this.tabViews[index].setOnClickListener(view -> this.onTabClicked(tabIndex, view));
        }
        // The screen starts on home (1), not on discovery (0).
        this.selectTab(1);
    }

    private void onTabClicked(int tabIndex, View view) {
        this.selectTab(tabIndex);
    }

    private void selectTab(int tabIndex) {
        try {
            // Selecting the current tab again does nothing, so no duplicate logs or page_view
            // events are sent.
            if (this.currentTab == tabIndex || this.isFinishing()) {
                return;
            }

            // 未登录时先登录，登录成功后再切到"我的"
            if (tabIndex == 3 && !DeviceInfo.getInstance().hasUserInfo()) {
                // currentTab is not changed, so the previous tab stays visible. The callback
                // re-selects tab 3 only after a login that produced user info.
                new LoginLauncher(this, () -> this.scheduleMyTabReturn()).showLogin(3);
                return;
            }

            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            if (this.currentTab != -1 && this.fragments[this.currentTab] != null) {
                transaction.hide(this.fragments[this.currentTab]);
            }

            // An index outside 0..3 throws here and is caught below, so the shown tab stays as it
            // was.
            if (this.fragments[tabIndex] == null) {
                if (tabIndex == 0) {
                    this.fragments[tabIndex] = SelraZoFragment.newInstance();
                } else if (tabIndex == 1) {
                    this.fragments[tabIndex] = HomeFragment.newInstance();
                } else if (tabIndex == 2) {
                    this.fragments[tabIndex] = CreateHomeFragment.newInstance();
                } else {
                    this.fragments[tabIndex] = MineFragment.newInstance();
                }
                // The fragment is added once with tag "tab" plus its index; later selections only
                // show it again.
                transaction.add(R.id.fragment_container, this.fragments[tabIndex], "tab" + tabIndex);
            } else {
                transaction.show(this.fragments[tabIndex]);
            }

            // onLeaveTab fires on every switch to tabs 1 to 3, even when tab 0 was not the one
            // showing. It is skipped while the dance fragment has never been created.
            if (tabIndex != 0) {
                SelraZoFragment selraZoFragment = (SelraZoFragment) this.fragments[0];
                if (selraZoFragment != null) {
                    selraZoFragment.onLeaveTab();
                }
            } else {
                SelraZoFragment selraZoFragment = (SelraZoFragment) this.fragments[0];
                if (selraZoFragment != null) {
                    selraZoFragment.onEnterTab();
                }
            }


            if (tabIndex == 0) {
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click")
                        .buildProperties("tab_type", "discover"));
            } else if (tabIndex == 1) {
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click")
                        .buildProperties("tab_type", "home"));
            } else if (tabIndex == 2) {
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click")
                        .buildProperties("tab_type", "ai_create"));
            } else if (tabIndex == 3) {
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click")
                        .buildProperties("tab_type", "my"));
            }

            Bundle bundle = new Bundle();
            bundle.putInt("tab", tabIndex);
            FirebaseAnalytics.getInstance(this).logEvent("page_view", bundle);
            this.setTabBarVisible(true);

            // currentTab is updated only after everything above succeeds. If an earlier step
            // throws, the old value stays.
            this.currentTab = tabIndex;
            this.updateTabIcons(tabIndex);
            AppConfig2.getInstance().setCount(this.currentTab);
            transaction.commit();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * The selected tab gets color_cfcfcf and the others color_999. Each tab has its own select and
     * normal drawable pair.
     */
    private void updateTabIcons(int selectedIndex) {
        try {
            for (int index = 0; index < this.tabViews.length; index++) {
                TextView tabView = this.tabViews[index];
                tabView.setTextColor(this.getResources().getColor(index == selectedIndex ? R.color.color_cfcfcf : R.color.color_999));
            }
            this.tabViews[0].setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    this.getResources().getDrawable(selectedIndex == 0 ? R.drawable.icon_discovery_tab_select : R.drawable.icon_discovery_tab_normal),
                    null,
                    null
            );

            this.tabViews[1].setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    this.getResources().getDrawable(selectedIndex == 1 ? R.drawable.icon_home_select : R.drawable.icon_home_normal),
                    null,
                    null
            );
            this.tabViews[2].setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    this.getResources().getDrawable(selectedIndex == 2 ? R.drawable.icon_create_select : R.drawable.icon_create_normal),
                    null,
                    null
            );
            this.tabViews[3].setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    this.getResources().getDrawable(selectedIndex == 3 ? R.drawable.icon_mine_select : R.drawable.icon_mine_normal),
                    null,
                    null
            );
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Does nothing while the view binding is null.
     */
    public void setTabBarVisible(boolean visible) {
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            ((ActivityMainBinding) viewBinding).llTab.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void onShowMyTab(IndexEvent indexEvent) {
        this.selectTab(indexEvent.getIndex());
    }

    private void scheduleMyTabReturn() {
        if (!DeviceInfo.getInstance().hasUserInfo()) {
            return;
        }
        // Tab 3 is selected 500 ms after login returns, and only if user info now exists.
        ThreadUtils.runDelayed(() -> this.reselectMyTab(), 500L);
    }


    private void reselectMyTab() {
        this.selectTab(3);
    }

    @Subscriber
    public void onEventMainThread(TaggedEvent taggedEvent) {
        if (taggedEvent.matchesTag(MainActivity.class.getSimpleName())) {
            Object data = taggedEvent.getPayload();
            if (data == null) {
                return;
            }

            try {
                int adType = (int) data;
                LogUtils.logDebug("kai", "MainActivity -> type : " + adType);
                if (adType == EnumAdShowType.非中介组信息流.getValue()) {
                    // A feed load starts only when the cache already holds that kind of ad, and it
                    // runs off the main thread.
                    if (!NativeAdCache.getInstance().hasNonIntermediaryAd()) {
                        return;
                    }
                    ThreadUtils.runInBackground(this::showNonIntermediaryFeed);
                } else if (adType == EnumAdShowType.搜索页信息流.getValue()) {
                    if (!NativeAdCache.getInstance().hasSearchAd()) {
                        return;
                    }
                    ThreadUtils.runInBackground(this::showSearchFeed);
                }
            } catch (Exception exception) {
                LogUtils.logErrorThrowable("MainActivity", MainActivity.class.getSimpleName() + " -> onEventMainThread", exception);
            }
        }
    }

    @Override
    public void onRecentAppsPressed() {
        super.onRecentAppsPressed();
        LogUtils.logDebug("kai", "MainActivity -> onHomeKeyPressed");
        this.handleHomeKey();
    }

    @Override
    public void onHomeKeyPressed() {
        super.onHomeKeyPressed();
        LogUtils.logDebug("kai", "MainActivity -> onHomeKeyPressed");
        this.handleHomeKey();
        // Matches A0 but also logs app_exit with exit_type 2; the back key logs exit_type 1.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("app_exit")
                .buildProperties("exit_type", 2));
    }

    /**
     * 热启动
     */
    public void handleHomeKey() {
        // The time uses elapsedRealtime, which is not affected by wall-clock changes. The
        // hot-start splash is requested only when the config enables it.
        Prefs.getInstance().putBoolean("key_pressed_home_key", true);
        Prefs.getInstance().putLong("key_pressed_home_time", SystemClock.elapsedRealtime());
        if (AdConfigManager.getInstance().isHotStartSplashEnabled()) {
            SplashAdManager.getInstance().requestSplashAd(this, EnumAdShowType.热启动开屏.getValue());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logDebug("kai", "MainActivity -> onResume");
        // Restore info is queried again on every resume, but only for VIP users.
        if (DeviceInfo.getInstance().isVip() && this.presenter != null) {
            this.presenter.queryRestoreInfo();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        MainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            LogUtils.logDebug("kai", "MainActivity -> initData");
            app.util.KeyValueStore.putLong("sp_use_app_time", System.currentTimeMillis());
            // Tabs come first, so home is selected before the startup tasks run. If initStartup
            // throws, the restore check is skipped.
            this.initTabs();
            this.initStartup();
            this.checkRestoreSubscription();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    @Subscriber
    public void onEventMainThread(TeenModeRefreshEvent teenModeRefreshEvent) {
        if (teenModeRefreshEvent != null) {
            LogUtils.logDebug("kai", "MainActivity -> TeenModeRefreshEvent");
            ThreadUtils.runDelayed(() -> this.onTeenModeRefresh(), 100L);
        }
    }


    @Subscriber
    public void onEventMainThread(IndexEvent indexEvent) {
        LogUtils.logDebug("kai", "MainActivity -> ShowMyTabEvent");
        // Index -1 is ignored. Any other index is selected after 100 ms.
        if (indexEvent != null && indexEvent.getIndex() != -1) {
            ThreadUtils.runDelayed(() -> this.onShowMyTab(indexEvent), 100L);
        }
    }


    @Subscriber
    public void onEventMainThread(ResourceEvent resourceEvent) {
        if (resourceEvent != null) {
            if (MainActivity.class.getSimpleName().equals(resourceEvent.getLabel())) {
                LogUtils.logDebug("kai", "MainActivity -> ShowProductionEvent");
                ThreadUtils.runDelayed(() -> this.showProductionTab(), 100L);
                // This event is posted 200 ms after the switch to tab 3 is scheduled, so it lands
                // after that switch.
                ThreadUtils.runDelayed(() -> com.jess.arms.integration.EventBusManager.getInstance().post(new ResourceEvent(null, MineFragment.class.getSimpleName())), 300L);
            }
        }
    }


    @Override
    protected boolean isAdEnabled() {
        return true;
    }


    private void loadFeedAd(int adType) {
        if (AdConfigManager.getInstance().isNonIntermediaryFeedEnabled()) {
            if (this.feedAdLoader == null) {
                this.feedAdLoader = new FeedAdHandler(this, EnumAdShowType.非中介组信息流.getValue());
            }
            this.feedAdLoader.startFeedLoad(adType);
        }
    }

    private void loadSearchFeedAd(int adType) {
        if (AdConfigManager.getInstance().isSearchFeedEnabled()) {
            if (this.searchFeedAdLoader == null) {
                this.searchFeedAdLoader = new FeedAdHandler(this, EnumAdShowType.搜索页信息流.getValue());
            }
            this.searchFeedAdLoader.startFeedLoad(adType);
        }
    }


    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.logDebug("magic", "MainActivity -> onStop");
    }

    @Override
    protected void onDestroy() {
        LogUtils.logDebug("magic", "MainActivity -> onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logDebug("magic", "MainActivity -> onPause");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // Back on tab 0 is consumed and does nothing.
                if (this.currentTab == 0) {
                    return true;
                }
                // Back on tabs 2 or 3, or before any tab is shown, returns to home instead of
                // exiting.
                if (this.currentTab != 1) {
                    this.selectTab(1);
                    return true;
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("app_exit")
                    .buildProperties("exit_type", 1));
            // Exit happens only from home. The key event is still passed to super afterwards.
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (bundle != null) {
            try {
                // 不保存Fragment状态
                bundle.putParcelable("android:support:fragments", null);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

}
