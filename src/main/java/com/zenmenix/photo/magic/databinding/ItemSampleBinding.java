package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Holds the single image view of the item_sample layout, inside a FrameLayout root.
 */
public final class ItemSampleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView albumGriditemPhoto;

  private ItemSampleBinding(@NonNull FrameLayout rootView, @NonNull ImageView albumGriditemPhoto) {
    this.rootView = rootView;
    this.albumGriditemPhoto = albumGriditemPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, while parent still sizes its
    // layout params.
    View root = inflater.inflate(R.layout.item_sample, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSampleBinding bind(@NonNull View rootView) {
    // Looks up the required child view; its ID is reported if it is missing.
    int id;
    missingId: {
      id = R.id.album_griditem_photo;
      ImageView albumGriditemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (albumGriditemPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemSampleBinding((FrameLayout) rootView, albumGriditemPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
