package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_collect_short with the same shape as item_collect_long: the root also serves as
 * llRoot.
 */
public final class ItemCollectShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivResourceType;

  @NonNull
  public final LinearLayout llRoot;

  private ItemCollectShortBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull ImageView ivResourceType,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivResourceType = ivResourceType;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true and parent is null, the
    // next addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_collect_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectShortBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // The order of lookups decides which id is reported when several views are absent: iv_cover is
    // named before iv_resource_type.
    missingId: {
      id = R.id.iv_cover;
      SimpleDraweeView ivCover = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_resource_type;
      ImageView ivResourceType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResourceType == null) {
        break missingId;
      }

      // Not a lookup: llRoot is the root view itself, cast to LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new ItemCollectShortBinding((LinearLayout) rootView, ivCover, ivResourceType, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
