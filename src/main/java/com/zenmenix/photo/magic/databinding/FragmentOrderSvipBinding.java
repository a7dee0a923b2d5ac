/*
 * Gives typed access to the views of the fragment_order_svip layout, with the same 26 fields,
 * lookup order and failure rule as the sub-order binding. Callers inflate through either inflate
 * overload or pass an existing root to bind, and both routes end in bind. bind searches for each
 * required child by id and constructs the object only if all are present; otherwise it throws a
 * NullPointerException naming the first absent id. Apart from these view references the object
 * holds no state, and getRoot exposes the top-level RelativeLayout.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Being a ViewBinding, this class can be handled by code that only needs getRoot. All fields are
 * final, so nothing changes once bind has built an instance.
 */
public final class FragmentOrderSvipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPoint;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RelativeLayout llOrderDesc;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final RecyclerView rvMeals;

  @NonNull
  public final TextView tvAddPoints;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentPoint;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvLabel;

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
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUsePolicy;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Private, so instances come only from bind. Because many parameters are TextViews, the call in
   * bind must list arguments in exactly this order: swapping two compiles fine but binds each
   * field to the other's view.
   */
  private FragmentOrderSvipBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPoint, @NonNull ImageView ivBg, @NonNull ImageView ivLine,
      @NonNull RelativeLayout llOrderDesc, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull RecyclerView rvMeals,
      @NonNull TextView tvAddPoints, @NonNull TextView tvBuyTip, @NonNull TextView tvContent,
      @NonNull TextView tvCurrentPoint, @NonNull TextView tvDollar, @NonNull TextView tvLabel,
      @NonNull TextView tvOpenVip, @NonNull TextView tvPoint, @NonNull TextView tvPointPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRight1,
      @NonNull TextView tvRight2, @NonNull TextView tvRight3, @NonNull TextView tvRight4,
      @NonNull TextView tvRight5, @NonNull TextView tvUnit, @NonNull TextView tvUsePolicy,
      @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.clPoint = clPoint;
    this.ivBg = ivBg;
    this.ivLine = ivLine;
    this.llOrderDesc = llOrderDesc;
    this.llPrice = llPrice;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.rvMeals = rvMeals;
    this.tvAddPoints = tvAddPoints;
    this.tvBuyTip = tvBuyTip;
    this.tvContent = tvContent;
    this.tvCurrentPoint = tvCurrentPoint;
    this.tvDollar = tvDollar;
    this.tvLabel = tvLabel;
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
    this.tvUnit = tvUnit;
    this.tvUsePolicy = tvUsePolicy;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSvipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no layout params from a container, and attaching it is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the parent only provides layout params for
    // the root. Passing true would make inflate return the parent, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_order_svip, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing view throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSvipBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break from anywhere inside this block jumps over the return to the throw, leaving id set
    // to the id that was not found.
    missingId: {
      // id is updated before each lookup so it names the view currently sought. For example, if
      // every view up to tv_price is found but tv_privacy_policy is not, id is
      // R.id.tv_privacy_policy at the break, and that name appears in the message.
      id = R.id.cl_point;
      ConstraintLayout clPoint = ViewBindings.findChildViewById(rootView, id);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_order_desc;
      RelativeLayout llOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDesc == null) {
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

      id = R.id.tv_current_point;
      TextView tvCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPoint == null) {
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

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Runs only after every lookup above produced a non-null view, which is what makes the
      // fields' @NonNull marks hold.
      return new FragmentOrderSvipBinding((RelativeLayout) rootView, clPoint, ivBg, ivLine,
          llOrderDesc, llPrice, llPrivacyPolicy, rvMeals, tvAddPoints, tvBuyTip, tvContent,
          tvCurrentPoint, tvDollar, tvLabel, tvOpenVip, tvPoint, tvPointPrice, tvPrice,
          tvPrivacyPolicy, tvRight1, tvRight2, tvRight3, tvRight4, tvRight5, tvUnit, tvUsePolicy,
          tvVipTitle);
    }
    // getResourceName converts the numeric id to its full package:id/entry name, giving a readable
    // message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // This signals that the layout and this class disagree on a view id. Removing or renaming a
    // view in the layout without updating the lookup here breaks every bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
