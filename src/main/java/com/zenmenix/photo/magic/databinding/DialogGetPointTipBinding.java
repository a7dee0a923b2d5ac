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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Typed references to the children of R.layout.dialog_get_point_tip; rlGoAd is a RelativeLayout
 * inside the RelativeLayout root.
 */
public final class DialogGetPointTipBinding implements ViewBinding {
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

  /**
   * Private so every field is set from a lookup in bind that did not return null.
   */
  private DialogGetPointTipBinding(@NonNull RelativeLayout rootView,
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
  public static DialogGetPointTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_* attributes produce no layout params and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetPointTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is this layout's root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.dialog_get_point_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetPointTipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first null; with several ids absent, only iv_go_ad_close or the earliest
    // later one is named.
    missingId: {
      id = R.id.iv_go_ad_close;
      ImageView ivGoAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGoAdClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_go_ad;
      RelativeLayout rlGoAd = ViewBindings.findChildViewById(rootView, id);
      if (rlGoAd == null) {
        break missingId;
      }

      id = R.id.tv_ad_content;
      TextView tvAdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdContent == null) {
        break missingId;
      }

      id = R.id.tv_ad_set;
      TextView tvAdSet = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSet == null) {
        break missingId;
      }

      id = R.id.tv_go_ad_title;
      TextView tvGoAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAdTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast must match the layout's root type, or this throws
      // ClassCastException after all lookups succeed.
      return new DialogGetPointTipBinding((RelativeLayout) rootView, ivGoAdClose, ivTitle, rlGoAd,
          tvAdContent, tvAdSet, tvGoAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
