/*
 * Holds the camera screen layout and its five required controls: the album card and label, plus
 * the back, switch-camera and shutter icons. A binding comes from inflate or bind. bind checks the
 * five ids in a fixed order and fails fast on the first missing one, so a half-filled binding is
 * never returned.
 */
package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Binding for activity_camera, the camera screen controls; the preview surface (face_preview) is looked up by the activity itself.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot gives callers the root without another cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPhotoAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRevertCamera;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final TextView tvPhotoAlbum;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardPhotoAlbum, @NonNull ImageView ivBack, @NonNull ImageView ivRevertCamera, @NonNull ImageView ivTakePhoto, @NonNull TextView tvPhotoAlbum) {
    this.rootView = rootView;
    this.cardPhotoAlbum = cardPhotoAlbum;
    this.ivBack = ivBack;
    this.ivRevertCamera = ivRevertCamera;
    this.ivTakePhoto = ivTakePhoto;
    this.tvPhotoAlbum = tvPhotoAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a failed lookup breaks out to the error path below instead of returning,
    // and id keeps the value of that failed lookup.
    missingId: {
      id = R.id.card_photo_album;
      CardView cardPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_revert_camera;
      ImageView ivRevertCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivRevertCamera == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_album;
      TextView tvPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoAlbum == null) {
        break missingId;
      }

      // Success path. All five locals are non-null here, matching the @NonNull fields they fill.
      return new ActivityCameraBinding((RelativeLayout) rootView, cardPhotoAlbum, ivBack, ivRevertCamera, ivTakePhoto, tvPhotoAlbum);
    }
    // getResourceName turns the numeric id into a readable name before the NullPointerException is
    // thrown. For example, it gives the id/iv_take_photo entry when the shutter icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
