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

import com.android.photo.magic.widget.pager2banner.Banner;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed holder for the views of the activity_dance_produce_multy layout. Every public field is
 * non-null because an instance is only built after all thirteen child lookups in bind succeed.
 */
public final class ActivityDanceProduceMultyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerDance;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout llProduce;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view.
   */
  private ActivityDanceProduceMultyBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerDance, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ImageView ivUpload,
      @NonNull LinearLayout llProduce, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull RelativeLayout rlTitle, @NonNull TextView tvProduce,
      @NonNull TextView tvSelectTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerDance = bannerDance;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivUpload = ivUpload;
    this.llProduce = llProduce;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlTitle = rlTitle;
    this.tvProduce = tvProduce;
    this.tvSelectTip = tvSelectTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDanceProduceMultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToParent false, so the parent only supplies layout
   * params and addView does the attaching. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityDanceProduceMultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dance_produce_multy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the inflated view already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDanceProduceMultyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // even if several are absent.
    missingId: {
      id = R.id.banner_dance;
      Banner bannerDance = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bannerDance == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ll_produce;
      LinearLayout llProduce = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProduce == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      TextView tvProduce = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tv_select_tip;
      TextView tvSelectTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes only after every child is found; a root that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new ActivityDanceProduceMultyBinding((RelativeLayout) rootView, bannerDance, ivBack,
          ivCollect, ivLeft, ivRight, ivUpload, llProduce, rlLeft, rlRight, rlTitle, tvProduce,
          tvSelectTip, tvTitle);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
