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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Typed handle on the views of dialog_photo_select_new. Fields are set once in the private
 * constructor, and bind() only calls it after finding all ten children, so none is ever null.
 */
public final class DialogPhotoSelectNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout rlNotice;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvErrorSample2;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvGetIt;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvTitle;

  private DialogPhotoSelectNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRight, @NonNull LinearLayout rlNotice, @NonNull RelativeLayout rlRight,
      @NonNull TextView tvErrorSample2, @NonNull TextView tvErrorTitle, @NonNull TextView tvGetIt,
      @NonNull TextView tvRightTitle, @NonNull TextView tvSingle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRight = ivRight;
    this.rlNotice = rlNotice;
    this.rlRight = rlRight;
    this.tvErrorSample2 = tvErrorSample2;
    this.tvErrorTitle = tvErrorTitle;
    this.tvGetIt = tvGetIt;
    this.tvRightTitle = tvRightTitle;
    this.tvSingle = tvSingle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied. The caller must provide
    // layout params when attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets fitting layout params. Adding it by hand keeps root as
    // the inflated view, not the parent.
    View root = inflater.inflate(R.layout.dialog_photo_select_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSelectNewBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Lookup covers rootView's descendants only, not rootView itself.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      LinearLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_error_sample_2;
      TextView tvErrorSample2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSample2 == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_it;
      TextView tvGetIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGetIt == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. With several children
      // missing, the ID reported is the first in the check order above.
      return new DialogPhotoSelectNewBinding((ConstraintLayout) rootView, ivClose, ivRight, rlNotice,
          rlRight, tvErrorSample2, tvErrorTitle, tvGetIt, tvRightTitle, tvSingle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
