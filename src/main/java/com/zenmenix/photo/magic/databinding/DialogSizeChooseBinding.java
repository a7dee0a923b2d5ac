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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Views of dialog_size_choose. The five size slots exist only as numbered fields, ivSize1 to
 * ivSize5 and rlSize1 to rlSize5, so code stepping through them must name each one.
 */
public final class DialogSizeChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSize1;

  @NonNull
  public final ImageView ivSize2;

  @NonNull
  public final ImageView ivSize3;

  @NonNull
  public final ImageView ivSize4;

  @NonNull
  public final ImageView ivSize5;

  @NonNull
  public final RelativeLayout rlSize1;

  @NonNull
  public final RelativeLayout rlSize2;

  @NonNull
  public final RelativeLayout rlSize3;

  @NonNull
  public final RelativeLayout rlSize4;

  @NonNull
  public final RelativeLayout rlSize5;

  @NonNull
  public final TextView tvTitle;

  private DialogSizeChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSize1, @NonNull ImageView ivSize2, @NonNull ImageView ivSize3,
      @NonNull ImageView ivSize4, @NonNull ImageView ivSize5, @NonNull RelativeLayout rlSize1,
      @NonNull RelativeLayout rlSize2, @NonNull RelativeLayout rlSize3,
      @NonNull RelativeLayout rlSize4, @NonNull RelativeLayout rlSize5,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSize1 = ivSize1;
    this.ivSize2 = ivSize2;
    this.ivSize3 = ivSize3;
    this.ivSize4 = ivSize4;
    this.ivSize5 = ivSize5;
    this.rlSize1 = rlSize1;
    this.rlSize2 = rlSize2;
    this.rlSize3 = rlSize3;
    this.rlSize4 = rlSize4;
    this.rlSize5 = rlSize5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSizeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSizeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here is always false, so the result is the layout root and the optional attach
    // below stays explicit.
    View root = inflater.inflate(R.layout.dialog_size_choose, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSizeChooseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // id is overwritten before each check, so the reported name is the first missing view in
    // lookup order.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // All image lookups run before any row lookup. A missing rl_size_1 is reported only when
      // every iv_size_ view exists.
      id = R.id.iv_size_1;
      ImageView ivSize1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSize1 == null) {
        break missingId;
      }

      id = R.id.iv_size_2;
      ImageView ivSize2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSize2 == null) {
        break missingId;
      }

      id = R.id.iv_size_3;
      ImageView ivSize3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSize3 == null) {
        break missingId;
      }

      id = R.id.iv_size_4;
      ImageView ivSize4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSize4 == null) {
        break missingId;
      }

      id = R.id.iv_size_5;
      ImageView ivSize5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSize5 == null) {
        break missingId;
      }

      id = R.id.rl_size_1;
      RelativeLayout rlSize1 = ViewBindings.findChildViewById(rootView, id);
      if (rlSize1 == null) {
        break missingId;
      }

      id = R.id.rl_size_2;
      RelativeLayout rlSize2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSize2 == null) {
        break missingId;
      }

      id = R.id.rl_size_3;
      RelativeLayout rlSize3 = ViewBindings.findChildViewById(rootView, id);
      if (rlSize3 == null) {
        break missingId;
      }

      id = R.id.rl_size_4;
      RelativeLayout rlSize4 = ViewBindings.findChildViewById(rootView, id);
      if (rlSize4 == null) {
        break missingId;
      }

      id = R.id.rl_size_5;
      RelativeLayout rlSize5 = ViewBindings.findChildViewById(rootView, id);
      if (rlSize5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve children were found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogSizeChooseBinding((ConstraintLayout) rootView, ivClose, ivSize1, ivSize2,
          ivSize3, ivSize4, ivSize5, rlSize1, rlSize2, rlSize3, rlSize4, rlSize5, tvTitle);
    }
    // Only a break reaches this point, so id holds a defined resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
