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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the dialog_select_dance_free layout. Field types follow the layout:
 * rlErrorText is a LinearLayout and ivRight a SimpleDraweeView, so the casts in bind throw
 * ClassCastException if the layout changes those types. No field is null once an instance exists.
 */
public final class DialogSelectDanceFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivRight;

  @NonNull
  public final LinearLayout rlErrorText;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final SimpleDraweeView sdvError1;

  @NonNull
  public final SimpleDraweeView sdvError2;

  @NonNull
  public final SimpleDraweeView sdvError3;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRightTip1;

  @NonNull
  public final TextView tvRightTip2;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadVideo;

  private DialogSelectDanceFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRight, @NonNull ImageView ivClose, @NonNull SimpleDraweeView ivRight,
      @NonNull LinearLayout rlErrorText, @NonNull RelativeLayout rlRight,
      @NonNull SimpleDraweeView sdvError1, @NonNull SimpleDraweeView sdvError2,
      @NonNull SimpleDraweeView sdvError3, @NonNull TextView tvErrorTitle,
      @NonNull TextView tvRemind, @NonNull TextView tvRightTip1, @NonNull TextView tvRightTip2,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTitle, @NonNull TextView tvUploadVideo) {
    this.rootView = rootView;
    this.cvRight = cvRight;
    this.ivClose = ivClose;
    this.ivRight = ivRight;
    this.rlErrorText = rlErrorText;
    this.rlRight = rlRight;
    this.sdvError1 = sdvError1;
    this.sdvError2 = sdvError2;
    this.sdvError3 = sdvError3;
    this.tvErrorTitle = tvErrorTitle;
    this.tvRemind = tvRemind;
    this.tvRightTip1 = tvRightTip1;
    this.tvRightTip2 = tvRightTip2;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
    this.tvUploadVideo = tvUploadVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDanceFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDanceFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, while a given parent
    // still supplies layout params. Attaching happens below.
    View root = inflater.inflate(R.layout.dialog_select_dance_free, parent, false);
    // True requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All fifteen ids are required and checked in the order below, so only the first missing one is
   * reported. The root must be a ConstraintLayout, or the final cast throws ClassCastException
   * after every lookup has succeeded.
   */
  @NonNull
  public static DialogSelectDanceFreeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cv_right;
      CardView cvRight = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_right;
      SimpleDraweeView ivRight = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_error_text;
      LinearLayout rlErrorText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlErrorText == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      // The three error images are separate ids and each is required, so removing any one from the
      // layout makes bind throw.
      id = R.id.sdv_error_1;
      SimpleDraweeView sdvError1 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sdvError1 == null) {
        break missingId;
      }

      id = R.id.sdv_error_2;
      SimpleDraweeView sdvError2 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sdvError2 == null) {
        break missingId;
      }

      id = R.id.sdv_error_3;
      SimpleDraweeView sdvError3 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sdvError3 == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_right_tip_1;
      TextView tvRightTip1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightTip1 == null) {
        break missingId;
      }

      id = R.id.tv_right_tip_2;
      TextView tvRightTip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightTip2 == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_video;
      TextView tvUploadVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideo == null) {
        break missingId;
      }

      return new DialogSelectDanceFreeBinding((ConstraintLayout) rootView, cvRight, ivClose,
          ivRight, rlErrorText, rlRight, sdvError1, sdvError2, sdvError3, tvErrorTitle, tvRemind,
          tvRightTip1, tvRightTip2, tvRightTitle, tvTitle, tvUploadVideo);
    }
    // For example, when the first lookup fails the message holds the full resource name ending in
    // :id/cv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
