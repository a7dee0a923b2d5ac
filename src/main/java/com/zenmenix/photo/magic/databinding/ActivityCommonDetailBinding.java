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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmenix.photo.magic.R;

/**
 * Holds the views of activity_common_detail so callers look each one up only once. Every public
 * field is non-null, because bind builds an instance only after all twelve lookups succeed.
 */
public final class ActivityCommonDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final ImageView ivCoverPreview;

  @NonNull
  public final ImageView ivOriginal;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RelativeLayout rlAnimator;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and that keeps every field non-null.
   */
  private ActivityCommonDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCompare, @NonNull ImageView ivCoverPreview,
      @NonNull ImageView ivOriginal, @NonNull LinearLayout llDownload,
      @NonNull LottieAnimationView loadingLottie, @NonNull RelativeLayout rlAnimator,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvStyle, @NonNull TextView tvProgress,
      @NonNull TextView tvRecommendTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCompare = ivCompare;
    this.ivCoverPreview = ivCoverPreview;
    this.ivOriginal = ivOriginal;
    this.llDownload = llDownload;
    this.loadingLottie = loadingLottie;
    this.rlAnimator = rlAnimator;
    this.rlTitle = rlTitle;
    this.rvStyle = rvStyle;
    this.tvProgress = tvProgress;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the layout's root, so the root's
    // layout_ attributes have no effect until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. The parent still supplies layout params.
    // The binding is built on the layout's own root rather than on the parent, which inflate would
    // return if it attached.
    View root = inflater.inflate(R.layout.activity_common_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups run in the listed order and stop at the first absent view, so the error names only
    // that one id.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_compare;
      ImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.iv_cover_preview;
      ImageView ivCoverPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPreview == null) {
        break missingId;
      }

      id = R.id.iv_original;
      ImageView ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.rl_animator;
      RelativeLayout rlAnimator = ViewBindings.findChildViewById(rootView, id);
      if (rlAnimator == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The bound view must be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ActivityCommonDetailBinding((RelativeLayout) rootView, ivBack, ivCompare,
          ivCoverPreview, ivOriginal, llDownload, loadingLottie, rlAnimator, rlTitle, rvStyle,
          tvProgress, tvRecommendTitle, tvTitle);
    }
    // id still holds the failed lookup, so the message reads like "Missing required view with ID:
    // com.zenmenix.photo.magic:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
