package app.photo.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.KeyValueStore;
import app.util2.Prefs;

import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.enums.EnumVipType;
import com.zenmenix.photo.magic.R;

import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PointListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List items;
    private OnPointClickListener listener;

    public PointListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    private void onItemClick(MealInfo info, int position, View view) {
        if (listener != null) {
            listener.onSelect(info, position);
        }
    }

    // Multiplies the first number in the text by the factor, keeping its number of decimal places
    public static String scalePriceText(String text, double factor) {
        // Example: "$1,299.50" with factor 2 gives "$2599.00", and "4,99 €" under a locale with a
        // comma decimal separator gives "9,98 €". The device locale's separators are read, grouping
        // separators are dropped, the decimals are kept, and only the first number in the text
        // changes. Null, empty or digit-free text comes back unchanged.
        if (text != null && !text.isEmpty()) {
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            String decimalSeparator = String.valueOf(symbols.getDecimalSeparator());
            String groupingSeparator = String.valueOf(symbols.getGroupingSeparator());
            Matcher matcher = Pattern.compile("([+-]?(?:\\d|" + Pattern.quote(groupingSeparator) + ")+(?:"
                    + Pattern.quote(decimalSeparator) + "\\d+)?)").matcher(text);
            if (!matcher.find()) {
                return text;
            } else {
                String number = matcher.group(1);
                double scaled = Double.parseDouble(number.replace(groupingSeparator, "").replace(decimalSeparator, ".")) * factor;
                // Counts the decimal places of the matched number, e.g. 3 for "4.990" and 0 for
                // "1,299".
                int decimals = number.contains(decimalSeparator) ? number.length() - number.indexOf(decimalSeparator) - 1 : 0;
                String format = "%." + decimals + "f";
                // Formatted with Locale.US, so with '.', which then becomes the device's decimal
                // separator.
                String formatted = String.format(Locale.US, format, scaled).replace(".", decimalSeparator);
                StringBuilder builder = new StringBuilder(text);
                builder.replace(matcher.start(), matcher.end(), formatted);
                return builder.toString();
            }
        } else {
            return text;
        }
    }

    public void setListener(OnPointClickListener listener) {
        this.listener = listener;
    }

    public int getItemCount() {
        return items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PointViewHolder holder = (PointViewHolder) viewHolder;
        MealInfo info = (MealInfo) this.items.get(position);
        if (info != null) {
            // Bonus is net minus base points. Zero or below hides the "+N" label and the percent
            // tip.
            int extraPoints = info.getNetPoints() - info.getPoints();
            // The tier matching EnumVipType.尊享版 uses the pink point icon and color_ba6ffe accents.
            // Otherwise it follows the same steps as the other branch.
            if (KeyValueStore.getInt("vip_type") == EnumVipType.尊享版.getValue()) {
                holder.pointsText.setText(info.getPoints() + "");
                holder.pointsSecText.setText(info.getPoints() + "");
                holder.pointIcon.setImageResource(R.drawable.icon_order_point_pink);
                if (extraPoints <= 0) {
                    holder.addPointsText.setVisibility(View.GONE);
                } else {
                    holder.addPointsText.setVisibility(View.VISIBLE);
                    holder.addPointsText.setText("+" + extraPoints);
                    holder.addPointsSecText.setText("+" + extraPoints);
                    holder.addPointsSecText.setTextColor(this.context.getColor(R.color.color_ba6ffe));
                    holder.addPointsText.setTextColor(this.context.getColor(R.color.color_ba6ffe));
                }

                holder.priceText.setText(info.getGoogleFormatPrice());
                holder.priceSecText.setText(info.getGoogleFormatPrice());
                // The third price line shows twice the listed price. On the first row it becomes
                // the struck-through reference price.
                holder.priceThirdText.setText(scalePriceText(String.valueOf(info.getGoogleFormatPrice()), (double) 2.0F));
                holder.priceThirdText.setTextColor(this.context.getColor(R.color.color_ba6ffe));
                if (extraPoints > 0) {
                    holder.buyTipText.setVisibility(View.VISIBLE);
                    holder.buyTipText.setBackground(context.getDrawable(R.drawable.shape_ba6ffe_left_right_radius_22));
                    // Bonus as a truncated percent of base: 50 extra on 200 base gives 25, and 1
                    // on 3 gives 33.
                    int percent = (int) ((double) extraPoints / (double) info.getPoints() * (double) 100.0F);
                    holder.buyTipText.setText(context.getString(R.string.point_add) + percent + "%");
                } else {
                    holder.buyTipText.setVisibility(View.GONE);
                }

                // A selected first row gets the large background and an unselected first row the
                // grey one. Only unselected rows after the first grey out the price text.
                if (info.isSelected()) {
                    if (position == 0) {
                        holder.container.setBackgroundResource(R.drawable.icon_point_select_bg_pink_big);
                    } else {
                        holder.container.setBackgroundResource(R.drawable.icon_point_select_bg_pink_new);
                    }

                    holder.priceText.setTextColor(this.context.getColor(R.color.white));
                } else if (position == 0) {
                    holder.container.setBackgroundResource(R.drawable.icon_point_select_bg_grey_new);
                } else {
                    holder.container.setBackgroundResource(R.drawable.icon_select_none);
                    holder.priceText.setTextColor(this.context.getColor(R.color.color_999));
                }
            } else {
                holder.pointsText.setText(info.getPoints() + "");
                holder.pointsSecText.setText(info.getPoints() + "");
                holder.pointsSecText.setTextColor(this.context.getColor(R.color.white));
                if (extraPoints <= 0) {
                    holder.addPointsText.setVisibility(View.GONE);
                } else {
                    holder.addPointsText.setVisibility(View.VISIBLE);
                    holder.addPointsText.setText("+" + extraPoints);
                    holder.addPointsSecText.setText("+" + extraPoints);
                }

                holder.priceText.setText(info.getGoogleFormatPrice());
                holder.priceSecText.setText(info.getGoogleFormatPrice());
                holder.priceThirdText.setText(scalePriceText(String.valueOf(info.getGoogleFormatPrice()), (double) 2.0F));
                if (extraPoints > 0) {
                    holder.buyTipText.setVisibility(View.VISIBLE);
                    int percent = (int) ((double) extraPoints / (double) info.getPoints() * (double) 100.0F);
                    holder.buyTipText.setText(context.getString(R.string.point_add) + percent + "%");
                } else {
                    holder.buyTipText.setVisibility(View.GONE);
                }

                if (info.isSelected()) {
                    if (position == 0) {
                        holder.container.setBackgroundResource(R.drawable.icon_point_select_bg_big);
                    } else {
                        holder.container.setBackgroundResource(R.drawable.icon_point_select_bg_new);
                    }

                    holder.priceText.setTextColor(this.context.getColor(R.color.white));
                } else if (position == 0) {
                    holder.container.setBackgroundResource(R.drawable.icon_point_select_bg_grey_new);
                } else {
                    holder.container.setBackgroundResource(R.drawable.icon_select_none);
                    holder.priceText.setTextColor(this.context.getColor(R.color.color_999));
                }
            }

            // Runs after both tier branches, so the verified flag overrides the price size and
            // colour set there.
            if (Prefs.getInstance().getBoolean("verified")) {
                holder.priceText.setTextSize((float) 17);
                holder.priceText.setTextColor(this.context.getColor(R.color.white));
            }

            holder.rootView.setOnClickListener((view) -> {
                this.onItemClick(info, position, view);
            });
            // The first row is the featured layout: 114 dp high (unit 1 is dp), icon hidden, and
            // the second set of point and price views shown instead of the first. These steps run
            // last so they win over the settings above.
            if (position == 0) {
                holder.pointIcon.setVisibility(View.GONE);
                int height = (int) TypedValue.applyDimension(1, 114.0F, holder.itemView.getResources().getDisplayMetrics());
                holder.container.getLayoutParams().height = height;
                holder.container.requestLayout();
                if (KeyValueStore.getInt("vip_type") == EnumVipType.尊享版.getValue()) {
                    holder.pointsSecText.setCompoundDrawablesWithIntrinsicBounds(this.context.getResources().getDrawable(R.drawable.icon_order_point_pink), null, null, null);
                }

                holder.buyTipText.setVisibility(View.VISIBLE);
                // On the first row the buy tip shows the give description instead of the percent,
                // and is hidden when that description is blank.
                if (info.getGiveDesc() != null && !info.getGiveDesc().trim().isEmpty()) {
                    holder.buyTipText.setText(info.getGiveDesc());
                } else {
                    holder.buyTipText.setVisibility(View.GONE);
                }

                if (info.getGoogleFormatPrice() != null && !info.getGoogleFormatPrice().trim().isEmpty()) {
                    holder.priceThirdText.setVisibility(View.VISIBLE);
                } else {
                    holder.priceThirdText.setVisibility(View.GONE);
                }

                holder.priceText.setVisibility(View.GONE);
                holder.pointsText.setVisibility(View.GONE);
                holder.pointsSecText.setVisibility(View.VISIBLE);
                holder.addPointsText.setVisibility(View.GONE);
                holder.addPointsSecText.setVisibility(View.VISIBLE);
                holder.priceSecText.setVisibility(View.VISIBLE);
                // Strike through the original price
                holder.priceThirdText.setPaintFlags(holder.priceThirdText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Only the first row ever shows a buy tip.
                holder.buyTipText.setVisibility(View.GONE);
                holder.pointIcon.setVisibility(View.VISIBLE);
                holder.container.getLayoutParams().height = holder.defaultHeight;
                holder.container.requestLayout();
                holder.priceThirdText.setVisibility(View.GONE);
                holder.priceText.setVisibility(View.VISIBLE);
                holder.pointsText.setVisibility(View.VISIBLE);
                holder.pointsSecText.setVisibility(View.GONE);
                holder.addPointsText.setVisibility(extraPoints > 0 ? View.VISIBLE : View.GONE);
                holder.addPointsSecText.setVisibility(View.GONE);
                holder.priceSecText.setVisibility(View.GONE);
                holder.priceThirdText.setPaintFlags(holder.priceThirdText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_point_list, parent, false);
        return new PointViewHolder(view);
    }

    public interface OnPointClickListener {
        void onSelect(MealInfo info, int position);
    }

    public class PointViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        ImageView pointIcon;
        TextView pointsText;
        TextView pointsSecText;
        TextView addPointsText;
        TextView addPointsSecText;
        TextView priceText;
        TextView priceSecText;
        TextView priceThirdText;
        ConstraintLayout container;
        TextView buyTipText;
        int defaultHeight;

        public PointViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.container = view.findViewById(R.id.cl_item);
            this.pointsText = view.findViewById(R.id.tv_point);
            this.pointsSecText = view.findViewById(R.id.tv_point_sec);
            this.addPointsText = view.findViewById(R.id.tv_add_points);
            this.addPointsSecText = view.findViewById(R.id.tv_add_points_sec);
            this.priceText = view.findViewById(R.id.tv_price);
            this.priceSecText = view.findViewById(R.id.tv_price_sec);
            this.priceThirdText = view.findViewById(R.id.tv_price_third);
            this.buyTipText = view.findViewById(R.id.tv_buy_tip);
            this.pointIcon = view.findViewById(R.id.iv_point_icon);
            this.defaultHeight = this.container.getLayoutParams().height;
        }
    }
}
