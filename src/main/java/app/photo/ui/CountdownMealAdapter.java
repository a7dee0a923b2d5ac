package app.photo.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.widget.CountDownTimerView;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.DisplayUtils;
import app.util2.StringUtils2;

/**
 * Binds MealInfo rows into item_order_detail_list_c and can show a countdown timer. Every view
 * touched by one branch is also set in the other branch, because reused holders keep their
 * previous state.
 */
public class CountdownMealAdapter extends BaseItemAdapter {

    public CountdownMealAdapter(List dataList) {
        super(dataList);
    }

    @Override
    public CountdownMealViewHolder createViewHolder() {
        View view = inflateView(R.layout.item_order_detail_list_c);
        return new CountdownMealViewHolder(view);
    }
    
    @Override
    public void onBindItem(BaseViewHolder viewHolder, Object item, int position) {
        // The data list must hold only MealInfo, and the holder must come from createViewHolder,
        // or these casts throw ClassCastException.
        bindMeal((CountdownMealViewHolder) viewHolder, (MealInfo) item, position);
    }

    /**
     * The whole bind runs inside a catch of Throwable. A failure part-way leaves the row half
     * updated and only prints the stack trace.
     */
    public void bindMeal(CountdownMealViewHolder viewHolder, MealInfo mealInfo, int position) {
        try {
            // time type 6: points package
            if (mealInfo.getTimeType() == 6) {
                // Concatenating with "" hands setText a string, so a numeric value is never read
                // as a string resource id.
                viewHolder.name.setText(mealInfo.getPoints() + "");
            } else {
                viewHolder.name.setText(mealInfo.getName());
            }

            viewHolder.weekPrice.setText(mealInfo.getShowPrice());

            if (mealInfo.getTimeType() == 6) {
                viewHolder.dollar.setText(mealInfo.getCurrencyCode());
                if (StringUtils2.hasText(mealInfo.getGiftTxt())) {
                    viewHolder.pointDesc.setVisibility(View.VISIBLE);
                    viewHolder.pointDesc.setText(mealInfo.getGiftTxt());
                } else {
                    viewHolder.pointDesc.setVisibility(View.GONE);
                }

                if (mealInfo.getGiftPoints() > 0) {
                    viewHolder.addPoints.setVisibility(View.VISIBLE);
                    // For example, 50 gift points shows as "+50". Zero or negative hides the view.
                    viewHolder.addPoints.setText("+" + mealInfo.getGiftPoints());
                } else {
                    viewHolder.addPoints.setVisibility(View.GONE);
                }
            } else {
                viewHolder.pointDesc.setVisibility(View.GONE);
                viewHolder.addPoints.setVisibility(View.GONE);
                viewHolder.dollar.setText(mealInfo.getCurrencyCode());
            }

            // This assumes the parent gives cl_item margin layout params. The 17dp top margin
            // makes room for the cornerDesc label above the card. Resetting it to 0 in the else
            // branch stops a reused row from keeping the gap.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.clItem.getLayoutParams();
            if (StringUtils2.hasText(mealInfo.getGiveDesc())) {
                viewHolder.cornerDesc.setVisibility(View.VISIBLE);
                layoutParams.topMargin = DisplayUtils.dpToPx(17f);
                viewHolder.cornerDesc.setText(mealInfo.getGiveDesc());
                // Reassigning the params makes the changed margin take effect on the next layout.
                viewHolder.clItem.setLayoutParams(layoutParams);
            } else {
                viewHolder.cornerDesc.setVisibility(View.GONE);
                layoutParams.topMargin = 0;
                viewHolder.clItem.setLayoutParams(layoutParams);
            }

            // Selected rows use white text, but price uses a separate grey. Unselected rows use
            // the same grey for everything.
            if (mealInfo.isSelected()) {
                viewHolder.name.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.pointDesc.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.dollar.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.weekPrice.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.unit.setTextColor(context.getResources().getColor(R.color.white));

                viewHolder.price.setTextColor(context.getResources().getColor(R.color.color_cfcfcf));
                viewHolder.cornerDesc.setBackground(context.getResources().getDrawable(R.drawable.shape_53ff6d_radius_top_left_12));
            } else {
                viewHolder.name.setTextColor(context.getResources().getColor(R.color.color_999));
                viewHolder.pointDesc.setTextColor(context.getResources().getColor(R.color.color_999));
                viewHolder.dollar.setTextColor(context.getResources().getColor(R.color.color_999));
                viewHolder.weekPrice.setTextColor(context.getResources().getColor(R.color.color_999));
                viewHolder.unit.setTextColor(context.getResources().getColor(R.color.color_999));

                viewHolder.price.setTextColor(context.getResources().getColor(R.color.color_999));
                viewHolder.cornerDesc.setBackground(context.getResources().getDrawable(R.drawable.shape_999999_radius_top_12));
            }

            if (mealInfo.getTimeType() == 6) {
                // The icon sits at the start of the name. It is cleared for other time types so a
                // reused row does not keep it.
                viewHolder.name.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(mealInfo.isSelected() ? R.drawable.icon_mealinfo_point_select : R.drawable.icon_mealinfo_point_normal), null, null, null);
            } else {
                viewHolder.name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            if (StringUtils2.hasText(mealInfo.getCornerMark())) {
                viewHolder.corner.setVisibility(View.VISIBLE);
                viewHolder.corner.setText(mealInfo.getCornerMark());
            } else {
                // INVISIBLE rather than GONE keeps the corner's space, so the row layout does not
                // shift.
                viewHolder.corner.setVisibility(View.INVISIBLE);
            }
            Drawable drawable = context.getDrawable(mealInfo.isSelected() ? R.drawable.bg_vip_continue : R.drawable.bg_vip_continue_normal);
            viewHolder.clItem.setBackground(drawable);
            
            
            // Only a positive limited time shows the timer. Zero or less hides it.
            if (mealInfo.getLimitedTime() > 0) {
                viewHolder.timerLayout.setVisibility(View.VISIBLE);
                // When the countdown ends, the timer is released and its layout hidden. The null
                // checks guard the callback, which runs after bind returns.
                viewHolder.countDownTimer.setDuration(mealInfo.getLimitedTime()).start().setCountDownEndListener(() -> {
                    if (viewHolder.countDownTimer != null) {
                        viewHolder.countDownTimer.release();
                    }
                    
                    if (viewHolder.timerLayout != null) {
                        viewHolder.timerLayout.setVisibility(View.GONE);
                    }
                });
            } else {
                viewHolder.timerLayout.setVisibility(View.GONE);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Caches the view lookups for one row of item_order_detail_list_c, including the timer views.
     */
    public class CountdownMealViewHolder extends BaseViewHolder {

        public View rootView;
        ConstraintLayout clItem;
        TextView cornerDesc;    // 上角标
        TextView name;          // 名称
        TextView addPoints;         // 赠送的积分
        TextView pointDesc;     // 赠送点数的描述
        TextView corner;        // 角标
        TextView price;
        LinearLayout weekPriceLayout;
        TextView weekPrice;     // 价格
        TextView dollar;        // 货币符号
        TextView unit;          // 单位

        // timer
        RelativeLayout timerLayout;
        CountDownTimerView countDownTimer;

        public CountdownMealViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            clItem = itemView.findViewById(R.id.cl_item);
            cornerDesc = itemView.findViewById(R.id.tv_corner_desc);
            name = itemView.findViewById(R.id.tv_name);
            addPoints = itemView.findViewById(R.id.tv_add_points);
            pointDesc = itemView.findViewById(R.id.tv_point_desc);
            corner = itemView.findViewById(R.id.tv_corner);
            price = itemView.findViewById(R.id.tv_price);
            weekPriceLayout = itemView.findViewById(R.id.ll_week_price);
            weekPrice = itemView.findViewById(R.id.tv_week_price);
            dollar = itemView.findViewById(R.id.tv_dollar);
            unit = itemView.findViewById(R.id.tv_unit);

            // timer
            timerLayout = itemView.findViewById(R.id.rl_timer);
            countDownTimer = itemView.findViewById(R.id.tv_timer);
        }
    }
}
