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
 * Typed holder for item_list_collect: root, cover and type icon. It has no text views, unlike the
 * other list item bindings.
 */
public final class ItemListCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivType;

  private ItemListCollectBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivCover,
      @NonNull ImageView ivType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivType = ivType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the root's layout params here. Attaching happens separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCollectBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      SimpleDraweeView ivCover = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_type;
      // Each lookup result is cast to the field type, so a view with this id of another class
      // throws ClassCastException, not the missing-view error.
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // Both children were found, so the binding is complete; the root cast can still fail if the
      // layout root changes type.
      return new ItemListCollectBinding((LinearLayout) rootView, ivCover, ivType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
