package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of dialog_resolution_choose. The three numbered image and row pairs are looked
 * up separately, so all eight ids must be present or bind throws.
 */
public final class DialogResolutionChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResolution1;

  @NonNull
  public final ImageView ivResolution2;

  @NonNull
  public final ImageView ivResolution3;

  @NonNull
  public final RelativeLayout rlResolution1;

  @NonNull
  public final RelativeLayout rlResolution2;

  @NonNull
  public final RelativeLayout rlResolution3;

  @NonNull
  public final TextView tvTitle;

  private DialogResolutionChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivResolution1,
      @NonNull ImageView ivResolution2, @NonNull ImageView ivResolution3,
      @NonNull RelativeLayout rlResolution1, @NonNull RelativeLayout rlResolution2,
      @NonNull RelativeLayout rlResolution3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivResolution1 = ivResolution1;
    this.ivResolution2 = ivResolution2;
    this.ivResolution3 = ivResolution3;
    this.rlResolution1 = rlResolution1;
    this.rlResolution2 = rlResolution2;
    this.rlResolution3 = rlResolution3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResolutionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the XML have nothing to apply to. Use
    // the three-argument form when placing it inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResolutionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means root is always the inflated layout, never
    // the parent, when bind runs. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_resolution_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResolutionChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one id is named
    // in the exception.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_resolution_1;
      ImageView ivResolution1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResolution1 == null) {
        break missingId;
      }

      id = R.id.iv_resolution_2;
      ImageView ivResolution2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResolution2 == null) {
        break missingId;
      }

      id = R.id.iv_resolution_3;
      ImageView ivResolution3 = ViewBindings.findChildViewById(rootView, id);
      if (ivResolution3 == null) {
        break missingId;
      }

      id = R.id.rl_resolution_1;
      RelativeLayout rlResolution1 = ViewBindings.findChildViewById(rootView, id);
      if (rlResolution1 == null) {
        break missingId;
      }

      id = R.id.rl_resolution_2;
      RelativeLayout rlResolution2 = ViewBindings.findChildViewById(rootView, id);
      if (rlResolution2 == null) {
        break missingId;
      }

      id = R.id.rl_resolution_3;
      RelativeLayout rlResolution3 = ViewBindings.findChildViewById(rootView, id);
      if (rlResolution3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the root of the layout.
      return new DialogResolutionChooseBinding((ConstraintLayout) rootView, ivClose, ivResolution1,
          ivResolution2, ivResolution3, rlResolution1, rlResolution2, rlResolution3, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
