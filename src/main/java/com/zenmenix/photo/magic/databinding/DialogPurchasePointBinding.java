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
 * Holds the views of R.layout.dialog_purchase_point. The root and rlGoAd are both typed
 * RelativeLayout, and each is checked by its own cast.
 */
public final class DialogPurchasePointBinding implements ViewBinding {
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

  private DialogPurchasePointBinding(@NonNull RelativeLayout rootView,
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
  public static DialogPurchasePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchasePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout params only. Attaching is left to the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_purchase_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchasePointBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    // Six lookups run in field order, from iv_go_ad_close to tv_go_ad_title. Only the first
    // missing id ends up in the message.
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
      // The view under rl_go_ad must be a RelativeLayout, or bind fails with ClassCastException
      // rather than the missing-view error.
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

      // Reached only when all six views were found. rootView is cast to RelativeLayout, so the
      // layout root must be one.
      return new DialogPurchasePointBinding((RelativeLayout) rootView, ivGoAdClose, ivTitle, rlGoAd,
          tvAdContent, tvAdSet, tvGoAdTitle);
    }
    // getResourceName returns the full "package:type/entry" name, so the message identifies the
    // layout id and not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
