package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmenix.photo.magic.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds every view of the activity_order_start layout that this screen reads, including the
 * TXCloudVideoView player. All fields are non-null because bind throws rather than return a
 * partial binding.
 */
public final class ActivityOrderStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPoint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvMeals;

  @NonNull
  public final TextView tvAddPoints;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final TextView tvRight5;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUsePolicy;

  @NonNull
  public final TXCloudVideoView vvPlayer;

  /**
   * Private so that every instance comes from bind, after all 26 child views have been found.
   */
  private ActivityOrderStartBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPoint, @NonNull ImageView ivBack, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvMeals, @NonNull TextView tvAddPoints, @NonNull TextView tvBuyTip,
      @NonNull TextView tvContent, @NonNull TextView tvDollar, @NonNull TextView tvLabel,
      @NonNull TextView tvLookMore, @NonNull TextView tvOpenVip, @NonNull TextView tvPoint,
      @NonNull TextView tvPointPrice, @NonNull TextView tvPrice, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRight1, @NonNull TextView tvRight2, @NonNull TextView tvRight3,
      @NonNull TextView tvRight4, @NonNull TextView tvRight5, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvUsePolicy, @NonNull TXCloudVideoView vvPlayer) {
    this.rootView = rootView;
    this.clPoint = clPoint;
    this.ivBack = ivBack;
    this.llPrice = llPrice;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTitle = llTitle;
    this.rvMeals = rvMeals;
    this.tvAddPoints = tvAddPoints;
    this.tvBuyTip = tvBuyTip;
    this.tvContent = tvContent;
    this.tvDollar = tvDollar;
    this.tvLabel = tvLabel;
    this.tvLookMore = tvLookMore;
    this.tvOpenVip = tvOpenVip;
    this.tvPoint = tvPoint;
    this.tvPointPrice = tvPointPrice;
    this.tvPrice = tvPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvRight5 = tvRight5;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUsePolicy = tvUsePolicy;
    this.vvPlayer = vvPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have nothing to resolve against and are
   * dropped. Pass a parent through the three-argument form to keep them.
   */
  @NonNull
  public static ActivityOrderStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityOrderStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent, which bind
    // expects. A non-null parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_order_start, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps the root added once, and only when asked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderStartBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out of this block to the throw below. Because lookups stop at
    // the first miss, only one id is ever reported even when several views are absent. Reordering
    // these steps changes which one is named.
    missingId: {
      id = R.id.cl_point;
      ConstraintLayout clPoint = ViewBindings.findChildViewById(rootView, id);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_meals;
      RecyclerView rvMeals = ViewBindings.findChildViewById(rootView, id);
      if (rvMeals == null) {
        break missingId;
      }

      id = R.id.tv_add_points;
      TextView tvAddPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPoints == null) {
        break missingId;
      }

      id = R.id.tv_buy_tip;
      TextView tvBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_price;
      TextView tvPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_right_1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_right_2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_right_3;
      TextView tvRight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight3 == null) {
        break missingId;
      }

      id = R.id.tv_right_4;
      TextView tvRight4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight4 == null) {
        break missingId;
      }

      id = R.id.tv_right_5;
      TextView tvRight5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use_policy;
      TextView tvUsePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePolicy == null) {
        break missingId;
      }

      // The player is looked up last, so a layout lacking it fails only after every other view has
      // been found.
      id = R.id.vv_player;
      TXCloudVideoView vvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vvPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout, the type
      // getRoot returns.
      return new ActivityOrderStartBinding((RelativeLayout) rootView, clPoint, ivBack, llPrice,
          llPrivacyPolicy, llTitle, rvMeals, tvAddPoints, tvBuyTip, tvContent, tvDollar, tvLabel,
          tvLookMore, tvOpenVip, tvPoint, tvPointPrice, tvPrice, tvPrivacyPolicy, tvRight1,
          tvRight2, tvRight3, tvRight4, tvRight5, tvTitle, tvUnit, tvUsePolicy, vvPlayer);
    }
    // Reached only after a break. The name reads like "com.zenmenix.photo.magic:id/vv_player", so the
    // message points at the exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
