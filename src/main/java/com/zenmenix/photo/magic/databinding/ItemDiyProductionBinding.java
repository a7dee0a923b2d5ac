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
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_diy_production layout, looked up once so callers reach them by field
 * instead of by id. Every field is non-null once bind returns.
 */
public final class ItemDiyProductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llGoFast;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvGoFast;

  @NonNull
  public final TextView tvMakeVideo;

  @NonNull
  public final TextView tvPromt;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWait;

  /**
   * Private so that instances come only from bind, which has already found every view.
   */
  private ItemDiyProductionBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull SimpleDraweeView ivCover, @NonNull ImageView ivExpand,
      @NonNull ImageView ivFailed, @NonNull ImageView ivPlay, @NonNull LinearLayout llConfig,
      @NonNull LinearLayout llExpand, @NonNull LinearLayout llGoFast,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llRoot,
      @NonNull LottieAnimationView loadingLottie, @NonNull RelativeLayout rlMask,
      @NonNull TextView tvDelete, @NonNull TextView tvDuration, @NonNull TextView tvEdit,
      @NonNull TextView tvExpand, @NonNull TextView tvGoFast, @NonNull TextView tvMakeVideo,
      @NonNull TextView tvPromt, @NonNull TextView tvResolution, @NonNull TextView tvSize,
      @NonNull TextView tvStatus, @NonNull TextView tvType, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivCover = ivCover;
    this.ivExpand = ivExpand;
    this.ivFailed = ivFailed;
    this.ivPlay = ivPlay;
    this.llConfig = llConfig;
    this.llExpand = llExpand;
    this.llGoFast = llGoFast;
    this.llOperation = llOperation;
    this.llRoot = llRoot;
    this.loadingLottie = loadingLottie;
    this.rlMask = rlMask;
    this.tvDelete = tvDelete;
    this.tvDuration = tvDuration;
    this.tvEdit = tvEdit;
    this.tvExpand = tvExpand;
    this.tvGoFast = tvGoFast;
    this.tvMakeVideo = tvMakeVideo;
    this.tvPromt = tvPromt;
    this.tvResolution = tvResolution;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvWait = tvWait;
  }

  /**
   * Returns the layout root, which is the same object as llRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container and the view
   * stays detached.
   */
  @NonNull
  public static ItemDiyProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent. The
    // parent's layout params still apply, and bind's cast to LinearLayout depends on getting the
    // root.
    View root = inflater.inflate(R.layout.item_diy_production, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order below, so when several are absent only the first one is named.
   * The root must be a LinearLayout or the casts throw a ClassCastException.
   */
  @NonNull
  public static ItemDiyProductionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_failed;
      ImageView ivFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivFailed == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_config;
      LinearLayout llConfig = ViewBindings.findChildViewById(rootView, id);
      if (llConfig == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_go_fast;
      LinearLayout llGoFast = ViewBindings.findChildViewById(rootView, id);
      if (llGoFast == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      // llRoot is the root itself, so it needs no lookup and can never be reported missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      RelativeLayout rlMask = ViewBindings.findChildViewById(rootView, id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_go_fast;
      TextView tvGoFast = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFast == null) {
        break missingId;
      }

      id = R.id.tv_make_video;
      TextView tvMakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeVideo == null) {
        break missingId;
      }

      id = R.id.tv_promt;
      TextView tvPromt = ViewBindings.findChildViewById(rootView, id);
      if (tvPromt == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      return new ItemDiyProductionBinding((LinearLayout) rootView, cardview, ivCover, ivExpand,
          ivFailed, ivPlay, llConfig, llExpand, llGoFast, llOperation, llRoot, loadingLottie,
          rlMask, tvDelete, tvDuration, tvEdit, tvExpand, tvGoFast, tvMakeVideo, tvPromt,
          tvResolution, tvSize, tvStatus, tvType, tvWait);
    }
    // The full resource name is in the form "package:id/tv_wait" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
