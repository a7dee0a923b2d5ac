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
import androidx.recyclerview.widget.RecyclerView;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.dialog_produce_select under a ConstraintLayout root. bind sets all
 * twelve child fields or throws, so none is ever null.
 */
public final class DialogProduceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhotoPreview;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout llUpload;

  /**
   * The field is typed LinearLayout, so the view with id rl_points must be a LinearLayout. Any
   * other type fails in bind with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final LinearLayout rlPoints;

  @NonNull
  public final RelativeLayout rlProduce;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvCurrentPoint;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvTitle;

  private DialogProduceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPhotoPreview, @NonNull ImageView ivUpload,
      @NonNull LinearLayout llUpload, @NonNull LinearLayout rlPoints,
      @NonNull RelativeLayout rlProduce, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvCurrentPoint, @NonNull TextView tvGetMore, @NonNull TextView tvPoint,
      @NonNull TextView tvProduce, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPhotoPreview = ivPhotoPreview;
    this.ivUpload = ivUpload;
    this.llUpload = llUpload;
    this.rlPoints = rlPoints;
    this.rlProduce = rlProduce;
    this.rvPhoto = rvPhoto;
    this.tvCurrentPoint = tvCurrentPoint;
    this.tvGetMore = tvGetMore;
    this.tvPoint = tvPoint;
    this.tvProduce = tvProduce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProduceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProduceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root the parent's layout params. Attaching
    // happens only in the branch below, so the view is added at most once.
    View root = inflater.inflate(R.layout.dialog_produce_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProduceSelectBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    // Each step stores its id before searching. The id left after a break therefore names exactly
    // the view that was absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_photo_preview;
      ImageView ivPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPreview == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.rl_points;
      LinearLayout rlPoints = ViewBindings.findChildViewById(rootView, id);
      if (rlPoints == null) {
        break missingId;
      }

      id = R.id.rl_produce;
      RelativeLayout rlProduce = ViewBindings.findChildViewById(rootView, id);
      if (rlProduce == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_current_point;
      TextView tvCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPoint == null) {
        break missingId;
      }

      id = R.id.tv_get_more;
      TextView tvGetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      TextView tvProduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogProduceSelectBinding((ConstraintLayout) rootView, ivClose, ivPhotoPreview,
          ivUpload, llUpload, rlPoints, rlProduce, rvPhoto, tvCurrentPoint, tvGetMore, tvPoint,
          tvProduce, tvTitle);
    }
    // Reached only after a break. getResourceName throws Resources.NotFoundException for an id
    // with no entry name, and that exception replaces the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as an exception here, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
