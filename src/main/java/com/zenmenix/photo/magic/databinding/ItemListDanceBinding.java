package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed holder for item_list_dance. llRoot and rootView refer to the same LinearLayout, so changes
 * through either affect one view.
 */
public final class ItemListDanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvTitle;

  private ItemListDanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull SimpleDraweeView ivCover, @NonNull ImageView ivTip, @NonNull LinearLayout llRoot,
      @NonNull TextView tvMake, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivTip = ivTip;
    this.llRoot = llRoot;
    this.tvMake = tvMake;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so inflate never adds the root twice.
    // attachToParent=true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_dance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDanceBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      // llRoot is the root itself, cast rather than looked up, so it never triggers the
      // missing-view error and id stays at the last checked child.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_make;
      TextView tvMake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument and llRoot are the same object, both cast from rootView.
      return new ItemListDanceBinding((LinearLayout) rootView, ivCollect, ivCover, ivTip, llRoot,
          tvMake, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
