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

import com.airbnb.lottie.LottieAnimationView;
import com.android.photo.magic.widget.comparisonimageview.ComparisonImageView;
import com.zenmenix.photo.magic.R;

/**
 * Typed references to the views of activity_photomake_result. All fields are non-null once built,
 * since bind() throws on any missing view.
 */
public final class ActivityPhotomakeResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdWidget;

  @NonNull
  public final ComparisonImageView civ;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RelativeLayout rlAnimator;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private ActivityPhotomakeResultBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cdWidget, @NonNull ComparisonImageView civ, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDownload, @NonNull LottieAnimationView loadingLottie,
      @NonNull RelativeLayout rlAnimator, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDownload, @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdWidget = cdWidget;
    this.civ = civ;
    this.ivBack = ivBack;
    this.llDownload = llDownload;
    this.loadingLottie = loadingLottie;
    this.rlAnimator = rlAnimator;
    this.rlTitle = rlTitle;
    this.tvDownload = tvDownload;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotomakeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotomakeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind() gets the layout root, not the parent. parent only
    // supplies LayoutParams, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photomake_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotomakeResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break jumps to the throw with id naming the failed lookup. Lookups run in field order,
    // so the first absent view is the one reported.
    missingId: {
      id = R.id.cd_widget;
      CardView cdWidget = ViewBindings.findChildViewById(rootView, id);
      if (cdWidget == null) {
        break missingId;
      }

      id = R.id.civ;
      // If a view with this ID is not a ComparisonImageView, this throws ClassCastException, not
      // the missing-view error.
      ComparisonImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root of the layout to be a RelativeLayout, or the cast throws.
      return new ActivityPhotomakeResultBinding((RelativeLayout) rootView, cdWidget, civ, ivBack,
          llDownload, loadingLottie, rlAnimator, rlTitle, tvDownload, tvProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
