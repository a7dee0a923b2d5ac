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
import androidx.recyclerview.widget.RecyclerView;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds every view of the activity_order_detail_svip layout that this screen reads. Each field is
 * non-null because bind refuses to build an instance when any lookup fails, so callers never need
 * null checks on them.
 */
public final class ActivityOrderDetailSvipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RelativeLayout rlUpdateAfter;

  @NonNull
  public final RelativeLayout rlUpdateBefore;

  @NonNull
  public final RecyclerView rvMeals;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTip5;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUpdateAfter;

  @NonNull
  public final TextView tvUpdateBefore;

  @NonNull
  public final TextView tvUsePolicy;

  /**
   * Private so that every instance comes from bind, which has already checked every view.
   */
  private ActivityOrderDetailSvipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull RelativeLayout rlUpdate,
      @NonNull RelativeLayout rlUpdateAfter, @NonNull RelativeLayout rlUpdateBefore,
      @NonNull RecyclerView rvMeals, @NonNull TextView tvContent, @NonNull TextView tvDollar,
      @NonNull TextView tvOpenVip, @NonNull TextView tvPrice, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTip4, @NonNull TextView tvTip5, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull TextView tvUpdateAfter,
      @NonNull TextView tvUpdateBefore, @NonNull TextView tvUsePolicy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llPrice = llPrice;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.rlUpdate = rlUpdate;
    this.rlUpdateAfter = rlUpdateAfter;
    this.rlUpdateBefore = rlUpdateBefore;
    this.rvMeals = rvMeals;
    this.tvContent = tvContent;
    this.tvDollar = tvDollar;
    this.tvOpenVip = tvOpenVip;
    this.tvPrice = tvPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUpdateAfter = tvUpdateAfter;
    this.tvUpdateBefore = tvUpdateBefore;
    this.tvUsePolicy = tvUsePolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_* attributes against, so
   * they are dropped. Use the three-argument form when the root must keep them.
   */
  @NonNull
  public static ActivityOrderDetailSvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityOrderDetailSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than parent, which bind
    // needs. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_order_detail_svip, parent, false);
    if (attachToParent) {
      // Attached here rather than by the inflater, so the root is added exactly once and only on
      // request.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailSvipBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block. The block ends in a return, so the code after it
    // runs only on failure, and id then names the first view missing in this order.
    missingId: {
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

      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.rl_update_after;
      RelativeLayout rlUpdateAfter = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateAfter == null) {
        break missingId;
      }

      id = R.id.rl_update_before;
      RelativeLayout rlUpdateBefore = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateBefore == null) {
        break missingId;
      }

      id = R.id.rv_meals;
      RecyclerView rvMeals = ViewBindings.findChildViewById(rootView, id);
      if (rvMeals == null) {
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

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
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

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_tip5;
      TextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip5 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      id = R.id.tv_update_after;
      TextView tvUpdateAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAfter == null) {
        break missingId;
      }

      id = R.id.tv_update_before;
      TextView tvUpdateBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateBefore == null) {
        break missingId;
      }

      id = R.id.tv_use_policy;
      TextView tvUsePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePolicy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, the type getRoot
      // promises.
      return new ActivityOrderDetailSvipBinding((RelativeLayout) rootView, ivBack, llPrice,
          llPrivacyPolicy, rlUpdate, rlUpdateAfter, rlUpdateBefore, rvMeals, tvContent, tvDollar,
          tvOpenVip, tvPrice, tvPrivacyPolicy, tvTip1, tvTip2, tvTip3, tvTip4, tvTip5, tvTips,
          tvTitle, tvUnit, tvUpdateAfter, tvUpdateBefore, tvUsePolicy);
    }
    // The name has the form package:type/entry. For example, a missing tv_price gives "Missing
    // required view with ID: com.zenmenix.photo.magic:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
