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

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_user_cut. Each public field is guaranteed non-null because bind refuses to
 * build the object otherwise.
 */
public final class ActivityUserCutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clipImageLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvProduce;

  /**
   * Private so no instance can hold a null view; bind is the only caller.
   */
  private ActivityUserCutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clipImageLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llSure, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvProduce) {
    this.rootView = rootView;
    this.clipImageLayout = clipImageLayout;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.llSure = llSure;
    this.rlTitle = rlTitle;
    this.tvProduce = tvProduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_user_cut, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // clip_image_layout is checked first, so when it and later children are all absent, only its
    // ID is reported.
    missingId: {
      id = R.id.clip_image_layout;
      RelativeLayout clipImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipImageLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      TextView tvProduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProduce == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a RelativeLayout fails here even though every
      // child was found.
      return new ActivityUserCutBinding((RelativeLayout) rootView, clipImageLayout, ivBack, ivPhoto,
          llSure, rlTitle, tvProduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
