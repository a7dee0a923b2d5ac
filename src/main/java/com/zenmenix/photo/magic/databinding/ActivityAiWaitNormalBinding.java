/*
 * Wraps the free-user waiting layout and exposes its eight required child views as final fields.
 * Callers can inflate the layout through either inflate overload, and both end in bind, or they
 * can pass an already-inflated view straight to bind. bind looks up each view by id and builds the
 * object only after every lookup succeeds. The fields never change after that.
 */
package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Binding for activity_ai_wait_normal, the waiting screen for free users: cover, progress, banner ad slot and the VIP offer.
 */
public final class ActivityAiWaitNormalBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. It is the same object that was handed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final ImageView ivCoverPreview;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvOpenVip;

  private ActivityAiWaitNormalBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer, @NonNull ImageView ivBack, @NonNull ImageView ivCloseAd, @NonNull ImageView ivCoverPreview, @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlAd, @NonNull RelativeLayout rlBack, @NonNull TextView tvOpenVip) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.ivBack = ivBack;
    this.ivCloseAd = ivCloseAd;
    this.ivCoverPreview = ivCoverPreview;
    this.pbLoading = pbLoading;
    this.rlAd = rlAd;
    this.rlBack = rlBack;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiWaitNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's own
    // layout_ attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiWaitNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to create layout params.
    // Attaching happens separately below, and when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_ai_wait_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiWaitNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break therefore leaves id naming the first
    // missing view, and no lookups after it run.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_ad;
      ImageView ivCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAd == null) {
        break missingId;
      }

      id = R.id.iv_cover_preview;
      ImageView ivCoverPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPreview == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // bind was given a root that is not a RelativeLayout.
      return new ActivityAiWaitNormalBinding((RelativeLayout) rootView, adViewContainer, ivBack, ivCloseAd, ivCoverPreview, pbLoading, rlAd, rlBack, tvOpenVip);
    }
    // For example, if iv_close_ad is absent, id still holds R.id.iv_close_ad, and the message ends
    // with its full resource name in the package:id/iv_close_ad form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
