package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Typed handle on the views of dialog_photo_select_dance. It has the same field set as
 * DialogPhotoSelectDanceQuickBinding, but each class inflates and binds its own layout. Fields are
 * non-null for any instance, since only bind() reaches the private constructor.
 */
public final class DialogPhotoSelectDanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRightImage;

  @NonNull
  public final LinearLayout rlErrorNoticeImage;

  @NonNull
  public final LinearLayout rlErrorText;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvGetIt;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRightTip;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogPhotoSelectDanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRightImage,
      @NonNull LinearLayout rlErrorNoticeImage, @NonNull LinearLayout rlErrorText,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvGetIt, @NonNull TextView tvRemind,
      @NonNull TextView tvRightTip, @NonNull TextView tvRightTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRightImage = llRightImage;
    this.rlErrorNoticeImage = rlErrorNoticeImage;
    this.rlErrorText = rlErrorText;
    this.tvErrorTitle = tvErrorTitle;
    this.tvGetIt = tvGetIt;
    this.tvRemind = tvRemind;
    this.tvRightTip = tvRightTip;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoSelectDanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes do not become layout params. The
    // caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSelectDanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching by hand keeps root as the inflated
    // view, which is what bind() needs.
    View root = inflater.inflate(R.layout.dialog_photo_select_dance, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSelectDanceBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      // The search covers rootView's descendants only, so an ID placed on the root itself is not
      // found.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_right_image;
      LinearLayout llRightImage = ViewBindings.findChildViewById(rootView, id);
      if (llRightImage == null) {
        break missingId;
      }

      id = R.id.rl_error_notice_image;
      LinearLayout rlErrorNoticeImage = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorNoticeImage == null) {
        break missingId;
      }

      id = R.id.rl_error_text;
      LinearLayout rlErrorText = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorText == null) {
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

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_right_tip;
      TextView tvRightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTip == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. When several children are
      // missing, the order of the checks above decides which ID is reported.
      return new DialogPhotoSelectDanceBinding((ConstraintLayout) rootView, ivClose, llRightImage,
          rlErrorNoticeImage, rlErrorText, tvErrorTitle, tvGetIt, tvRemind, tvRightTip,
          tvRightTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
