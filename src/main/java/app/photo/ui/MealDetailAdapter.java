package app.photo.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.enums.EnumMealType;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.DisplayUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;

/**
 * Binds MealInfo rows into item_order_detail_list, with styling that varies by meal version.
 */
public class MealDetailAdapter extends BaseItemAdapter {

    public MealDetailAdapter(List dataList) {
        super(dataList);
    }

    @Override
    public MealViewHolder createViewHolder() {
        View view = inflateView(R.layout.item_order_detail_list);
        return new MealViewHolder(view);
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, Object item, int position) {
        // The list must hold only MealInfo, or this cast throws.
        bindMeal((MealViewHolder) viewHolder, (MealInfo) item, position); 
    }
    
    /**
     * The body is wrapped in a catch of Throwable, so a failure leaves the row partly bound. Each
     * view is set in both branches because holders are reused.
     */
    public void bindMeal(MealViewHolder viewHolder, MealInfo mealInfo, int position) {
        try {
            // time type 6: points package
            if (mealInfo.getTimeType() == 6) {
                // Concatenating with "" passes a string, so a number is not taken as a resource
                // id.
                viewHolder.name.setText(mealInfo.getPoints() + "");
            } else {
                viewHolder.name.setText(mealInfo.getName());
            }

            viewHolder.weekPrice.setText(mealInfo.getShowPrice());
            if (mealInfo.getTimeType() == 6) {
                if (StringUtils2.hasText(mealInfo.getGiftTxt())) {
                    viewHolder.pointDesc.setVisibility(View.VISIBLE);
                    viewHolder.pointDesc.setText(mealInfo.getGiftTxt());
                } else {
                    viewHolder.pointDesc.setVisibility(View.GONE);
                }

                if (mealInfo.getGiftPoints() > 0) {
                    viewHolder.addPoints.setVisibility(View.VISIBLE);
                    // For example, 50 gift points shows as "+50". Zero or less hides the view.
                    viewHolder.addPoints.setText("+" + mealInfo.getGiftPoints());
                } else {
                    viewHolder.addPoints.setVisibility(View.GONE);
                }
            } else {
                viewHolder.pointDesc.setVisibility(View.GONE);
                viewHolder.addPoints.setVisibility(View.GONE);
                viewHolder.dollar.setText(mealInfo.getCurrencyCode());
                LogUtils.logDebug("jorin", " -> onHolder getUnitMoney : " + mealInfo.getUnitMoney());
            }

            // This assumes margin layout params on cl_item. The 17dp top margin leaves room for
            // the cornerDesc label, and it is reset to 0 so a reused row loses the gap.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.clItem.getLayoutParams();
            if (StringUtils2.hasText(mealInfo.getGiveDesc())) {
                viewHolder.cornerDesc.setVisibility(View.VISIBLE);
                layoutParams.topMargin = DisplayUtils.dpToPx(17f);
                viewHolder.cornerDesc.setText(mealInfo.getGiveDesc());
                // Setting the params again applies the changed margin.
                viewHolder.clItem.setLayoutParams(layoutParams);
            } else {
                viewHolder.cornerDesc.setVisibility(View.GONE);
                layoutParams.topMargin = 0;
                viewHolder.clItem.setLayoutParams(layoutParams);
            }

            if (mealInfo.isSelected()) {
                viewHolder.name.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.pointDesc.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.dollar.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.weekPrice.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.unit.setTextColor(context.getResources().getColor(R.color.white));

                viewHolder.price.setTextColor(context.getResources().getColor(R.color.color_cfcfcf));
                // Only a selected 尊享版 row gets the purple label background. Every unselected row
                // uses the grey one, whatever its version.
                if (mealInfo.getMealVersion() == EnumMealType.尊享版.getValue()) {
                    viewHolder.cornerDesc.setBackground(context.getResources().getDrawable(R.drawable.shape_ba6ffe_radius_top_left_12));
                } else {
                    viewHolder.cornerDesc.setBackground(context.getResources().getDrawable(R.drawable.shape_53ff6d_radius_top_left_12));
                }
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
                // The point icon goes at the start of the name. It is cleared for other types so
                // reused rows drop it.
                viewHolder.name.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(mealInfo.isSelected() ? R.drawable.icon_mealinfo_point_select : R.drawable.icon_mealinfo_point_normal), null, null, null);
            } else {
                viewHolder.name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // The corner shows cornerMark first and falls back to giveDesc. With both empty it is
            // INVISIBLE, which keeps its space so the row does not shift. Both filled branches
            // style the corner by version before showing it.
            if (StringUtils2.hasText(mealInfo.getCornerMark())) {
                if (mealInfo.getMealVersion() == EnumMealType.尊享版.getValue()) {
                    viewHolder.corner.setBackground(context.getDrawable(R.drawable.shape_f916ff_ba6ffe_gradient));
                    viewHolder.corner.setTextColor(context.getColor(R.color.white));
                } else {
                    viewHolder.corner.setBackground(context.getDrawable(R.drawable.shape_cffe19_53ff6d_gradient));
                    viewHolder.corner.setTextColor(context.getColor(R.color.color_333));
                }
                viewHolder.corner.setVisibility(View.VISIBLE);
                viewHolder.corner.setText(mealInfo.getCornerMark());

            } else if (StringUtils2.hasText(mealInfo.getGiveDesc())) {
                if (mealInfo.getMealVersion() == EnumMealType.尊享版.getValue()) {
                    viewHolder.corner.setBackground(context.getDrawable(R.drawable.shape_f916ff_ba6ffe_gradient));
                    viewHolder.corner.setTextColor(context.getColor(R.color.white));
                } else {
                    viewHolder.corner.setBackground(context.getDrawable(R.drawable.shape_cffe19_53ff6d_gradient));
                    viewHolder.corner.setTextColor(context.getColor(R.color.color_333));
                }
                viewHolder.corner.setVisibility(View.VISIBLE);
                viewHolder.corner.setText(mealInfo.getGiveDesc());
            } else {
                viewHolder.corner.setVisibility(View.INVISIBLE);
            }

            // item 背景样式
            if (mealInfo.getMealVersion() == EnumMealType.尊享版.getValue() && mealInfo.isSelected()) {
                viewHolder.clItem.setBackground(context.getDrawable(R.drawable.bg_svip_continue));
            } else if (mealInfo.getMealVersion() == EnumMealType.精华版.getValue() && mealInfo.isSelected()) {
                viewHolder.clItem.setBackground(context.getDrawable(R.drawable.bg_vip_continue));
            } else {
                viewHolder.clItem.setBackground(context.getDrawable(R.drawable.bg_vip_continue_normal));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
    public class MealViewHolder extends BaseViewHolder {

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

        public MealViewHolder(@NonNull View itemView) {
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
        }
    }
}
