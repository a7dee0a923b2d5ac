package app.order.meal;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.ui.MealDetailAdapter;

import com.jess.arms.base.BaseBindingFragment;
import base.BaseItemAdapter;

import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.order.all.OrderAllActivity;
import com.android.photo.magic.enums.EnumMealType;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentOrderSvipBinding;

import java.util.ArrayList;
import java.util.List;

import ability.AppConfig2;
import api.log.ApiClient;

import app.order.nav.BillingManager;

import app.util.KeyValueStore;

import app.util2.Prefs;
import app.util2.StringUtils2;
import app.util2.LogUtils;

import com.jess.arms.di.component.AppComponent;

import debug.DebugLog;

import analytics.Analytics;

/**
 * Order page for one meal version. It shows either a single price panel or a selectable meal list,
 * depending on how many meals match and on the "verified" flag.
 */
public class SvipOrderFragment extends BaseBindingFragment<FragmentOrderSvipBinding> {
    public static final String TAG = "t";
    private MealInfo selectedMeal;
    private List meals = new ArrayList<>();
    private MealDetailAdapter mealAdapter;

    private void onOpenVipClick(View v){
        createOrder();
    }

    private void onTermsClick(View v){
        if(getActivity() != null && getActivity() instanceof OrderAllActivity){
            ((OrderAllActivity)getActivity()).openWebPage(getString(R.string.order_use_policy), "/client/h5/terms_of_use?api_key=");
        }
    }

    private void onPrivacyClick(View v){
        if(getActivity() != null && getActivity() instanceof OrderAllActivity){
            ((OrderAllActivity)getActivity()).openWebPage(getString(R.string.privacy_policy), "/client/h5/privacy?api_key=");
        }
    }

    private void onMealItemClick(BaseItemAdapter baseItemAdapter, View v, int position){
        selectMeal(position);
    }

    private void trackMealSelected(MealInfo meal) {
        if (meal != null) {
            // Time types other than 1 to 4 leave the event name empty, and the event is still
            // logged.
            String eventName = "";
            if (meal.getTimeType() == 1) {
                eventName = "select_weekly_package";
            } else if (meal.getTimeType() == 2) {
                eventName = "select_monthly_package";
            } else if (meal.getTimeType() == 3) {
                eventName = "select_quarterly_package";
            } else if (meal.getTimeType() == 4) {
                eventName = "select_annual_package";
            }
            Analytics.INSTANCE.logEvent(eventName);
            // pay_type is read from selectedMeal, not from meal, so callers must assign
            // selectedMeal before calling this.
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_select_meal")
                    .buildProperties("order_from", AppConfig2.getInstance().getRetryCount())
                    .buildProperties("order_meal_id", meal.getId())
                    .buildProperties("order_meal_time_type", meal.getTimeType())
                    .buildProperties("pay_type", selectedMeal.getType())
            );
        }
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        DebugLog.log(TAG + " -> createOrder");
        // Does nothing until a meal is selected, or when the host is not OrderAllActivity.
        if(getActivity() != null && getActivity() instanceof OrderAllActivity){
            if(selectedMeal != null){
                ((OrderAllActivity)getActivity()).onMealSelected(selectedMeal);
            }
        }
    }

    private void initView(){
        // Shows the stored balance as text. The balance is read again each time this runs.
        binding.tvCurrentPoint.setText(""+ KeyValueStore.getInt("key_balance"));
    }

    /**
     * The arguments bundle stays empty because the meals come from BillingManager in loadMeals.
     */
    public static SvipOrderFragment newInstance() {
        SvipOrderFragment fragment = new SvipOrderFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * 选择会员项目
     */
    private void selectMeal(int position) {
        // Only the upper bound is checked, so position must not be negative. Afterwards exactly
        // one meal is flagged as selected.
        if (meals != null && meals.size() > position) {
            for (MealInfo meal : (List<MealInfo>) meals) {
                meal.setSelected(false);
            }
            ((MealInfo) meals.get(position)).setSelected(true);
            // This is null on the preselection call from setupMealList. That method builds the
            // adapter afterwards, and the adapter reads the flags then.
            if (mealAdapter != null) {
                mealAdapter.notifyDataSetChanged();
            }

            selectedMeal = (MealInfo) meals.get(position);
            if(StringUtils2.hasText(selectedMeal.getBtnName())){
                binding.tvOpenVip.setText(selectedMeal.getBtnName());
            }

            if(StringUtils2.hasText(selectedMeal.getContentDesc())){
                // split takes a regex, so the pipe is escaped. A bare "|" would split between
                // every character. For example, "Title|A|B" sets the title to "Title", row 1 to
                // "A", row 2 to "B", and hides rows 4 and 5.
                String[] rights = selectedMeal.getContentDesc().split("\\|");
                // Rows 1 to 3 keep their earlier text when there are fewer parts. Only rows 4 and
                // 5 are hidden.
                if(rights.length > 0){
                    binding.tvVipTitle.setText(rights[0]);
                }
                if(rights.length > 1){
                    binding.tvRight1.setText(rights[1]);
                }
                if(rights.length > 2){
                    binding.tvRight2.setText(rights[2]);
                }
                if(rights.length > 3){
                    binding.tvRight3.setText(rights[3]);
                }
                if(rights.length > 4){
                    binding.tvRight4.setVisibility(View.VISIBLE);
                    binding.tvRight4.setText(rights[4]);
                }else{
                    binding.tvRight4.setVisibility(View.GONE);
                }
                if(rights.length > 5){
                    binding.tvRight5.setVisibility(View.VISIBLE);
                    binding.tvRight5.setText(rights[5]);
                }else{
                    binding.tvRight5.setVisibility(View.GONE);
                }
            }

            if (StringUtils2.hasText(selectedMeal.getContentFormateDesc())) {
                binding.tvContent.setVisibility(View.VISIBLE);
                // The original price fills %s. Without an original price, the view stays visible
                // and keeps its earlier text.
                if (selectedMeal.getContentFormateDesc().contains("%s")) {
                    if (selectedMeal.getOriginPrice() != null) {
                        binding.tvContent.setText(String.format(selectedMeal.getContentFormateDesc(), selectedMeal.getOriginPrice()));
                    }
                } else {
                    binding.tvContent.setText(selectedMeal.getContentFormateDesc());
                }
            } else {
                binding.tvContent.setVisibility(View.GONE);
            }

            // This must come after selectedMeal is assigned, because trackMealSelected reads it.
            trackMealSelected(selectedMeal);
        }
    }

    private void bindClickListeners(){
        binding.tvOpenVip.setOnClickListener(v -> onOpenVipClick(v));
        binding.tvUsePolicy.setOnClickListener(v -> onTermsClick(v));
        binding.tvPrivacyPolicy.setOnClickListener(v -> onPrivacyClick(v));
    }

    @Override
    public void setupFragmentComponent(AppComponent event) {

    }

    private void setupMealList() {
        try {
            // Preselects the first meal that is already flagged as selected, before the adapter
            // exists. If no meal is flagged, nothing is selected and the button keeps its text.
            for (int i = 0; i < meals.size(); i++) {
                if (((MealInfo) meals.get(i)).isSelected()) {
                    selectMeal(i);
                    break;
                }
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rvMeals.setLayoutManager(layoutManager);
            mealAdapter = new MealDetailAdapter(meals);
            binding.rvMeals.setAdapter(mealAdapter);
            mealAdapter.setOnItemClickListener((baseItemAdapter, view, position) -> onMealItemClick(baseItemAdapter, view, position));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initData can run without a view binding, and every step below writes to binding.
        if (binding == null) return;
        // Meals are loaded before the balance and the click handlers are set up.
        loadMeals();
        initView();
        bindClickListeners();
    }

    public void updatePriceView() {
        try {
            // Hides the price, content, list and label together when there is nothing to show.
            if (meals == null || meals.size() <= 0) {
                binding.llPrice.setVisibility(View.GONE);
                binding.tvContent.setVisibility(View.GONE);
                binding.rvMeals.setVisibility(View.GONE);
                binding.tvLabel.setVisibility(View.GONE);
            } else {
                // A single meal skips the list only while "verified" is false. Otherwise even one
                // meal is shown as a list.
                if (meals.size() == 1 && !Prefs.getInstance().getBoolean("verified")) {
                    selectedMeal = (MealInfo) meals.get(0);

                    binding.rvMeals.setVisibility(View.GONE);

                    if (StringUtils2.hasText(selectedMeal.getBtnName())) {
                        binding.tvOpenVip.setText(selectedMeal.getBtnName());
                    }
                    if (StringUtils2.hasText(selectedMeal.getContentDesc())) {
                        String[] rights = selectedMeal.getContentDesc().split("\\|");
                        if (rights.length > 0) {
                            binding.tvVipTitle.setText(rights[0]);
                        }
                        if (rights.length > 1) {
                            binding.tvRight1.setText(rights[1]);
                        }
                        if (rights.length > 2) {
                            binding.tvRight2.setText(rights[2]);
                        }
                        if (rights.length > 3) {
                            binding.tvRight3.setText(rights[3]);
                        }
                        if (rights.length > 4) {
                            binding.tvRight4.setVisibility(View.VISIBLE);
                            binding.tvRight4.setText(rights[4]);
                        }else{
                            binding.tvRight4.setVisibility(View.GONE);
                        }
                        if (rights.length > 5) {
                            binding.tvRight5.setVisibility(View.VISIBLE);
                            binding.tvRight5.setText(rights[5]);
                        }else{
                            binding.tvRight5.setVisibility(View.GONE);
                        }
                    }

                    // Time type 6 replaces the price panel with the points panel.
                    if (selectedMeal.getTimeType() == 6) {
                        binding.clPoint.setVisibility(View.VISIBLE);
                        binding.llPrice.setVisibility(View.GONE);
                        binding.tvLabel.setVisibility(View.GONE);

                        binding.tvPoint.setText(selectedMeal.getPoints()+"");
                        binding.tvAddPoints.setText("+"+selectedMeal.getGiftPoints());
                        binding.tvPointPrice.setText(selectedMeal.getShowPrice());
                        binding.tvBuyTip.setText(selectedMeal.getGiftTxt());
                    }else{
                        binding.clPoint.setVisibility(View.GONE);
                        binding.llPrice.setVisibility(View.VISIBLE);
                        if (StringUtils2.hasText(selectedMeal.getCornerMark())) {
                            binding.tvLabel.setVisibility(View.VISIBLE);
                            binding.tvLabel.setText(selectedMeal.getCornerMark());
                        } else {
                            binding.tvLabel.setVisibility(View.GONE);
                        }
                        binding.tvDollar.setText(selectedMeal.getCurrencyCode());
                        // Drops trailing zeros. For example, 12 gives "12.00" and shows "12", 9.9
                        // gives "9.90" and shows "9.9", and 9.99 shows unchanged.
                        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat("#0.00");
                        String temp = decimalFormat.format(selectedMeal.getFinalMoney());
                        String zeroDecimals = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator() + "00";
                        if (temp.endsWith(zeroDecimals)) {
                            binding.tvPrice.setText(temp.replace(zeroDecimals, ""));
                        } else if (temp.endsWith("0")) {
                            decimalFormat.applyPattern("#0.0");
                            binding.tvPrice.setText(decimalFormat.format(selectedMeal.getFinalMoney()));
                        } else {
                            binding.tvPrice.setText(temp);
                        }
                        if (StringUtils2.hasText(selectedMeal.getPriceUnit())) {
                            binding.tvUnit.setVisibility(View.VISIBLE);
                            binding.tvUnit.setText(selectedMeal.getPriceUnit());
                        } else {
                            binding.tvUnit.setVisibility(View.GONE);
                        }
                    }
                    if (StringUtils2.hasText(selectedMeal.getContentFormateDesc())) {
                        binding.tvContent.setVisibility(View.VISIBLE);
                        if (selectedMeal.getContentFormateDesc().contains("%s")) {
                            if (selectedMeal.getOriginPrice() != null) {
                                binding.tvContent.setText(String.format(selectedMeal.getContentFormateDesc(), selectedMeal.getOriginPrice()));
                            }
                        } else {
                            binding.tvContent.setText(selectedMeal.getContentFormateDesc());
                        }
                    } else {
                        binding.tvContent.setVisibility(View.GONE);
                    }
                } else {
                    // List mode hides the single-meal panels and leaves content and selection to
                    // setupMealList.
                    binding.llPrice.setVisibility(View.GONE);
                    binding.tvLabel.setVisibility(View.GONE);
                    binding.clPoint.setVisibility(View.GONE);
                    binding.tvContent.setVisibility(View.VISIBLE);
                    binding.rvMeals.setVisibility(View.VISIBLE);
                    setupMealList();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadMeals() {
        try {
            LogUtils.logDebug("dana", " -> queryMealList");
            // The list is cleared first, so repeated loads do not pile up duplicates.
            meals.clear();
            if (!BillingManager.getInstance().getDisplayList().isEmpty()) {
                for (MealInfo meal : BillingManager.getInstance().getDisplayList()) {
                    // Keeps only meals of the 尊享版 version whose order position is 1.
                    if (meal.getMealVersion() == EnumMealType.尊享版.getValue() && meal.getOrderPosition() == 1) {
                        meals.add(meal);
                    }
                }
                // When nothing matches, updatePriceView is not called, and the views keep their
                // earlier state.
                if(meals.size()>0){
                    // 更新 UI
                    updatePriceView();
                }
            }
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Refreshes the balance each time the page becomes visible.
        if (isVisibleToUser) {
            initView();
        }
    }
}
