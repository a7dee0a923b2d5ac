/*
 * Holds the VIP waiting layout and its three required child views: cover preview, progress bar and
 * back bar. Both inflate overloads finish in bind, which finds each view by id and builds the
 * binding only when none is missing.
 */
package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Binding for activity_ai_wait_vip, the waiting screen for VIP users: cover, progress and the back bar.
 */
public final class ActivityAiWaitVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoverPreview;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlBack;

  private ActivityAiWaitVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCoverPreview, @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.ivCoverPreview = ivCoverPreview;
    this.pbLoading = pbLoading;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiWaitVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller must add getRoot to
    // its window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiWaitVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches afterwards, so the view given to bind is always
    // this layout's root and never the parent.
    View root = inflater.inflate(R.layout.activity_ai_wait_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiWaitVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // The back bar is searched only among the root's descendants, so rl_back must sit below the
      // root in the layout rather than be the root itself.
      return new ActivityAiWaitVipBinding((RelativeLayout) rootView, ivCoverPreview, pbLoading, rlBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
