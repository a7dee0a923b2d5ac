package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the checkbox, photo and number views of R.layout.photo_item. bind throws instead of
 * leaving a field null.
 */
public final class PhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox albumGriditemCheckbox;

  @NonNull
  public final ImageView albumGriditemPhoto;

  @NonNull
  public final TextView tvNumber;

  private PhotoItemBinding(@NonNull FrameLayout rootView, @NonNull CheckBox albumGriditemCheckbox,
      @NonNull ImageView albumGriditemPhoto, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.albumGriditemCheckbox = albumGriditemCheckbox;
    this.albumGriditemPhoto = albumGriditemPhoto;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent yields its layout params, while attach stays false so the root is added
    // once, below.
    View root = inflater.inflate(R.layout.photo_item, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in field order. If both the checkbox and tv_number are missing, the
    // message names album_griditem_checkbox.
    missingId: {
      id = R.id.album_griditem_checkbox;
      CheckBox albumGriditemCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (albumGriditemCheckbox == null) {
        break missingId;
      }

      id = R.id.album_griditem_photo;
      ImageView albumGriditemPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumGriditemPhoto == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new PhotoItemBinding((FrameLayout) rootView, albumGriditemCheckbox, albumGriditemPhoto,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
