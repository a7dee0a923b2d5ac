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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed holder for item_list_production with nine looked-up children plus llRoot. llRoot and
 * rootView are the same LinearLayout, so they cannot diverge.
 */
public final class ItemListProductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final TextView tvGoFast;

  @NonNull
  public final TextView tvReEdit;

  @NonNull
  public final TextView tvStatus;

  private ItemListProductionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull SimpleDraweeView ivCover, @NonNull ImageView ivFailed, @NonNull ImageView ivType,
      @NonNull LinearLayout llRoot, @NonNull LottieAnimationView loadingLottie,
      @NonNull RelativeLayout rlMask, @NonNull TextView tvGoFast, @NonNull TextView tvReEdit,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivFailed = ivFailed;
    this.ivType = ivType;
    this.llRoot = llRoot;
    this.loadingLottie = loadingLottie;
    this.rlMask = rlMask;
    this.tvGoFast = tvGoFast;
    this.tvReEdit = tvReEdit;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is added at most once, below. attachToParent=true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_production, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListProductionBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    missingId: {
      // Children are checked in this fixed order, and a failure stops at the first missing one.
      // Later missing ids are not reported until it is fixed.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_failed;
      ImageView ivFailed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFailed == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // llRoot is the root cast, not a lookup, so it cannot fail the missing-view check and leaves
      // id at the iv_type value.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.loading_lottie;
      // A view with this id that is not a LottieAnimationView throws ClassCastException here
      // instead of the missing-view error.
      LottieAnimationView loadingLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      RelativeLayout rlMask = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.tv_go_fast;
      TextView tvGoFast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoFast == null) {
        break missingId;
      }

      id = R.id.tv_re_edit;
      TextView tvReEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReEdit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same object as llRoot.
      return new ItemListProductionBinding((LinearLayout) rootView, ivClose, ivCover, ivFailed,
          ivType, llRoot, loadingLottie, rlMask, tvGoFast, tvReEdit, tvStatus);
    }
    // id still holds the value set just before the failed check, so the message names exactly the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
