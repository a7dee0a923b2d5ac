package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Binds the views of item_order_detail_list. The constructor fills every field once, and bind()
 * returns an instance only when all eleven children were found.
 */
public final class ItemOrderDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final LinearLayout llWeekPrice;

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

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeekPrice;

  private ItemOrderDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull LinearLayout llWeekPrice,
      @NonNull TextView tvAddPoints, @NonNull TextView tvCorner, @NonNull TextView tvCornerDesc,
      @NonNull TextView tvDollar, @NonNull TextView tvName, @NonNull TextView tvPointDesc,
      @NonNull TextView tvPrice, @NonNull TextView tvUnit, @NonNull TextView tvWeekPrice) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.llWeekPrice = llWeekPrice;
    this.tvAddPoints = tvAddPoints;
    this.tvCorner = tvCorner;
    this.tvCornerDesc = tvCornerDesc;
    this.tvDollar = tvDollar;
    this.tvName = tvName;
    this.tvPointDesc = tvPointDesc;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvWeekPrice = tvWeekPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built. Attaching is done by
    // hand below, so bind() always gets the item root and never the parent.
    View root = inflater.inflate(R.layout.item_order_detail_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Reordering these blocks changes only which id is named when several views are absent. Each
    // lookup searches the root's descendants, not the root itself.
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. cl_item
      // is a separate child looked up by id.
      return new ItemOrderDetailListBinding((ConstraintLayout) rootView, clItem, llWeekPrice,
          tvAddPoints, tvCorner, tvCornerDesc, tvDollar, tvName, tvPointDesc, tvPrice, tvUnit,
          tvWeekPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form package:id/tv_price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
