package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Binds item_order_point_list. clItem is the root view itself, so clItem and getRoot() are the
 * same object.
 */
public final class ItemOrderPointListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivPointIcon;

  @NonNull
  public final TextView tvAddPoints;

  @NonNull
  public final TextView tvAddPointsSec;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointSec;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSec;

  @NonNull
  public final TextView tvPriceThird;

  private ItemOrderPointListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivPointIcon,
      @NonNull TextView tvAddPoints, @NonNull TextView tvAddPointsSec, @NonNull TextView tvBuyTip,
      @NonNull TextView tvPoint, @NonNull TextView tvPointSec, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSec, @NonNull TextView tvPriceThird) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivPointIcon = ivPointIcon;
    this.tvAddPoints = tvAddPoints;
    this.tvAddPointsSec = tvAddPointsSec;
    this.tvBuyTip = tvBuyTip;
    this.tvPoint = tvPoint;
    this.tvPointSec = tvPointSec;
    this.tvPrice = tvPrice;
    this.tvPriceSec = tvPriceSec;
    this.tvPriceThird = tvPriceThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPointListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is manual, so bind() receives the item
    // root.
    View root = inflater.inflate(R.layout.item_order_point_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPointListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The eight child ids are checked in this order. Only the first absent one is reported.
    missingId: {
      // cl_item is taken from the root, not looked up by id, because lookups skip the root. If the
      // root is not a ConstraintLayout, this cast throws ClassCastException before any id check.
      // cl_item can never be the id named in the error.
      ConstraintLayout clItem = (ConstraintLayout) rootView;
      id = R.id.iv_point_icon;
      ImageView ivPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPointIcon == null) {
        break missingId;
      }

      id = R.id.tv_add_points;
      TextView tvAddPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPoints == null) {
        break missingId;
      }

      id = R.id.tv_add_points_sec;
      TextView tvAddPointsSec = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPointsSec == null) {
        break missingId;
      }

      id = R.id.tv_buy_tip;
      TextView tvBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_sec;
      TextView tvPointSec = ViewBindings.findChildViewById(rootView, id);
      if (tvPointSec == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_sec;
      TextView tvPriceSec = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSec == null) {
        break missingId;
      }

      id = R.id.tv_price_third;
      TextView tvPriceThird = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceThird == null) {
        break missingId;
      }

      return new ItemOrderPointListBinding((ConstraintLayout) rootView, clItem, ivPointIcon,
          tvAddPoints, tvAddPointsSec, tvBuyTip, tvPoint, tvPointSec, tvPrice, tvPriceSec,
          tvPriceThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
