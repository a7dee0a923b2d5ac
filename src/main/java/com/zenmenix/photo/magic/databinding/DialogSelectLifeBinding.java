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

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the dialog_select_life layout. Both rlErrorText and llRightImage are
 * LinearLayout here. No field is null once an instance exists, since bind throws first.
 */
public final class DialogSelectLifeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRightImage;

  @NonNull
  public final LinearLayout rlErrorText;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRightTip;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadVideo;

  private DialogSelectLifeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llRightImage, @NonNull LinearLayout rlErrorText,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvRemind, @NonNull TextView tvRightTip,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTitle, @NonNull TextView tvUploadVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRightImage = llRightImage;
    this.rlErrorText = rlErrorText;
    this.tvErrorTitle = tvErrorTitle;
    this.tvRemind = tvRemind;
    this.tvRightTip = tvRightTip;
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
  public static DialogSelectLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, while a given parent
    // still supplies layout params. Attaching happens below.
    View root = inflater.inflate(R.layout.dialog_select_life, parent, false);
    // True requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine ids are required and checked in the order below, and only the first missing one is
   * reported. The root must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static DialogSelectLifeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_right_image;
      LinearLayout llRightImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRightImage == null) {
        break missingId;
      }

      id = R.id.rl_error_text;
      LinearLayout rlErrorText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlErrorText == null) {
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

      id = R.id.tv_right_tip;
      TextView tvRightTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightTip == null) {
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

      return new DialogSelectLifeBinding((ConstraintLayout) rootView, ivClose, llRightImage,
          rlErrorText, tvErrorTitle, tvRemind, tvRightTip, tvRightTitle, tvTitle, tvUploadVideo);
    }
    // The message carries the full resource name, for example one ending in :id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
