package app.mine.di;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.feedback.FeedbackActivity;
import com.android.photo.magic.app.mine.MinePresenter;
import com.android.photo.magic.app.order.all.OrderAllActivity;
import com.android.photo.magic.app.reward.RewardCenterActivity;
import com.android.photo.magic.app.setting.MineSettingActivity;
import com.android.photo.magic.app.user.userinfo.UserInfoActivity;
import com.android.photo.magic.enums.EnumAdShowType;
import com.android.photo.magic.enums.EnumAdType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumVipType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentMineBinding;

import java.util.Objects;

import ability.AppConfig2;
import ads.interaction.BannerAdHandler;
import api.log.ApiClient;
import app.collect.CollectListFragment;
import app.event.OpenVipEvent;
import app.event.ResourceEvent;
import app.order.nav.OrderPageNavigator;
import app.publish.di.PublishListFragment;
import app.util.KeyValueStore;
import app.util2.DisplayUtils;
import app.util2.GlideImageLoader;
import app.util2.LogUtils;
import app.util2.Prefs;

import com.jess.arms.base.BaseFragment;

import guide.GuideTipComponent;

import com.binioter.guideview.GuideBuilder;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

import session.SessionManager;
import callback.OrderResultCallback;

import ads.callback.AdResultListener;

import adconfig.AdConfigManager;

public class MineFragment extends BaseFragment<FragmentMineBinding, MinePresenter>
        implements MineViewContract {
    public static final String TAG = "u";

    private TextView[] tabViews;

    private int vipType;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    private boolean guideShown = false;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Must run before the presenter is used. The module gets this fragment as the view, so the
        // presenter talks back to this instance.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must be assigned before setupViewPager(), because selectTab() iterates tabViews when it
        // runs there.
        tabViews = new TextView[]{binding.tvCollect, binding.tvPublish};
        setupViewPager();
        bindTabClicks();
        // Runs after bindTabClicks(). A view keeps only its last click listener, so the tab views
        // end up with the animated handlers set here.
        bindClickListeners();
        loadAd();

        // Posted to the view's queue so it runs after initView returns and the view is attached.
        binding.tvEditInfo.post(this::showGuideTip);
    }

    BannerAdHandler adHelper;

    /**
     * The ad group appears only after a successful load. A load error leaves its visibility
     * unchanged, and with ads disabled it is hidden.
     */
    private void loadAd() {
        if (AdConfigManager.getInstance().isAdEnabled()) {
            adHelper = new BannerAdHandler(getActivity(), EnumAdShowType.作品顶部banner.getValue(), binding.adViewContainer);
            adHelper.loadAd(new AdResultListener() {
                @Override
                public void onSuccess() {
                    binding.gpMineAd.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {

                }
            });
        } else {
            binding.gpMineAd.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing if no ad was ever loaded (adHelper is null).
     */
    private void hideAd() {
        if (adHelper != null) {
            adHelper.onAdClose(EnumAdType.Admob.name(), null, true, true);
            binding.gpMineAd.setVisibility(View.GONE);
        }
    }

    private void bindClickListeners() {
        binding.ivSetting.setOnClickListener(this::onSettingClick);
        binding.tvCollect.setOnClickListener(this::onCollectTabClick);
        binding.tvPublish.setOnClickListener(this::onPublishTabClick);
        binding.ivCloseAd.setOnClickListener(this::onCloseAdClick);
        binding.tvHomePoint.setOnClickListener(this::onHomePointClick);
        binding.tvVipName.setOnClickListener(this::onVipNameClick);

        binding.ivBecomeMember.setOnClickListener(this::onBecomeMemberClick);

        binding.ivWatchAd.setOnClickListener(this::onRewardCenterClick);
        binding.ivCustomCenter.setOnClickListener(this::onCustomerServiceClick);
        binding.tvEditInfo.setOnClickListener(this::onEditInfoClick);
        binding.tvMineFaq.setOnClickListener(v -> startActivity(new Intent(getActivity(), com.android.photo.magic.app.question.FaqActivity.class)));
    }

    private void onRewardCenterClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("click_location", "mine_reward_center"));
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), RewardCenterActivity.class));
        }
    }

    private void onCustomerServiceClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "minefragment")
                .buildProperties("click_location", "customer_service"));

        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), FeedbackActivity.class);
            intent.putExtra("data_from", 1);
            startActivity(intent);
        }
    }

    private void onEditInfoClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "minefragment")
                .buildProperties("click_location", "mine_edit_info"));
        if (getActivity() != null) {
            // The Firebase event is logged only when the fragment is attached, together with
            // opening the profile screen.
            FirebaseAnalytics.getInstance(getActivity()).logEvent("complete_profile", new Bundle());
            startActivity(new Intent(getActivity(), UserInfoActivity.class));
        }
    }

    private void onSettingClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "minefragment")
                .buildProperties("click_location", "mine_setting"));
        startActivity(new Intent(getActivity(), MineSettingActivity.class));
    }

    private void onCollectTabClick(View v) {
        binding.viewPager2.setCurrentItem(0, true);
    }

    private void onPublishTabClick(View v) {
        binding.viewPager2.setCurrentItem(1, true);
    }

    private void onCloseAdClick(View v) {
        hideAd();
    }

    private void onHomePointClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("page_click")
                        .buildProperties("page_name", "minefragment")
                        .buildProperties("click_location", "mine_top_point")
        );
        AppConfig2.getInstance().setRetryCount(EnumOrderFrom.我的页面_积分.getValue());
        AppConfig2.getInstance().setRefreshToken(null);
        // data_from is 2 here and data_show is true. This marks the order page as opened from the
        // points counter.
        Intent intent = new Intent(getActivity(), OrderAllActivity.class);
        intent.putExtra("data_from", 2);
        intent.putExtra("data_show", true);
        startActivity(intent);
    }

    private void onVipNameClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("page_click")
                        .buildProperties("page_name", "minefragment")
                        .buildProperties("click_location", "mine_top_vip")
        );
        AppConfig2.getInstance().setRetryCount(EnumOrderFrom.首页右上角充值套餐.getValue());
        AppConfig2.getInstance().setRefreshToken(null);
        Intent intent = new Intent(getActivity(), OrderAllActivity.class);
        // vipType comes from the last refreshUi(). For example, a user on 基础版 opens with data_from
        // 1, and every other tier opens with 0.
        intent.putExtra("data_from", vipType == EnumVipType.基础版.getValue() ? 1 : 0);
        startActivity(intent);
    }

    private void onBecomeMemberClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("page_click")
                        .buildProperties("page_name", "minefragment")
                        .buildProperties("click_location", "mine_vip")
        );
        showOrderDialog();
    }

    private void onCollectTabSwitch(View v) {
        binding.viewPager2.setCurrentItem(0);
    }

    private void onPublishTabSwitch(View v) {
        binding.viewPager2.setCurrentItem(1);
    }

    private void openUserInfo() {
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), UserInfoActivity.class));
        }
    }

    private void showOrderDialog() {
        new OrderPageNavigator(getActivity(), 0, 0, 0, null,
                EnumOrderFrom.我的页面_订购.getValue(), new OrderResultCallback() {
            @Override
            public void onResult(Object obj) {
                // the result must be present, but it triggers no further action
                Integer result = (Integer) obj;
                Objects.requireNonNull(result);
                EnumOrderResult.直接设置.getValue();
            }
        }).handleOrder();
    }

    /**
     * Reads the tier and balance from KeyValueStore and styles the header. Any exception is caught
     * and printed, so it never crashes the screen. That includes getActivity() being null while
     * detached.
     */
    private void refreshUi() {
        try {
            // Kept in a field so onVipNameClick() can pick the order page variant.
            vipType = KeyValueStore.getInt("vip_type");
            LogUtils.logDebug("milo", TAG + " -> refreshUi : " + vipType);
            binding.tvHomePoint.setNumberAnimated(KeyValueStore.getInt("key_balance"), false);

            // 尊享版 gets the svip label and its own point icon. 精华版 gets the vip label. Every other
            // value, including 基础版, falls through to the normal label.
            if (vipType == EnumVipType.尊享版.getValue()) {
                binding.tvVipName.setText(getString(R.string.order_svip_level));
                binding.tvVipName.setBackground(getActivity().getDrawable(R.drawable.shape_ba6ffe_f69cfe_ba6ffe_gradient_6));
                binding.tvHomePoint.setCompoundDrawablesWithIntrinsicBounds(
                        getActivity().getDrawable(R.drawable.icon_home_point_s), null, null, null);
            } else if (vipType == EnumVipType.精华版.getValue()) {
                binding.tvVipName.setText(getString(R.string.order_vip_level));
                binding.tvVipName.setBackground(getActivity().getDrawable(R.drawable.shape_53ff6d_cffe19_53ff6d_gradient_6));
                binding.tvHomePoint.setCompoundDrawablesWithIntrinsicBounds(
                        getActivity().getDrawable(R.drawable.icon_home_point), null, null, null);
            } else {
                binding.tvVipName.setText(getString(R.string.order_normal_name));
                binding.tvVipName.setBackground(getActivity().getDrawable(R.drawable.shape_cfcfcf_f7f9fc_cfcfcf_gradient_6));
                binding.tvHomePoint.setCompoundDrawablesWithIntrinsicBounds(
                        getActivity().getDrawable(R.drawable.icon_home_point), null, null, null);
            }

            // An empty avatar or nickname leaves whatever is already shown in place.
            if (!TextUtils.isEmpty(SessionManager.getInstance().getAvatarUrl())) {
                GlideImageLoader.loadImage(binding.ivAvatar, SessionManager.getInstance().getAvatarUrl());
            }
            if (!TextUtils.isEmpty(SessionManager.getInstance().getNickName())) {
                binding.tvNickName.setText(SessionManager.getInstance().getNickName());
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void bindTabClicks() {
        binding.tvCollect.setOnClickListener(this::onCollectTabSwitch);
        binding.tvPublish.setOnClickListener(this::onPublishTabSwitch);
    }


    /**
     * Exactly two pages: 0 is the collect list, and any other position gives the publish list.
     */
    private void setupViewPager() {
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return CollectListFragment.newInstance();
                } else {
                    return PublishListFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });

        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Styles the first tab and logs a "collect" tab_click without waiting for a page change.
        selectTab(0);
    }

    /**
     * Shown at most once. guideShown guards this instance, and the "has_shown_edit_highlight" flag
     * guards later launches. Any Throwable is caught and printed.
     */
    private void showGuideTip() {
        try {
            LogUtils.logDebug("milo", TAG + " -> showGuideTipView");
            if (!guideShown && getActivity() != null) {
                if (!Prefs.getInstance().getBoolean("has_shown_edit_highlight")) {
                    GuideBuilder builder = new GuideBuilder();
                    builder.setTargetView(binding.tvEditInfo)
                            .setAlpha(178)
                            .setHighTargetCorner(DisplayUtils.dpToPx(13.0F));

                    builder.setOnTargetClickListener(this::openUserInfo);
                    builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onShown() {

                        }
                    });
                    builder.addComponent(new GuideTipComponent());
                    builder.createGuide().show(getActivity());
                    // Both flags are set only after the tip is shown. If an exception is thrown
                    // before this, it can be tried again next time.
                    guideShown = true;
                    Prefs.getInstance().putBoolean("has_shown_edit_highlight", true);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Every selection is logged, including the initial one and programmatic switches. Any index
     * other than 0 is logged as "publish".
     */
    private void selectTab(int index) {
        if (index == 0) {
            ApiClient.getInstance().saveUserActionLogSafely(
                    new UserActionLogSaveReq("tab_click")
                            .buildProperties("tab_type", "collect")
            );
        } else {
            ApiClient.getInstance().saveUserActionLogSafely(
                    new UserActionLogSaveReq("tab_click")
                            .buildProperties("tab_type", "publish")
            );
        }

        for (int i = 0; i < tabViews.length; i++) {
            // The selected tab is white and the others use color_666. The underline below uses the
            // same index.
            tabViews[i].setTextColor(getResources().getColor(i == index ? R.color.white : R.color.color_666));
        }
        binding.viewLineCollect.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.viewLinePublish.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Subscriber
    public void onEventMainThread(ResourceEvent event) {
        // Reacts only to events whose label is exactly "MineFragment". It then jumps to the
        // publish page without animation.
        if (event != null && MineFragment.class.getSimpleName().equals(event.getLabel())) {
            LogUtils.logDebug("milo", TAG + " -> ShowProductionEvent");
            binding.viewPager2.setCurrentItem(1);
        }
    }

    /**
     * Refreshes on every resume, so tier, balance and profile changes made on other screens show
     * up.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUi();
    }

    /**
     * Refreshes the header after a VIP change; failures are caught and printed.
     */
    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {
        try {
            refreshUi();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

}
