package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of R.layout.fragment_order_point. Every field is final and
 * non-null, because bind() throws before constructing when any required view is absent.
 */
public final class FragmentOrderPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flAdContainerD;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final RecyclerView rvMeals;

  @NonNull
  public final NestedScrollView scrollArea;

  @NonNull
  public final TextView tvAdWatchTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUsePolicy;

  /**
   * Only bind() calls this, after every view was found and cast. Argument order must match that
   * call; many parameters are TextView, so a swap would compile unnoticed.
   */
  private FragmentOrderPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flAdContainerD, @NonNull ImageView ivAd, @NonNull ImageView ivBg,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull RecyclerView rvMeals,
      @NonNull NestedScrollView scrollArea, @NonNull TextView tvAdWatchTip,
      @NonNull TextView tvContent, @NonNull TextView tvOpenVip, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTip, @NonNull TextView tvUsePolicy) {
    this.rootView = rootView;
    this.flAdContainerD = flAdContainerD;
    this.ivAd = ivAd;
    this.ivBg = ivBg;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.rvMeals = rvMeals;
    this.scrollArea = scrollArea;
    this.tvAdWatchTip = tvAdWatchTip;
    this.tvContent = tvContent;
    this.tvOpenVip = tvOpenVip;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTip = tvTip;
    this.tvUsePolicy = tvUsePolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which receives the inflated root.
   */
  @NonNull
  public static FragmentOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated from it; attaching happens below,
    // so bind() sees the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_order_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first required child, in this order, that cannot be found under rootView.
   */
  @NonNull
  public static FragmentOrderPointBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup so that after a break it identifies the missing view.
    missingId: {
      id = R.id.fl_ad_container_d;
      ConstraintLayout flAdContainerD =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdContainerD == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rv_meals;
      RecyclerView rvMeals = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMeals == null) {
        break missingId;
      }

      id = R.id.scroll_area;
      NestedScrollView scrollArea = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollArea == null) {
        break missingId;
      }

      id = R.id.tv_ad_watch_tip;
      TextView tvAdWatchTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdWatchTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_use_policy;
      TextView tvUsePolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsePolicy == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; this cast is checked only after all children were
      // found.
      return new FragmentOrderPointBinding((ConstraintLayout) rootView, flAdContainerD, ivAd, ivBg,
          llPrivacyPolicy, rvMeals, scrollArea, tvAdWatchTip, tvContent, tvOpenVip, tvPrivacyPolicy,
          tvTip, tvUsePolicy);
    }
    // Only reached by a break, so id holds the view that was not found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
