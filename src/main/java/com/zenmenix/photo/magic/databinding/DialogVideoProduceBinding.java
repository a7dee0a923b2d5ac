package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Binding for dialog_video_produce. Eighteen child views are required and bind throws on the first
 * absent one, so no field is null.
 */
public final class DialogVideoProduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPhoto1;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivChangePhoto1;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final LinearLayout llProduce;

  @NonNull
  public final RelativeLayout rlDuration;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlMusic;

  @NonNull
  public final RelativeLayout rlPhoto1;

  @NonNull
  public final RelativeLayout rlResolution;

  @NonNull
  public final RelativeLayout rlSize;

  @NonNull
  public final RelativeLayout rlVideoConfig;

  @NonNull
  public final TextView tvAddPhoto1;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvSize;

  private DialogVideoProduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPhoto1, @NonNull EditText etDescription,
      @NonNull ImageView ivChangePhoto1, @NonNull ImageView ivPhoto1,
      @NonNull LinearLayout llProduce, @NonNull RelativeLayout rlDuration,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlMusic,
      @NonNull RelativeLayout rlPhoto1, @NonNull RelativeLayout rlResolution,
      @NonNull RelativeLayout rlSize, @NonNull RelativeLayout rlVideoConfig,
      @NonNull TextView tvAddPhoto1, @NonNull TextView tvDuration, @NonNull TextView tvPoint,
      @NonNull TextView tvProduce, @NonNull TextView tvResolution, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.addPhoto1 = addPhoto1;
    this.etDescription = etDescription;
    this.ivChangePhoto1 = ivChangePhoto1;
    this.ivPhoto1 = ivPhoto1;
    this.llProduce = llProduce;
    this.rlDuration = rlDuration;
    this.rlEdit = rlEdit;
    this.rlMusic = rlMusic;
    this.rlPhoto1 = rlPhoto1;
    this.rlResolution = rlResolution;
    this.rlSize = rlSize;
    this.rlVideoConfig = rlVideoConfig;
    this.tvAddPhoto1 = tvAddPhoto1;
    this.tvDuration = tvDuration;
    this.tvPoint = tvPoint;
    this.tvProduce = tvProduce;
    this.tvResolution = tvResolution;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoProduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoProduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only lends layout params. The inflated root, not
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_video_produce, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoProduceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is reassigned before every lookup so the failure message names the view that was
      // actually missing, the first one in this order.
      id = R.id.add_photo1;
      ImageView addPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto1 == null) {
        break missingId;
      }

      id = R.id.et_description;
      // findChildViewById is generic, so a view of another type under this id throws
      // ClassCastException at this assignment instead of the missing-view error.
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.iv_change_photo1;
      ImageView ivChangePhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ll_produce;
      LinearLayout llProduce = ViewBindings.findChildViewById(rootView, id);
      if (llProduce == null) {
        break missingId;
      }

      id = R.id.rl_duration;
      RelativeLayout rlDuration = ViewBindings.findChildViewById(rootView, id);
      if (rlDuration == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_music;
      RelativeLayout rlMusic = ViewBindings.findChildViewById(rootView, id);
      if (rlMusic == null) {
        break missingId;
      }

      id = R.id.rl_photo1;
      RelativeLayout rlPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto1 == null) {
        break missingId;
      }

      id = R.id.rl_resolution;
      RelativeLayout rlResolution = ViewBindings.findChildViewById(rootView, id);
      if (rlResolution == null) {
        break missingId;
      }

      id = R.id.rl_size;
      RelativeLayout rlSize = ViewBindings.findChildViewById(rootView, id);
      if (rlSize == null) {
        break missingId;
      }

      id = R.id.rl_video_config;
      RelativeLayout rlVideoConfig = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoConfig == null) {
        break missingId;
      }

      id = R.id.tv_add_photo1;
      TextView tvAddPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto1 == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      // Arguments are positional and seven of them are RelativeLayouts. Swapping two would still
      // compile but bind the wrong views, so keep this list in constructor order. The root cast
      // happens only here, after every lookup succeeded.
      return new DialogVideoProduceBinding((ConstraintLayout) rootView, addPhoto1, etDescription,
          ivChangePhoto1, ivPhoto1, llProduce, rlDuration, rlEdit, rlMusic, rlPhoto1, rlResolution,
          rlSize, rlVideoConfig, tvAddPhoto1, tvDuration, tvPoint, tvProduce, tvResolution, tvSize);
    }
    // Reached only through a break, so id holds the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
