package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the photo, scale and sample views of R.layout.photo_item_new; all are non-null once built.
 */
public final class PhotoItemNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView albumGriditemPhoto;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final TextView tvSample;

  private PhotoItemNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView albumGriditemPhoto,
      @NonNull ImageView ivScale, @NonNull TextView tvSample) {
    this.rootView = rootView;
    this.albumGriditemPhoto = albumGriditemPhoto;
    this.ivScale = ivScale;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so addView below runs at
    // most once.
    View root = inflater.inflate(R.layout.photo_item_new, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run photo, then iv_scale, then tv_sample. With iv_scale and tv_sample both missing,
    // the error names iv_scale.
    missingId: {
      id = R.id.album_griditem_photo;
      ImageView albumGriditemPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumGriditemPhoto == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a FrameLayout.
      return new PhotoItemNewBinding((FrameLayout) rootView, albumGriditemPhoto, ivScale, tvSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
