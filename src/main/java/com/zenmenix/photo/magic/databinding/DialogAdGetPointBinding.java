package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_ad_get_point. Its root must be a RelativeLayout, and all six child fields are
 * non-null once an instance exists.
 */
public final class DialogAdGetPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoAdClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlGoAd;

  @NonNull
  public final TextView tvAdContent;

  @NonNull
  public final TextView tvAdSet;

  @NonNull
  public final TextView tvGoAdTitle;

  private DialogAdGetPointBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoAdClose, @NonNull ImageView ivTitle, @NonNull RelativeLayout rlGoAd,
      @NonNull TextView tvAdContent, @NonNull TextView tvAdSet, @NonNull TextView tvGoAdTitle) {
    this.rootView = rootView;
    this.ivGoAdClose = ivGoAdClose;
    this.ivTitle = ivTitle;
    this.rlGoAd = rlGoAd;
    this.tvAdContent = tvAdContent;
    this.tvAdSet = tvAdSet;
    this.tvGoAdTitle = tvGoAdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdGetPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdGetPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned binding wraps the layout root and
    // not the parent. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_ad_get_point, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdGetPointBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first absent view, so only that id appears in the
    // exception.
    missingId: {
      id = R.id.iv_go_ad_close;
      ImageView ivGoAdClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoAdClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_go_ad;
      // rl_go_ad is a nested RelativeLayout, separate from the root.
      RelativeLayout rlGoAd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGoAd == null) {
        break missingId;
      }

      id = R.id.tv_ad_content;
      TextView tvAdContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdContent == null) {
        break missingId;
      }

      id = R.id.tv_ad_set;
      TextView tvAdSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdSet == null) {
        break missingId;
      }

      id = R.id.tv_go_ad_title;
      TextView tvGoAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoAdTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new DialogAdGetPointBinding((RelativeLayout) rootView, ivGoAdClose, ivTitle, rlGoAd,
          tvAdContent, tvAdSet, tvGoAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
