package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Holds the views of the dialog_ad_point layout, found once so callers read fields instead of
 * repeating lookups. Once built, every field is non-null.
 */
public final class DialogAdPointBinding implements ViewBinding {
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
  public final TextView tvGetPoint;

  @NonNull
  public final TextView tvGoAdTitle;

  private DialogAdPointBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoAdClose,
      @NonNull ImageView ivTitle, @NonNull RelativeLayout rlGoAd, @NonNull TextView tvAdContent,
      @NonNull TextView tvAdSet, @NonNull TextView tvGetPoint, @NonNull TextView tvGoAdTitle) {
    this.rootView = rootView;
    this.ivGoAdClose = ivGoAdClose;
    this.ivTitle = ivTitle;
    this.rlGoAd = rlGoAd;
    this.tvAdContent = tvAdContent;
    this.tvAdSet = tvAdSet;
    this.tvGetPoint = tvGetPoint;
    this.tvGoAdTitle = tvGoAdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are dropped, because LayoutInflater needs
    // a parent to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from parent.
    // Attaching happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ad_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdPointBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so a break reports exactly the view that was not found.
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

      id = R.id.tv_get_point;
      TextView tvGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPoint == null) {
        break missingId;
      }

      id = R.id.tv_go_ad_title;
      TextView tvGoAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAdTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new DialogAdPointBinding((RelativeLayout) rootView, ivGoAdClose, ivTitle, rlGoAd,
          tvAdContent, tvAdSet, tvGetPoint, tvGoAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
