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
 * Holds the views of dialog_resource_download. All seven ids are required, and bind throws naming
 * the first one it cannot find.
 */
public final class DialogResourceDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDownloadWatermar;

  @NonNull
  public final RelativeLayout rlDownloadHd;

  @NonNull
  public final RelativeLayout rlDownloadWatermark;

  @NonNull
  public final TextView tvDownloadHd;

  /**
   * This field is an ImageView, unlike tvDownloadHd and tvTitle. The view under
   * tv_download_watermar must be an ImageView or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvDownloadWatermar;

  @NonNull
  public final TextView tvTitle;

  private DialogResourceDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivDownloadWatermar,
      @NonNull RelativeLayout rlDownloadHd, @NonNull RelativeLayout rlDownloadWatermark,
      @NonNull TextView tvDownloadHd, @NonNull ImageView tvDownloadWatermar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivDownloadWatermar = ivDownloadWatermar;
    this.rlDownloadHd = rlDownloadHd;
    this.rlDownloadWatermark = rlDownloadWatermark;
    this.tvDownloadHd = tvDownloadHd;
    this.tvDownloadWatermar = tvDownloadWatermar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResourceDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResourceDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root pointing at the dialog layout, so bind
    // sees the expected root type.
    View root = inflater.inflate(R.layout.dialog_resource_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResourceDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is assigned before each lookup so the code after the block can report the one that was
    // missing.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_download_watermar;
      ImageView ivDownloadWatermar = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadWatermar == null) {
        break missingId;
      }

      id = R.id.rl_download_hd;
      RelativeLayout rlDownloadHd = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadHd == null) {
        break missingId;
      }

      id = R.id.rl_download_watermark;
      RelativeLayout rlDownloadWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadWatermark == null) {
        break missingId;
      }

      id = R.id.tv_download_hd;
      TextView tvDownloadHd = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadHd == null) {
        break missingId;
      }

      id = R.id.tv_download_watermar;
      ImageView tvDownloadWatermar = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadWatermar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException.
      return new DialogResourceDownloadBinding((ConstraintLayout) rootView, ivCancel,
          ivDownloadWatermar, rlDownloadHd, rlDownloadWatermark, tvDownloadHd, tvDownloadWatermar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
