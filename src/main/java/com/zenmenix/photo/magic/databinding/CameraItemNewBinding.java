package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds camera_item_new. Its root must be a FrameLayout holding one required ImageView.
 */
public final class CameraItemNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView albumGriditemPhoto;

  private CameraItemNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView albumGriditemPhoto) {
    this.rootView = rootView;
    this.albumGriditemPhoto = albumGriditemPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so bind receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.camera_item_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraItemNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A missing photo view is reported by its resource name, not as a bare null.
    missingId: {
      id = R.id.album_griditem_photo;
      ImageView albumGriditemPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumGriditemPhoto == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new CameraItemNewBinding((FrameLayout) rootView, albumGriditemPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
