package app.order.meal;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import ability.AppConfig2;

import ads.interaction.RewardAdManager2;

import analytics.Analytics;

import api.log.ApiClient;

import app.order.nav.BillingManager;

import app.photo.ui.PointListAdapter;

import app.util.KeyValueStore;

import app.util2.AdRewardHelper;
import app.util2.CountdownTimers;
import app.util2.DateUtils;
import app.util2.DeviceInfo;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import com.jess.arms.base.BaseBindingFragment;

import adcallback.RewardAdCallback;

import com.android.photo.magic.api.model.entity.MealConfig;
import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.order.all.OrderAllActivity;
import com.android.photo.magic.enums.EnumAdShowType;
import com.android.photo.magic.enums.EnumGetPointType;
import com.android.photo.magic.enums.EnumMealType;
import com.android.photo.magic.enums.EnumVipType;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentOrderPointBinding;

import com.jess.arms.di.component.AppComponent;

import debug.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists meals of one version in a two-column grid and passes the chosen meal to the host
 * OrderAllActivity. It also offers a rewarded ad, limited to two counted views per day.
 */
public class OrderPointFragment extends BaseBindingFragment<FragmentOrderPointBinding> {
    public static final String TAG = "n";
    private PointListAdapter mealAdapter;
    private List<MealInfo> mealList = new ArrayList<>();
    private MealInfo selectedMeal;
    private MealConfig mealConfig;

    /**
     * Does nothing unless the host is an OrderAllActivity and a meal is selected. The activity
     * handles the order itself.
     */
    private void createOrder() {
        DebugLog.log(TAG + " -> createOrder");

        if (getActivity() != null && getActivity() instanceof OrderAllActivity) {
            if (selectedMeal != null) {
                ((OrderAllActivity) getActivity()).onMealSelected(selectedMeal);
            }
        }
    }

    public static OrderPointFragment newInstance() {
        OrderPointFragment fragment = new OrderPointFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no binding, nothing is set up, not even the click listeners.
        if (binding == null) return;

        //有次数 则展示

        if (DateUtils.getCountToday("sp_has_shown_watch_ad_time_interaction") < 2) {
            RewardAdManager2.getInstance().requestRewardAd(getActivity(), EnumAdShowType.积分激励视频.getValue());
        }
        int addPoints = DeviceInfo.getInstance().getAbilityPoints(314);
        // EnumVipType.尊享版 gets the pink styling. Every other type gets the default background and
        // colours.
        if (KeyValueStore.getInt("vip_type") == EnumVipType.尊享版.getValue()) {
            //pink
            binding.ivBg.setImageResource(R.drawable.bg_order_vip_pink);
            binding.tvTip.setText(String.valueOf(KeyValueStore.getInt("key_balance", 0)));
            binding.tvTip.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_order_point_pink), null, null, null);
            binding.tvOpenVip.setBackground(getActivity().getDrawable(R.drawable.shape_ba6ffe_radius_26));
            binding.tvOpenVip.setTextColor(getActivity().getColor(R.color.white));
            binding.tvAdWatchTip.setText(StringUtils2.formatHighlightedCount(getActivity(), R.string.watch_tips, addPoints, R.color.color_ba6ffe));

        } else {
            binding.ivBg.setImageResource(R.drawable.bg_top_reward);
            binding.tvTip.setText(String.valueOf(KeyValueStore.getInt("key_balance", 0)));
            binding.tvOpenVip.setBackground(getActivity().getDrawable(R.drawable.shape_cffe19_radius_26));
            binding.tvOpenVip.setTextColor(getActivity().getColor(R.color.color_333));
            binding.tvAdWatchTip.setText(StringUtils2.formatHighlightedCount(getActivity(), R.string.watch_tips, addPoints, R.color.refresh_color));

        }

        // loadMealsByVersion catches its own exceptions, so the listeners are bound after it in
        // every case.
        loadMealsByVersion(EnumMealType.积分包.getValue());
        bindClickListeners();
    }

    /**
     * Rebuilds mealList from the points config, keeping meals whose version matches. With no
     * config the list stays empty, and an empty list never sets up the grid.
     */
    public void loadMealsByVersion(int mealVersion) {
        try {


            mealConfig = BillingManager.getInstance().getPointsConfig();
            mealList.clear();
            if(mealConfig==null) return;
            for (MealInfo mealInfo : mealConfig.getPointsRechargeContentList()) {
                if (mealInfo.getMealVersion() == mealVersion) {
                    mealList.add(mealInfo);
                }

            }

            if (mealList.size() > 0) {
                setupMealList();
            }

        } catch (Exception e) {
            // Failures are only logged, and the page shows whatever mealList holds.
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);

        }
    }


    /**
     * Takes the selected meal from the flags. If several are flagged the last one wins. If none is
     * flagged, selectedMeal keeps its earlier value.
     */
    private void setupMealList() {
        try {

            for (MealInfo mealInfo : mealList) {
                if (mealInfo.isSelected()) {
                    selectedMeal = mealInfo;
                    updatePointsTip();
                }
            }
            trackMealSelected(selectedMeal);
            // Position 0 spans both columns, so the first meal fills a row of its own and the rest
            // sit in pairs.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            // The first item spans the whole row
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return 2;
                    }
                    return 1;
                }
            });

            binding.rvMeals.setLayoutManager(gridLayoutManager);
            mealAdapter = new PointListAdapter(getActivity(), mealList);
            binding.rvMeals.setAdapter(mealAdapter);
            mealAdapter.setListener((meal, position) -> onMealClicked(meal, position));
            // Once today's count reaches two, the ad entry is hidden.
            if (DateUtils.getCountToday("sp_has_shown_watch_ad_time_interaction") >= 2) {
                binding.flAdContainerD.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void bindClickListeners() {
        binding.tvOpenVip.setOnClickListener(this::onOpenVipClicked);
        binding.tvUsePolicy.setOnClickListener(this::onUsePolicyClicked);
        binding.tvPrivacyPolicy.setOnClickListener(this::onPrivacyPolicyClicked);
        binding.flAdContainerD.setOnClickListener(this::onWatchAdClicked);
    }

    /**
     * 点击下单按钮
     */
    private void onOpenVipClicked(View view) {

        createOrder();
    }

    private void onUsePolicyClicked(View view) {
        if (getActivity() != null && getActivity() instanceof OrderAllActivity) {
            ((OrderAllActivity) getActivity()).openWebPage(getString(R.string.order_use_policy), "/client/h5/terms_of_use?api_key=");
        }
    }

    private void onPrivacyPolicyClicked(View view) {
        if (getActivity() != null && getActivity() instanceof OrderAllActivity) {
            ((OrderAllActivity) getActivity()).openWebPage(getString(R.string.privacy_policy), "/client/h5/privacy?api_key=");
        }

    }

    private void onWatchAdClicked(View view) {
        // 处理观看积分视频逻辑
        if (selectedMeal == null || DateUtils.getCountToday("sp_has_shown_watch_ad_time_interaction") >= 2) return;
        showWatchAdDialog();
    }

    private void onMealClicked(MealInfo meal, int position) {
        selectMeal(position);

    }

    private void selectMeal(int position) {
        // Positions at or past the end of the list are ignored. Every flag is cleared first, so
        // exactly one meal ends up marked.
        if (mealList != null && mealList.size() > position) {

            for (MealInfo mealInfo : mealList) {
                mealInfo.setSelected(false);
            }
            mealList.get(position).setSelected(true);

            if (mealAdapter != null) {
                mealAdapter.notifyDataSetChanged();
            }
            selectedMeal = mealList.get(position);
            updatePointsTip();
            trackMealSelected(selectedMeal);

        }
    }


    /**
     * 请求时候如果未成功
     */
    private void onAdTimeout(long millisUntilFinished) {
        showRewardAdOrNotice();
    }

    /**
     * Runs on ad error and on timeout. It stops the timer, discards the current ad, requests a new
     * one and shows the no_reward_ad_tip toast.
     */
    private void showRewardAdOrNotice() {
        CountdownTimers.cancelDelay1();
        // Without an activity, nothing is reloaded and no toast appears.
        if (getActivity() != null) {
            RewardAdManager2.getInstance().destroy();
            RewardAdManager2.getInstance().requestRewardAd(getActivity(), EnumAdShowType.积分激励视频.getValue());
            ToastUtils.getInstance().showToastMessage(getString(R.string.no_reward_ad_tip));
        }
    }

    /**
     * A null meal is not logged.
     */
    private void trackMealSelected(MealInfo selectedMeal) {
        if (selectedMeal != null) {
            Analytics.INSTANCE.logEvent("");
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_select_meal")
                    .buildProperties("page_name", "OrderPointFragment")
                    .buildProperties("order_from", AppConfig2.getInstance().getRetryCount())
                    .buildProperties("order_meal_id", selectedMeal.getId())
                    .buildProperties("order_meal_name", selectedMeal.getName())
                    .buildProperties("pay_type", this.selectedMeal.getType())
            );

        }
    }

    private void showWatchAdDialog() {

        // If no ad is shown within 6 * 1000 ms = 6 s, onAdTimeout reloads one. onAdShown cancels
        // this timer.
        CountdownTimers.startDelay1(6 * 1000, this::onAdTimeout);


        if (getActivity() != null) {

            // 调用激励广告弹窗
            RewardAdManager2.getInstance().showRewardAd(getActivity(), new RewardAdCallback() {
                private void handleUserInfo(UserInfo it) {
                    try {
                        // Nothing is counted when no user came back or the binding is gone.
                        if (it == null || binding == null) return;

                        // The count rises only after a reward call returns a user. Reaching two
                        // hides the ad entry.
                        DateUtils.increaseCount("sp_has_shown_watch_ad_time_interaction");
                        if (DateUtils.getCountToday("sp_has_shown_watch_ad_time_interaction") >= 2) {
                            binding.flAdContainerD.setVisibility(View.GONE);
                        }
                        // The returned balance replaces the stored one and is shown at once.
                        KeyValueStore.putInt("key_balance", it.getBalance());
                        binding.tvTip.setText(String.valueOf(KeyValueStore.getInt("key_balance", 0)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onAdShow() {
                    CountdownTimers.cancelDelay1();

                }

                @Override
                public void onAdClose(boolean isSuccess, boolean isAdClosed) {
                    // Points are claimed only for a successful reward. A failed reward claims
                    // nothing.
                    if (isSuccess && getActivity() != null) {
                        // 调用领取积分接口
                        AdRewardHelper.watchAd(getActivity(), EnumGetPointType.积分订购页_看广告.getValue(),
                                this::handleUserInfo
                        );
                    }
                }

                @Override
                public void onError() {
                    retryRewardAd(OrderPointFragment.this);
                }
            });
        }
    }

    /**
     * Static bridge used by the ad callback's onError to reach showRewardAdOrNotice.
     */
    static void retryRewardAd(OrderPointFragment fragment) {
        fragment.showRewardAdOrNotice();
    }

    /**
     * With no selected meal, the tip is left unchanged.
     */
    private void updatePointsTip() {
        if (selectedMeal != null) {
            // Bonus is getNetPoints minus getPoints. For example, 120 and 100 give 20, shown
            // together with 120. Zero or less hides the tip.
            int points = selectedMeal.getNetPoints() - selectedMeal.getPoints();
            if (points <= 0) {
                binding.tvContent.setVisibility(View.GONE);
            } else {
                binding.tvContent.setVisibility(View.VISIBLE);
                String content = String.format(getString(R.string.bug_point_tips), points, selectedMeal.getNetPoints());
                CharSequence builder = StringUtils2.highlightTwoTexts(content,
                        points + "",
                        selectedMeal.getNetPoints() + "",
                getContext().getColor(R.color.white),
                        18);
                binding.tvContent.setText(builder);
            }
        }

    }

}
