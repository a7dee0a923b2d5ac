package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_img_background under a RelativeLayout root, and all three child views must be
 * present.
 */
public final class ItemImgBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImgBackgroundCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  private ItemImgBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivImgBackgroundCover, @NonNull ImageView ivSelect,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImgBackgroundCover = ivImgBackgroundCover;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the same view is attached once below. Passing true
    // for attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_img_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_img_background_cover, iv_select and tv_name in that order and throws
   * NullPointerException naming the first one absent. A root of another type throws
   * ClassCastException.
   */
  @NonNull
  public static ItemImgBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in id, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_img_background_cover;
      SimpleDraweeView ivImgBackgroundCover = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBackgroundCover == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemImgBackgroundBinding((RelativeLayout) rootView, ivImgBackgroundCover,
          ivSelect, tvName);
    }
    // Reached only by break, so id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
