package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.photo.magic.widget.MagicClearView;
import com.litao.slider.NiftySlider;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per view of the activity_magic_clear layout. Instances come only from
 * bind, so every field is non-null once construction returns.
 */
public final class ActivityMagicClearBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicClearView ivClearPreview;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RelativeLayout llPaintWidth;

  @NonNull
  public final RelativeLayout rlProduce;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NiftySlider sbPaintWidth;

  @NonNull
  public final CheckedTextView tvClear;

  @NonNull
  public final TextView tvPaintSize;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final CheckedTextView tvReset;

  @NonNull
  public final TextView tvSeekValue;

  @NonNull
  public final TextView tvTitle;

  private ActivityMagicClearBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull MagicClearView ivClearPreview, @NonNull ImageView ivImage,
      @NonNull LinearLayout llOperation, @NonNull RelativeLayout llPaintWidth,
      @NonNull RelativeLayout rlProduce, @NonNull RelativeLayout rlTitle,
      @NonNull NiftySlider sbPaintWidth, @NonNull CheckedTextView tvClear,
      @NonNull TextView tvPaintSize, @NonNull TextView tvPoint, @NonNull TextView tvProduce,
      @NonNull CheckedTextView tvReset, @NonNull TextView tvSeekValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClearPreview = ivClearPreview;
    this.ivImage = ivImage;
    this.llOperation = llOperation;
    this.llPaintWidth = llPaintWidth;
    this.rlProduce = rlProduce;
    this.rlTitle = rlTitle;
    this.sbPaintWidth = sbPaintWidth;
    this.tvClear = tvClear;
    this.tvPaintSize = tvPaintSize;
    this.tvPoint = tvPoint;
    this.tvProduce = tvProduce;
    this.tvReset = tvReset;
    this.tvSeekValue = tvSeekValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagicClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no parent layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagicClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because passing true would make the inflater return the
    // parent instead of the layout root, and bind would then search the wrong view. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_magic_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagicClearBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    // Lookups run in field order and stop at the first null, so if several views are missing only
    // the earliest id in this sequence is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_preview;
      MagicClearView ivClearPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPreview == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_paint_width;
      RelativeLayout llPaintWidth = ViewBindings.findChildViewById(rootView, id);
      if (llPaintWidth == null) {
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

      id = R.id.sb_paint_width;
      NiftySlider sbPaintWidth = ViewBindings.findChildViewById(rootView, id);
      if (sbPaintWidth == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      CheckedTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_paint_size;
      TextView tvPaintSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPaintSize == null) {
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

      id = R.id.tv_reset;
      CheckedTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_seek_value;
      TextView tvSeekValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws ClassCastException here, only
      // after all fifteen lookups have passed.
      return new ActivityMagicClearBinding((RelativeLayout) rootView, ivBack, ivClearPreview,
          ivImage, llOperation, llPaintWidth, rlProduce, rlTitle, sbPaintWidth, tvClear, tvPaintSize,
          tvPoint, tvProduce, tvReset, tvSeekValue, tvTitle);
    }
    // The message carries the full resource name, for example "com.zenmenix.photo.magic:id/tv_title"
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
