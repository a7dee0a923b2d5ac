package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Holds the views of the dialog_resource_share layout, each found once in bind and kept in final
 * fields. No field is null once an instance exists, because bind throws instead of building one
 * with a view missing.
 */
public final class DialogResourceShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final RelativeLayout rlClearWatermark;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvShareFb;

  @NonNull
  public final TextView tvShareTt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatermark;

  private DialogResourceShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContent, @NonNull ImageView ivClose, @NonNull SimpleDraweeView ivPhoto,
      @NonNull ImageView ivWatermark, @NonNull RelativeLayout rlClearWatermark,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlTitle, @NonNull TextView tvShareFb,
      @NonNull TextView tvShareTt, @NonNull TextView tvTitle, @NonNull TextView tvWatermark) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.ivWatermark = ivWatermark;
    this.rlClearWatermark = rlClearWatermark;
    this.rlShare = rlShare;
    this.rlTitle = rlTitle;
    this.tvShareFb = tvShareFb;
    this.tvShareTt = tvShareTt;
    this.tvTitle = tvTitle;
    this.tvWatermark = tvWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResourceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResourceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, so the inflater returns the layout root rather than
    // parent. A given parent still supplies layout params. Attaching happens by hand below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_resource_share, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below is required and checked in the order shown, so when several are missing only
   * the first is reported. The root must itself be a ConstraintLayout. Otherwise the final cast
   * throws ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static DialogResourceShareBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SimpleDraweeView ivPhoto = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_watermark;
      ImageView ivWatermark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.rl_clear_watermark;
      RelativeLayout rlClearWatermark = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlClearWatermark == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_fb;
      TextView tvShareFb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareFb == null) {
        break missingId;
      }

      id = R.id.tv_share_tt;
      TextView tvShareTt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareTt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      TextView tvWatermark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      return new DialogResourceShareBinding((ConstraintLayout) rootView, cvContent, ivClose,
          ivPhoto, ivWatermark, rlClearWatermark, rlShare, rlTitle, tvShareFb, tvShareTt, tvTitle,
          tvWatermark);
    }
    // getResourceName gives the full package:type/name form, so a missing close button shows a
    // name ending in :id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
