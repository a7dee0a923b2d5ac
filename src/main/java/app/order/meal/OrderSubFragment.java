package app.order.meal;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.photo.ui.MealDetailAdapter;

import com.jess.arms.base.BaseBindingFragment;
import base.BaseItemAdapter;

import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.order.all.OrderAllActivity;
import com.android.photo.magic.enums.EnumMealType;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentOrderSubBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import ability.AppConfig2;

import app.order.nav.BillingManager;

import app.util.KeyValueStore;

import app.util2.LogUtils;
import app.util2.Prefs;
import app.util2.StringUtils2;

import debug.DebugLog;

import analytics.Analytics;

import com.jess.arms.di.component.AppComponent;

public class OrderSubFragment extends BaseBindingFragment<FragmentOrderSubBinding> {

    public static final String TAG = "y";

    private List meals = new ArrayList();
    private MealDetailAdapter mealAdapter;
    private MealInfo selectedMeal;

    /**
     * 创建购买订单
     */
    @SuppressWarnings("all")
    private void onOpenVipClick(View view) {
        createOrder();
    }

    @SuppressWarnings("all")
    private void onTermsClick(View view){
        if(getActivity()!=null){
            if(getActivity() instanceof OrderAllActivity){
                ((OrderAllActivity)getActivity()).openWebPage(getString(R.string.order_use_policy), "/client/h5/terms_of_use?api_key=");
            }
        }
    }

    /**
     * 隐私政策
     * @param view 点击视图
     */
    @SuppressWarnings("all")
    private void onPrivacyClick(View view){
        if(getActivity()!=null){
            if(getActivity() instanceof OrderAllActivity){
                ((OrderAllActivity)getActivity()).openWebPage(getString(R.string.privacy_policy), "/client/h5/privacy?api_key=");
            }
        }
    }

    @SuppressWarnings("all")
    private void onMealItemClick(BaseItemAdapter adapter, View view, int position) {
        selectMeal(position);
    }

    private void logMealSelected(MealInfo mealInfo) {
        if (mealInfo == null) {
            return;
        }

        String eventName = "";
        // Time types 1 to 4 map to weekly, monthly, quarterly and annual. Any other type still
        // sends an event, with an empty name.
        if (mealInfo.getTimeType() == 1) {
            eventName = "select_weekly_package";
        } else if (mealInfo.getTimeType() == 2) {
            eventName = "select_monthly_package";
        } else if (mealInfo.getTimeType() == 3) {
            eventName = "select_quarterly_package";
        } else if (mealInfo.getTimeType() == 4) {
            eventName = "select_annual_package";
        }
        Analytics.INSTANCE.logEvent(eventName);
        UserActionLogSaveReq userActionLogSaveReq = new UserActionLogSaveReq("order_page_select_meal");
        userActionLogSaveReq.buildProperties("order_from", AppConfig2.getInstance().getRetryCount());
        userActionLogSaveReq.buildProperties("order_meal_id", mealInfo.getId());
        userActionLogSaveReq.buildProperties("order_meal_time_type", mealInfo.getTimeType());
        userActionLogSaveReq.buildProperties("pay_type", selectedMeal.getType());
        api.log.ApiClient.getInstance().saveUserActionLogSafely(userActionLogSaveReq);
    }

    private void createOrder() {
        DebugLog.log(TAG + " -> createOrder");
        if(getActivity()!=null){
            // An order is started only when the host is OrderAllActivity and a meal has been
            // selected.
            if(getActivity() instanceof OrderAllActivity && selectedMeal != null){
                ((OrderAllActivity)getActivity()).onMealSelected(selectedMeal);
            }
        }
    }

    private void initView() {
        // The balance is read from storage every time, so it also refreshes whenever the fragment
        // becomes visible.
        binding.tvCurrentPoint.setText("" + KeyValueStore.getInt("key_balance"));
    }

    public static OrderSubFragment newInstance() {
        OrderSubFragment fragment = new OrderSubFragment();
        // No arguments are passed, so the page content depends only on the billing display list.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void selectMeal(int position){
        // Positions at or past the list size are ignored, as are calls made after the binding is
        // gone.
        if(meals!=null && meals.size() > position && binding != null){
            // All flags are cleared first so that only one meal is ever marked selected.
            for(MealInfo mealInfo : (List<MealInfo>) meals){
                mealInfo.setSelected(false);
            }
            ((MealInfo) meals.get(position)).setSelected(true);
            if (mealAdapter != null) {
                mealAdapter.notifyDataSetChanged();
            }
            // selectedMeal must be assigned before logMealSelected runs, because that method reads
            // its type for pay_type.
            selectedMeal = (MealInfo) meals.get(position);
            if (StringUtils2.hasText(selectedMeal.getBtnName())) {
                binding.tvOpenVip.setText(selectedMeal.getBtnName());
            }

            // region: 设置VIP权益区域
            if (StringUtils2.hasText(selectedMeal.getContentDesc())) {
                // The pipe is escaped because split takes a regex. Trailing empty parts are
                // dropped, so "Title|A||" gives only two parts and leaves tvRight2 and tvRight3
                // unchanged.
                String[] split = selectedMeal.getContentDesc().split("\\|");
                if (split.length > 0) {
                    binding.tvVipTitle.setText(split[0]);
                }
                if (split.length > 1) {
                    binding.tvRight1.setText(split[1]);
                }
                if (split.length > 2) {
                    binding.tvRight2.setText(split[2]);
                }
                if (split.length > 3) {
                    binding.tvRight3.setText(split[3]);
                }
                // The fourth and fifth benefit rows appear only when the description has at least
                // five and six parts.
                if (split.length > 4) {
                    binding.tvRight4.setVisibility(View.VISIBLE);
                    binding.tvRight4.setText(split[4]);
                } else {
                    binding.tvRight4.setVisibility(View.GONE);
                }
                if (split.length > 5) {
                    binding.tvRight5.setVisibility(View.VISIBLE);
                    binding.tvRight5.setText(split[5]);
                } else {
                    binding.tvRight5.setVisibility(View.GONE);
                }
            }
            // endregion: 设置VIP权益区域

            if(StringUtils2.hasText(selectedMeal.getContentFormateDesc())){

                binding.tvContent.setVisibility(View.VISIBLE);
                // When the template contains %s but there is no origin price, tvContent keeps
                // whatever text it already showed.
                if(selectedMeal.getContentFormateDesc().contains("%s")){
                    if(selectedMeal.getOriginPrice()!=null){
                        binding.tvContent.setText(String.format(selectedMeal.getContentFormateDesc(), selectedMeal.getOriginPrice()));
                    }
                }else{
                    binding.tvContent.setText(selectedMeal.getContentFormateDesc());
                }
            }else{
                binding.tvContent.setVisibility(View.GONE);
            }
            logMealSelected(selectedMeal);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {}

    @SuppressWarnings("all")
    private void bindClickListeners(){
        binding.tvOpenVip.setOnClickListener(this::onOpenVipClick);
        binding.tvUsePolicy.setOnClickListener(this::onTermsClick);
        binding.tvPrivacyPolicy.setOnClickListener(this::onPrivacyClick);
    }

    /**
     * 动态设置mealselected的数据
     */
    @SuppressWarnings("all")
    private void setupMealList(){
        try{
            // The initial selection is the first meal already flagged selected. If none is
            // flagged, nothing is selected and the buy button does nothing.
            for(int i = 0; i < meals.size(); i++){
                if(((MealInfo) meals.get(i)).isSelected()){
                    selectMeal(i);
                    break;
                }
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvMeals.setLayoutManager(linearLayoutManager);
            // The adapter is created after the initial selectMeal call, so that call relies on the
            // null check around notifyDataSetChanged.
            mealAdapter = new MealDetailAdapter(meals);
            binding.rvMeals.setAdapter(mealAdapter);
            mealAdapter.setOnItemClickListener((adapter, view, position) -> {
                onMealItemClick(adapter, view, position);
            });
        }catch (Throwable ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void initView(Bundle saveInstanceState) {
        if(binding==null)return;
        // Meals are loaded before the balance and click listeners are set up. This runs only when
        // the binding exists.
        loadMeals();
        initView();
        bindClickListeners();
    }

    @SuppressWarnings("all")
    public void updateMealViews(){
        try{
            if(meals==null || meals.size() <= 0){
                binding.llPrice.setVisibility(View.GONE);
                binding.tvContent.setVisibility(View.GONE);
                binding.rvMeals.setVisibility(View.GONE);
                binding.tvLabel.setVisibility(View.GONE);
                return;
            }
            //填充订单数据
            if(meals.size()==1 && !Prefs.getInstance().getBoolean("verified")){
                selectedMeal = (MealInfo) meals.get(0);
                binding.rvMeals.setVisibility(View.GONE);
                // region: 设置VIP权益区域
                if (StringUtils2.hasText(selectedMeal.getBtnName())) {
                    binding.tvOpenVip.setText(selectedMeal.getBtnName());
                }
                if (StringUtils2.hasText(selectedMeal.getContentDesc())) {
                    String[] split = selectedMeal.getContentDesc().split("\\|");
                    if (split.length > 0) {
                        binding.tvVipTitle.setText(split[0]);
                    }
                    if (split.length > 1) {
                        binding.tvRight1.setText(split[1]);
                    }
                    if (split.length > 2) {
                        binding.tvRight2.setText(split[2]);
                    }
                    if (split.length > 3) {
                        binding.tvRight3.setText(split[3]);
                    }
                    if (split.length > 4) {
                        binding.tvRight4.setVisibility(View.VISIBLE);
                        binding.tvRight4.setText(split[4]);
                    } else {
                        binding.tvRight4.setVisibility(View.GONE);
                    }
                    if (split.length > 5) {
                        binding.tvRight5.setVisibility(View.VISIBLE);
                        binding.tvRight5.setText(split[5]);
                    } else {
                        binding.tvRight5.setVisibility(View.GONE);
                    }
                }
                // endregion: 设置VIP权益区域
                if (selectedMeal.getTimeType() == 6 ) {
                    binding.clPoint.setVisibility(View.VISIBLE);
                    binding.llPrice.setVisibility(View.GONE);
                    binding.tvLabel.setVisibility(View.GONE);
                    binding.tvPoint.setText("" + selectedMeal.getPoints());
                    binding.tvAddPoints.setText("+" + selectedMeal.getGiftPoints());
                    binding.tvPointPrice.setText(selectedMeal.getShowPrice());
                    binding.tvBuyTip.setText(selectedMeal.getGiftTxt());
                }else{
                    binding.clPoint.setVisibility(View.GONE);
                    binding.llPrice.setVisibility(View.VISIBLE);
                    if(StringUtils2.hasText(selectedMeal.getCornerMark())){
                        binding.tvLabel.setVisibility(View.VISIBLE);
                        binding.tvLabel.setText(selectedMeal.getCornerMark());
                    }else{
                        binding.tvLabel.setVisibility(View.GONE);
                    }

                    binding.tvDollar.setText(selectedMeal.getCurrencyCode());
                    // Two decimals are formatted first, then trimmed: 12.00 becomes "12", 9.90 is
                    // reformatted with one decimal to "9.9", and 9.95 stays "9.95".
                    DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                    String price = decimalFormat.format(selectedMeal.getFinalMoney());
                    String zeroDecimals = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator() + "00";
                    if(price.endsWith(zeroDecimals)){
                        price = price.replace(zeroDecimals, "");
                    }else if(price.endsWith("0")){
                        decimalFormat.applyPattern("#0.0");
                        price = decimalFormat.format(selectedMeal.getFinalMoney());
                    }
                    binding.tvPrice.setText(price);

                    if(StringUtils2.hasText(selectedMeal.getPriceUnit())){
                        binding.tvUnit.setVisibility(View.VISIBLE);
                        binding.tvUnit.setText(selectedMeal.getPriceUnit());
                    }else{
                        binding.tvUnit.setVisibility(View.GONE);
                    }
                }
                // endregion: 设置价格区域
                if(StringUtils2.hasText(selectedMeal.getContentFormateDesc())){
                    binding.tvContent.setVisibility(View.VISIBLE);
                    if(selectedMeal.getContentFormateDesc().contains("%s")){
                        if(selectedMeal.getOriginPrice()!=null){
                            binding.tvContent.setText(String.format(selectedMeal.getContentFormateDesc(), selectedMeal.getOriginPrice()));
                        }
                    }else{
                        binding.tvContent.setText(selectedMeal.getContentFormateDesc());
                    }
                }else{
                    binding.tvContent.setVisibility(View.GONE);
                }
            }else{
                binding.llPrice.setVisibility(View.GONE);
                binding.tvLabel.setVisibility(View.GONE);
                binding.clPoint.setVisibility(View.GONE);
                // tvContent is made visible here, and the initial selectMeal call may hide it
                // again if that meal has no formatted description.
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.rvMeals.setVisibility(View.VISIBLE);
                setupMealList();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @SuppressWarnings("all")
    public void loadMeals(){
        try{
            LogUtils.logDebug("sam", " -> queryMealList");
            meals.clear();
            List<MealInfo> mealInfos = BillingManager.getInstance().getDisplayList();
            if (!mealInfos.isEmpty()) {
                MealInfo mealInfo;
                for (int i = 0, len = mealInfos.size(); i < len; i++) {
                    mealInfo = mealInfos.get(i);
                    // Only meals whose version matches the 精华版 code and whose order position is 1
                    // are shown on this page.
                    if (mealInfo.getMealVersion() == EnumMealType.精华版.getValue() && mealInfo.getOrderPosition() == 1) {
                        meals.add(mealInfo);
                    }
                }
                // When nothing matches, updateMealViews is not called, so the views keep their
                // layout defaults.
                if(meals.size() > 0){
                    updateMealViews();
                }
            }
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the balance is refreshed on becoming visible. The meal list is not reloaded.
        if(isVisibleToUser){
            initView();
        }
    }
}
