package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Typed references to the children of R.layout.dialog_failed_reason; all seven are required, none
 * may be null.
 */
public final class DialogFailedReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOriginal;

  @NonNull
  public final TextView tvFailPoint;

  @NonNull
  public final TextView tvGetIt;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReproduce;

  @NonNull
  public final TextView tvTitle;

  private DialogFailedReasonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOriginal, @NonNull TextView tvFailPoint, @NonNull TextView tvGetIt,
      @NonNull TextView tvReason, @NonNull TextView tvReproduce, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOriginal = ivOriginal;
    this.tvFailPoint = tvFailPoint;
    this.tvGetIt = tvGetIt;
    this.tvReason = tvReason;
    this.tvReproduce = tvReproduce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFailedReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root's layout_* attributes get no params from a parent and the view
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFailedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the returned root is this layout's
    // own root.
    View root = inflater.inflate(R.layout.dialog_failed_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailedReasonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in this fixed order; when several ids are absent, only the first one checked is
    // named in the exception.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_original;
      ImageView ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.tv_fail_point;
      TextView tvFailPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFailPoint == null) {
        break missingId;
      }

      id = R.id.tv_get_it;
      TextView tvGetIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGetIt == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reproduce;
      TextView tvReproduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReproduce == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast must match the layout's root type, and getRoot returns it under
      // that type.
      return new DialogFailedReasonBinding((ConstraintLayout) rootView, ivClose, ivOriginal,
          tvFailPoint, tvGetIt, tvReason, tvReproduce, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
