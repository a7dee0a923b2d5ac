package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Binds item_photo_banner. The root must be a LinearLayout with an sdv_preview ImageView child.
 */
public final class ItemPhotoBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sdvPreview;

  private ItemPhotoBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView sdvPreview) {
    this.rootView = rootView;
    this.sdvPreview = sdvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is manual so bind() sees the item root.
    View root = inflater.inflate(R.layout.item_photo_banner, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.sdv_preview;
      ImageView sdvPreview = ViewBindings.findChildViewById(rootView, id);
      if (sdvPreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other layout type.
      return new ItemPhotoBannerBinding((LinearLayout) rootView, sdvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names sdv_preview, the only id checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
