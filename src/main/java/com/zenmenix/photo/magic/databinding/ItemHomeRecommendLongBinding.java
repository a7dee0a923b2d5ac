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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds item_home_recommend_long: fourteen public views, thirteen looked up as required children,
 * while llRoot is the root LinearLayout itself and so the same object getRoot() returns.
 */
public final class ItemHomeRecommendLongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final SimpleDraweeView ivOriginCover;

  @NonNull
  public final SimpleDraweeView ivResourceType;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llMake;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llUseCount;

  @NonNull
  public final RelativeLayout rlOriginal;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvFunctionName;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvResourceUse;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeRecommendLongBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull SimpleDraweeView ivCover,
      @NonNull SimpleDraweeView ivOriginCover, @NonNull SimpleDraweeView ivResourceType,
      @NonNull ImageView ivTip, @NonNull LinearLayout llMake, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llUseCount, @NonNull RelativeLayout rlOriginal,
      @NonNull TextView tvCheckStatus, @NonNull TextView tvFunctionName, @NonNull TextView tvMake,
      @NonNull TextView tvResourceUse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivOriginCover = ivOriginCover;
    this.ivResourceType = ivResourceType;
    this.ivTip = ivTip;
    this.llMake = llMake;
    this.llRoot = llRoot;
    this.llUseCount = llUseCount;
    this.rlOriginal = rlOriginal;
    this.tvCheckStatus = tvCheckStatus;
    this.tvFunctionName = tvFunctionName;
    this.tvMake = tvMake;
    this.tvResourceUse = tvResourceUse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; the parent only determines the root's
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_home_recommend_long, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendLongBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when one returns null the block exits with id on that
    // view and the message names the first missing one in this order; views further down are not
    // checked.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_origin_cover;
      SimpleDraweeView ivOriginCover = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivOriginCover == null) {
        break missingId;
      }

      id = R.id.iv_resource_type;
      SimpleDraweeView ivResourceType = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivResourceType == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_make;
      LinearLayout llMake = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMake == null) {
        break missingId;
      }

      // The root is cast directly instead of searched, so llRoot cannot be missing and id keeps
      // the previous lookup's value here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_use_count;
      LinearLayout llUseCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUseCount == null) {
        break missingId;
      }

      id = R.id.rl_original;
      RelativeLayout rlOriginal = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOriginal == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_resource_use;
      TextView tvResourceUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResourceUse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even when
      // every child was found.
      return new ItemHomeRecommendLongBinding((LinearLayout) rootView, ivCollect, ivCover,
          ivOriginCover, ivResourceType, ivTip, llMake, llRoot, llUseCount, rlOriginal,
          tvCheckStatus, tvFunctionName, tvMake, tvResourceUse, tvTitle);
    }
    // The failure is reported as an unchecked NullPointerException carrying the resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
