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
 * Holds the views of the dialog_restore_tip layout. All six fields are non-null, since bind throws
 * instead of building an instance with a view missing.
 */
public final class DialogRestoreTipBinding implements ViewBinding {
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

  private DialogRestoreTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoAdClose,
      @NonNull ImageView ivTitle, @NonNull RelativeLayout rlGoAd, @NonNull TextView tvAdContent,
      @NonNull TextView tvAdSet, @NonNull TextView tvGoAdTitle) {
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
  public static DialogRestoreTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestoreTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, while a given parent
    // still supplies layout params. Attaching happens below.
    View root = inflater.inflate(R.layout.dialog_restore_tip, parent, false);
    // True requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order below and the first missing one is reported. The root must be a
   * RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static DialogRestoreTipBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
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

      return new DialogRestoreTipBinding((RelativeLayout) rootView, ivGoAdClose, ivTitle, rlGoAd,
          tvAdContent, tvAdSet, tvGoAdTitle);
    }
    // The message carries the full resource name, for example one ending in :id/iv_go_ad_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
