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
 * Holds the views of item_home_recommend_short, looked up once so callers reach them without
 * repeated searches. Every field is non-null once bind returns.
 */
public final class ItemHomeRecommendShortBinding implements ViewBinding {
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

  private ItemHomeRecommendShortBinding(@NonNull LinearLayout rootView,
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
    // This is the same object as rootView, because bind takes llRoot from the root itself rather
    // than from a child lookup.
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

  /**
   * With no parent, the root's layout_* attributes have no container to build params from and are
   * dropped.
   */
  @NonNull
  public static ItemHomeRecommendShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, while the parent is still used to build the
    // root's layout params. Attaching is done below instead, and that same view is then bound.
    View root = inflater.inflate(R.layout.item_home_recommend_short, parent, false);
    // If attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing id, checked in the order below. A
   * root that is not a LinearLayout throws ClassCastException at the cast.
   */
  @NonNull
  public static ItemHomeRecommendShortBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in id, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_origin_cover;
      SimpleDraweeView ivOriginCover = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginCover == null) {
        break missingId;
      }

      id = R.id.iv_resource_type;
      SimpleDraweeView ivResourceType = ViewBindings.findChildViewById(rootView, id);
      if (ivResourceType == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_make;
      LinearLayout llMake = ViewBindings.findChildViewById(rootView, id);
      if (llMake == null) {
        break missingId;
      }

      // The root itself is ll_root, so it is cast rather than searched for. This step sets no id
      // and cannot break.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_use_count;
      LinearLayout llUseCount = ViewBindings.findChildViewById(rootView, id);
      if (llUseCount == null) {
        break missingId;
      }

      id = R.id.rl_original;
      RelativeLayout rlOriginal = ViewBindings.findChildViewById(rootView, id);
      if (rlOriginal == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_resource_use;
      TextView tvResourceUse = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceUse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeRecommendShortBinding((LinearLayout) rootView, ivCollect, ivCover,
          ivOriginCover, ivResourceType, ivTip, llMake, llRoot, llUseCount, rlOriginal,
          tvCheckStatus, tvFunctionName, tvMake, tvResourceUse, tvTitle);
    }
    // Only reached through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
