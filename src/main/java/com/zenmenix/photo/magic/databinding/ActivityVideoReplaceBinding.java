package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds non-null typed references to each view with an id in activity_video_replace. Every field
 * is checked in bind before construction, so callers never need null checks.
 */
public final class ActivityVideoReplaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivListBg;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivObjectLoading;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RelativeLayout rlProduce;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvObject;

  @NonNull
  public final TextView tvAddDesc;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvReplaceArea;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already found every argument.
   */
  private ActivityVideoReplaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottom, @NonNull ImageView ivListBg,
      @NonNull ImageView ivLoading, @NonNull ImageView ivObjectLoading,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivPlay, @NonNull ImageView ivPreview,
      @NonNull RelativeLayout rlProduce, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvObject, @NonNull TextView tvAddDesc, @NonNull TextView tvPoint,
      @NonNull TextView tvProduce, @NonNull TextView tvReplaceArea, @NonNull TextView tvResolution,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivListBg = ivListBg;
    this.ivLoading = ivLoading;
    this.ivObjectLoading = ivObjectLoading;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
    this.rlProduce = rlProduce;
    this.rlTitle = rlTitle;
    this.rvObject = rvObject;
    this.tvAddDesc = tvAddDesc;
    this.tvPoint = tvPoint;
    this.tvProduce = tvProduce;
    this.tvReplaceArea = tvReplaceArea;
    this.tvResolution = tvResolution;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent builds the root's layout params, but attach is always false here. That way
    // inflate returns the layout root itself rather than the parent, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_video_replace, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoReplaceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in this fixed order and stop at the first null. If several ids are absent, the
    // message names only the earliest one here.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_list_bg;
      ImageView ivListBg = ViewBindings.findChildViewById(rootView, id);
      if (ivListBg == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_object_loading;
      ImageView ivObjectLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivObjectLoading == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.rl_produce;
      RelativeLayout rlProduce = ViewBindings.findChildViewById(rootView, id);
      if (rlProduce == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_object;
      RecyclerView rvObject = ViewBindings.findChildViewById(rootView, id);
      if (rvObject == null) {
        break missingId;
      }

      id = R.id.tv_add_desc;
      TextView tvAddDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDesc == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      TextView tvProduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tv_replace_area;
      TextView tvReplaceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceArea == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout. Any other root type fails this cast with
      // ClassCastException, not the missing-view message.
      return new ActivityVideoReplaceBinding((RelativeLayout) rootView, ivAdd, ivBack, ivBottom,
          ivListBg, ivLoading, ivObjectLoading, ivPhoto, ivPlay, ivPreview, rlProduce, rlTitle,
          rvObject, tvAddDesc, tvPoint, tvProduce, tvReplaceArea, tvResolution, tvTip, tvTitle);
    }
    // Only reached through a break, so id holds the absent view's id. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
