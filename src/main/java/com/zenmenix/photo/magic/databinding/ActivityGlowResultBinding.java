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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Holds typed references to the twelve views of the activity_glow_result layout. bind either
 * resolves all of them or throws.
 */
public final class ActivityGlowResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvOriginal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOriginal;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RelativeLayout rlOriginal;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvPhotoName;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private ActivityGlowResultBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvOriginal,
      @NonNull ImageView ivBack, @NonNull ImageView ivOriginal, @NonNull ImageView ivResult,
      @NonNull LinearLayout llOperation, @NonNull RelativeLayout rlOriginal,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvPhotoName, @NonNull TextView tvRetry,
      @NonNull TextView tvSave, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvOriginal = cvOriginal;
    this.ivBack = ivBack;
    this.ivOriginal = ivOriginal;
    this.ivResult = ivResult;
    this.llOperation = llOperation;
    this.rlOriginal = rlOriginal;
    this.rlTitle = rlTitle;
    this.tvPhotoName = tvPhotoName;
    this.tvRetry = tvRetry;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlowResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached because inflate with attach true returns the parent rather than
    // the layout root. Attachment, when requested, follows below.
    View root = inflater.inflate(R.layout.activity_glow_result, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlowResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break, it identifies the first view in this
    // order that is absent from the root.
    missingId: {
      id = R.id.cv_original;
      CardView cvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (cvOriginal == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_original;
      ImageView ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rl_original;
      RelativeLayout rlOriginal = ViewBindings.findChildViewById(rootView, id);
      if (rlOriginal == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_photo_name;
      TextView tvPhotoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoName == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, otherwise
      // ClassCastException. Same-typed arguments such as the TextViews rely on their position
      // matching the constructor's parameter order.
      return new ActivityGlowResultBinding((RelativeLayout) rootView, cvOriginal, ivBack,
          ivOriginal, ivResult, llOperation, rlOriginal, rlTitle, tvPhotoName, tvRetry, tvSave,
          tvShare, tvTitle);
    }
    // Builds the error message from the resource name of the missing ID. An ID with no resource
    // entry makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
