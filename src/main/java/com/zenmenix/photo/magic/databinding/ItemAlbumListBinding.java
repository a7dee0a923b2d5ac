package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

/**
 * Binding for item_album_list. ivAlbumImage is a Fresco SimpleDraweeView, so Fresco must be
 * initialized before this layout is inflated, or inflation fails before any binding check runs.
 */
public final class ItemAlbumListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAlbumImage;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumSize;

  private ItemAlbumListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAlbumImage, @NonNull TextView tvAlbumName,
      @NonNull TextView tvAlbumSize) {
    this.rootView = rootView;
    this.ivAlbumImage = ivAlbumImage;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumSize = tvAlbumSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order image, name, size, and the first one missing is the id reported.
    missingId: {
      id = R.id.iv_album_image;
      SimpleDraweeView ivAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumImage == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_size;
      TextView tvAlbumSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSize == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemAlbumListBinding((ConstraintLayout) rootView, ivAlbumImage, tvAlbumName,
          tvAlbumSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
