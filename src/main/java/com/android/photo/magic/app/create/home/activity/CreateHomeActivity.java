package com.android.photo.magic.app.create.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import api.log.ApiClient;
import ads.interaction.InterstitialWaterfall;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumAdShowType;
import com.jess.arms.base.BaseNoPresentActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityCreateHomeBinding;

import app.dance.di.FreeDanceHomeFragment;
import app.event.ActivityEvent;
import app.talrolin.FreeTalroLinFragment;
import app.torvivel.TorviVelFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import app.util2.ActivityUtils;
import app.util2.DateUtils;
import app.util2.KeyboardUtils;
import app.util2.LogUtils;

/**
 * Hosts three creation tabs in one container. Index 0, 1 and 2 must mean the same tab in
 * fragments, titles and logSelection.
 */
public class CreateHomeActivity extends BaseNoPresentActivity<ActivityCreateHomeBinding> {

    private List fragments = new ArrayList<>();
    /**
     * -1 means no tab is shown yet, so the first switchFragment call never matches the same-index
     * early return.
     */
    public int currentIndex = -1;
    private String[] titles; // 页签标题
    private int dataFrom; // 从哪里跳转过来 0 舞蹈 1 视频 2 图生图
    private int dataType;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    /**
     * Any Throwable during setup is printed and swallowed, so a failure leaves the screen partly
     * built instead of crashing.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            LogUtils.logDebug("oscar", "CreateHomeActivity -> initData");
            if (getIntent() != null) {
                dataFrom = getIntent().getIntExtra("data_from", 0);
                dataType = getIntent().getIntExtra("data_type", 0);
                // Out-of-range sources fall back to 0, so switchFragment always gets a valid tab.
                // This must run before initTitles, which reads dataFrom.
                if (dataFrom < 0 || dataFrom > 2) {
                    dataFrom = 0;
                }
            }

            // Order matters: switchFragment bounds-checks fragments.size() and updateTitle returns
            // early while titles is null, so both lists must be filled first.
            showInteractionAd();
            initTitles();
            initFragments();
            initListeners();
            switchFragment(dataFrom);

        } catch (Throwable ex) {
            ex.printStackTrace();
        }

    }

    private void initFragments() {
        // Clearing keeps exactly three entries at indices 0 to 2 if this runs again.
        fragments.clear();
        // Fragments restored by the FragmentManager are reused so they are not added twice.
        Fragment tab0 = getSupportFragmentManager().findFragmentByTag("create_tab_0");
        Fragment tab1 = getSupportFragmentManager().findFragmentByTag("create_tab_1");
        Fragment tab2 = getSupportFragmentManager().findFragmentByTag("create_tab_2");
        fragments.add(tab0 != null ? tab0 : FreeDanceHomeFragment.newInstance());
        fragments.add(tab1 != null ? tab1 : TorviVelFragment.newInstance());
        fragments.add(tab2 != null ? tab2 : FreeTalroLinFragment.newInstance());
    }

    private void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);

    }

    private void initTitles() {
        titles = new String[3];
        titles[0] = getString(R.string.diy_dance);
        titles[1] = getString(R.string.diy_video);
        titles[2] = getString(R.string.photo_to_photo);

        // Shows tab 0's title for now; switchFragment then overwrites it with the selected tab's
        // title.
        if (binding != null) {
            if (titles.length > 0) {
                binding.tvTitle.setText(titles[0]);
            }
        }

        if (binding != null) {
            // The title bar stays visible only when entering from tab 0.
            if (dataFrom != 0) {
                binding.rlTitle.setVisibility(View.GONE);
            }
        }

    }

    private void onBackClick(View view) {
        KeyboardUtils.hideSoftInputForView(view);
        this.onBackPressed();
    }

    /**
     * Logs one "resource_make" event per shown tab. Positions outside 0 to 2 log nothing.
     */
    private void logSelection(int position) {
        switch (position) {
            case 0:
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("resource_make")
                                .buildProperties("page_name", "CreateHomeActivity")
                                .buildProperties("ability_type", EnumAIAbilityType.自定义舞蹈.getValue()));
                break;
            case 1:
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("resource_make")
                                .buildProperties("page_name", "CreateHomeActivity")
                                .buildProperties("ability_type", EnumAIAbilityType.自定义图生视频.getValue()));
                break;

            case 2:
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("resource_make")
                                .buildProperties("page_name", "CreateHomeActivity")
                                .buildProperties("ability_type", EnumAIAbilityType.自定义图文生图.getValue()));
                break;
            default:
                break;
        }

    }

    private void showInteractionAd() {
        // The interstitial is considered only when data_type is 1, and then only if the stored
        // "sp_has_shown_create_interaction_ad_time" check passes.
        if (dataType == 1) {
            if (DateUtils.incrementIfWithin("sp_has_shown_create_interaction_ad_time", 1)) {
                // 展示插屏
                InterstitialWaterfall interstitialWaterfall = new InterstitialWaterfall(this, EnumAdShowType.创作页插屏.getValue());
                interstitialWaterfall.startLoad();
            }
        }
    }

    private void switchFragment(int position) {
        // Picking the tab already shown does nothing: no title update, no log and no transaction.
        if (currentIndex == position) {
            return;
        }
        if (isFinishing()) {
            return;
        }

        if (position < 0 || position >= fragments.size()) {
            return;
        }

        // The title and log are updated before the transaction is built.
        updateTitle(position);
        logSelection(position);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The outgoing fragment is touched only if a tab was shown before and that fragment is
        // still added.
        if (currentIndex != -1 && currentIndex < fragments.size()) {
            Fragment currentFragment = (Fragment) fragments.get(currentIndex);
            if (currentFragment.isAdded()) {
                ft.hide(currentFragment);
            }
        }

        // 处理目标Fragment
        Fragment targetFragment = (Fragment) fragments.get(position);
        // An added fragment is reused with its state kept. A new one gets the intent extras as
        // arguments once, before its first add to flContainer.
        if (targetFragment.isAdded()) {
            ft.show(targetFragment);
        } else {
            targetFragment.setArguments(getIntent().getExtras()); // 传递参数
            ft.add(binding.flContainer.getId(), targetFragment, "create_tab_" + position);
        }

        ft.commitAllowingStateLoss();
        // currentIndex changes only after the transaction call, so early returns leave it
        // unchanged.
        currentIndex = position;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LogUtils.logDebug("oscar", "CreateHomeActivity -> onBackPressed");
        // The fade animation is applied after super.onBackPressed().
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    /**
     * 更新页面标题
     */
    private void updateTitle(int position) {
        // 安全检查
        if (binding == null || titles == null || position < 0 || position >= titles.length) {
            return;
        }
        binding.tvTitle.setText(titles[position]);
        LogUtils.logDebug("oscar", "CreateHomeActivity -> 更新标题为：" + titles[position]);
    }

    /**
     * Any non-null ActivityEvent closes this screen unless it is already destroyed.
     */
    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event != null && !ActivityUtils.isActivityDestroyed(this)) {
            this.finish();
        }

    }

}
