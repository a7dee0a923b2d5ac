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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Holds typed references to the twenty views of the activity_glow_free layout. Construction fails
 * unless every one of them is present under the root.
 */
public final class ActivityGlowFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addPhoto1;

  @NonNull
  public final ImageView addPhoto2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangePhoto1;

  @NonNull
  public final ImageView ivChangePhoto2;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final LinearLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlPhoto1;

  @NonNull
  public final RelativeLayout rlPhoto2;

  @NonNull
  public final RelativeLayout rlProduce;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddPhoto1;

  @NonNull
  public final TextView tvAddPhoto2;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityGlowFreeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addPhoto1,
      @NonNull ImageView addPhoto2, @NonNull ImageView ivBack, @NonNull ImageView ivChangePhoto1,
      @NonNull ImageView ivChangePhoto2, @NonNull ImageView ivPhoto1, @NonNull ImageView ivPhoto2,
      @NonNull LinearLayout rlPhoto, @NonNull RelativeLayout rlPhoto1,
      @NonNull RelativeLayout rlPhoto2, @NonNull RelativeLayout rlProduce,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddPhoto1, @NonNull TextView tvAddPhoto2,
      @NonNull TextView tvOrigin, @NonNull TextView tvPoint, @NonNull TextView tvProduce,
      @NonNull TextView tvSample, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addPhoto1 = addPhoto1;
    this.addPhoto2 = addPhoto2;
    this.ivBack = ivBack;
    this.ivChangePhoto1 = ivChangePhoto1;
    this.ivChangePhoto2 = ivChangePhoto2;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.rlPhoto = rlPhoto;
    this.rlPhoto1 = rlPhoto1;
    this.rlPhoto2 = rlPhoto2;
    this.rlProduce = rlProduce;
    this.rlTitle = rlTitle;
    this.tvAddPhoto1 = tvAddPhoto1;
    this.tvAddPhoto2 = tvAddPhoto2;
    this.tvOrigin = tvOrigin;
    this.tvPoint = tvPoint;
    this.tvProduce = tvProduce;
    this.tvSample = tvSample;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlowFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller is responsible for attaching it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlowFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent instead of the layout root, and bind
    // needs the layout root. The view is attached manually below, so the parent is used only to
    // build layout params.
    View root = inflater.inflate(R.layout.activity_glow_free, parent, false);
    if (attachToParent) {
      // The parent is nullable, but attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlowFreeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id on the first
    // view that was not found, and later views are never searched.
    missingId: {
      // Lookups run in alphabetical order of ID. Reordering them changes which missing ID is
      // reported when several views are absent, but it does not change the result when all are
      // present.
      id = R.id.add_photo1;
      ImageView addPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto1 == null) {
        break missingId;
      }

      id = R.id.add_photo2;
      ImageView addPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_photo1;
      ImageView ivChangePhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_change_photo2;
      ImageView ivChangePhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_photo1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo2;
      ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      LinearLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rl_photo1;
      RelativeLayout rlPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto1 == null) {
        break missingId;
      }

      id = R.id.rl_photo2;
      RelativeLayout rlPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto2 == null) {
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

      id = R.id.tv_add_photo1;
      TextView tvAddPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto1 == null) {
        break missingId;
      }

      id = R.id.tv_add_photo2;
      TextView tvAddPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto2 == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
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

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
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

      // The root cast assumes activity_glow_free's top element is a RelativeLayout; any other root
      // type throws ClassCastException. Arguments must follow the constructor's parameter order,
      // because several parameters share a type and would be swapped silently.
      return new ActivityGlowFreeBinding((RelativeLayout) rootView, addPhoto1, addPhoto2, ivBack,
          ivChangePhoto1, ivChangePhoto2, ivPhoto1, ivPhoto2, rlPhoto, rlPhoto1, rlPhoto2, rlProduce,
          rlTitle, tvAddPhoto1, tvAddPhoto2, tvOrigin, tvPoint, tvProduce, tvSample, tvTip, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable name for the message, and it throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
