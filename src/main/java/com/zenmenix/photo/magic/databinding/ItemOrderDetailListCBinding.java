package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.photo.magic.widget.CountDownTimerView;
import com.zenmenix.photo.magic.R;

/**
 * Binds item_order_detail_list_c. It has the same children as ItemOrderDetailListBinding plus
 * rl_timer and tv_timer. bind() fails unless all thirteen ids are present under the root.
 */
public final class ItemOrderDetailListCBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final LinearLayout llWeekPrice;

  @NonNull
  public final RelativeLayout rlTimer;

  @NonNull
  public final TextView tvAddPoints;

  @NonNull
  public final TextView tvCorner;

  @NonNull
  public final TextView tvCornerDesc;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPointDesc;

  @NonNull
  public final TextView tvPrice;

  /**
   * The declared type is CountDownTimerView, so the tv_timer element in the layout must be of that
   * class for bind() to succeed.
   */
  @NonNull
  public final CountDownTimerView tvTimer;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeekPrice;

  private ItemOrderDetailListCBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull LinearLayout llWeekPrice,
      @NonNull RelativeLayout rlTimer, @NonNull TextView tvAddPoints, @NonNull TextView tvCorner,
      @NonNull TextView tvCornerDesc, @NonNull TextView tvDollar, @NonNull TextView tvName,
      @NonNull TextView tvPointDesc, @NonNull TextView tvPrice, @NonNull CountDownTimerView tvTimer,
      @NonNull TextView tvUnit, @NonNull TextView tvWeekPrice) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.llWeekPrice = llWeekPrice;
    this.rlTimer = rlTimer;
    this.tvAddPoints = tvAddPoints;
    this.tvCorner = tvCorner;
    this.tvCornerDesc = tvCornerDesc;
    this.tvDollar = tvDollar;
    this.tvName = tvName;
    this.tvPointDesc = tvPointDesc;
    this.tvPrice = tvPrice;
    this.tvTimer = tvTimer;
    this.tvUnit = tvUnit;
    this.tvWeekPrice = tvWeekPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailListCBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailListCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is manual, so bind() always sees the
    // item root.
    View root = inflater.inflate(R.layout.item_order_detail_list_c, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailListCBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // rl_timer is checked before tv_add_points, and tv_timer before tv_unit. This order decides
    // which id the error names when several are missing.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ll_week_price;
      LinearLayout llWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (llWeekPrice == null) {
        break missingId;
      }

      id = R.id.rl_timer;
      RelativeLayout rlTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlTimer == null) {
        break missingId;
      }

      id = R.id.tv_add_points;
      TextView tvAddPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPoints == null) {
        break missingId;
      }

      id = R.id.tv_corner;
      TextView tvCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner == null) {
        break missingId;
      }

      id = R.id.tv_corner_desc;
      TextView tvCornerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerDesc == null) {
        break missingId;
      }

      id = R.id.tv_dollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point_desc;
      TextView tvPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      // If tv_timer exists with another view type, the assignment throws ClassCastException
      // instead of breaking to the missing-view error.
      CountDownTimerView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_week_price;
      TextView tvWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemOrderDetailListCBinding((ConstraintLayout) rootView, clItem, llWeekPrice,
          rlTimer, tvAddPoints, tvCorner, tvCornerDesc, tvDollar, tvName, tvPointDesc, tvPrice,
          tvTimer, tvUnit, tvWeekPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
