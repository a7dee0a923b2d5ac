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
 * Typed handle on the views of the dialog_photo_select layout. Every field is non-null for any
 * instance, because bind() is the only caller of the private constructor and it rejects a layout
 * missing any listed child.
 */
public final class DialogPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout rlNotice;

  @NonNull
  public final LinearLayout rlSelect;

  @NonNull
  public final RelativeLayout rlSelectPicture;

  @NonNull
  public final RelativeLayout rlTake;

  @NonNull
  public final TextView tvErrorSample2;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogPhotoSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout rlNotice, @NonNull LinearLayout rlSelect,
      @NonNull RelativeLayout rlSelectPicture, @NonNull RelativeLayout rlTake,
      @NonNull TextView tvErrorSample2, @NonNull TextView tvPhotoTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlNotice = rlNotice;
    this.rlSelect = rlSelect;
    this.rlSelectPicture = rlSelectPicture;
    this.rlTake = rlTake;
    this.tvErrorSample2 = tvErrorSample2;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params, so the
    // caller must size and place the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by hand
    // so that root stays the inflated view, not the parent the inflater would return.
    View root = inflater.inflate(R.layout.dialog_photo_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSelectBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      LinearLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_select;
      LinearLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rl_select_picture;
      RelativeLayout rlSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectPicture == null) {
        break missingId;
      }

      id = R.id.rl_take;
      RelativeLayout rlTake = ViewBindings.findChildViewById(rootView, id);
      if (rlTake == null) {
        break missingId;
      }

      id = R.id.tv_error_sample_2;
      TextView tvErrorSample2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSample2 == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout, even when every
      // child was found.
      return new DialogPhotoSelectBinding((ConstraintLayout) rootView, ivClose, rlNotice, rlSelect,
          rlSelectPicture, rlTake, tvErrorSample2, tvPhotoTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
