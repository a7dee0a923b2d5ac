package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_life. The root and clItem are both ConstraintLayouts but separate views, since clItem
 * is found by lookup among the root's descendants.
 */
public final class ItemLifeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivSampleCover;

  @NonNull
  public final TextView tvPosition;

  private ItemLifeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull ImageView ivClose, @NonNull SimpleDraweeView ivSampleCover,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivClose = ivClose;
    this.ivSampleCover = ivSampleCover;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so that attachment is done once below. With attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks is cl_item, iv_close, iv_sample_cover, tv_position, and the first missing
   * one is named in the NullPointerException. The root must be a ConstraintLayout or the cast
   * throws ClassCastException.
   */
  @NonNull
  public static ItemLifeBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in id, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // cl_item on the root view itself would not be found, since only children and their subtrees
      // are searched.
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sample_cover;
      SimpleDraweeView ivSampleCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSampleCover == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ItemLifeBinding((ConstraintLayout) rootView, clItem, ivClose, ivSampleCover,
          tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
