package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Binds item_photo_select_create. rlPhoto is the root view itself, so rlPhoto and getRoot() return
 * the same object.
 */
public final class ItemPhotoSelectCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addPhoto;

  @NonNull
  public final ImageView ivClosePhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tvAddPhoto;

  private ItemPhotoSelectCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addPhoto, @NonNull ImageView ivClosePhoto, @NonNull ImageView ivPhoto,
      @NonNull RelativeLayout rlPhoto, @NonNull TextView tvAddPhoto) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.ivClosePhoto = ivClosePhoto;
    this.ivPhoto = ivPhoto;
    this.rlPhoto = rlPhoto;
    this.tvAddPhoto = tvAddPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSelectCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSelectCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is manual so bind() always receives the
    // item root.
    View root = inflater.inflate(R.layout.item_photo_select_create, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSelectCreateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_photo;
      ImageView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.iv_close_photo;
      ImageView ivClosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // rl_photo is not looked up by id because lookups skip the root. It is never the id named in
      // the error, and this cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlPhoto = (RelativeLayout) rootView;

      id = R.id.tv_add_photo;
      TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object as rlPhoto.
      return new ItemPhotoSelectCreateBinding((RelativeLayout) rootView, addPhoto, ivClosePhoto,
          ivPhoto, rlPhoto, tvAddPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first of add_photo, iv_close_photo, iv_photo or tv_add_photo that is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
