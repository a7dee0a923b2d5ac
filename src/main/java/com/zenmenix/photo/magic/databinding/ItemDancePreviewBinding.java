package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_dance_preview: a player container and two preview images, all required
 * by bind.
 */
public final class ItemDancePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPlayerContainer;

  @NonNull
  public final SimpleDraweeView sdvPreview;

  @NonNull
  public final SimpleDraweeView sdvPreviewSmall;

  private ItemDancePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPlayerContainer, @NonNull SimpleDraweeView sdvPreview,
      @NonNull SimpleDraweeView sdvPreviewSmall) {
    this.rootView = rootView;
    this.rlPlayerContainer = rlPlayerContainer;
    this.sdvPreview = sdvPreview;
    this.sdvPreviewSmall = sdvPreviewSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDancePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only gives root its layout params during inflation. root is added to parent only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemDancePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dance_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDancePreviewBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the one that is missing.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still naming the
    // failed lookup. sdv_preview_small is checked only once sdv_preview is found.
    missingId: {
      id = R.id.rl_player_container;
      RelativeLayout rlPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerContainer == null) {
        break missingId;
      }

      id = R.id.sdv_preview;
      SimpleDraweeView sdvPreview = ViewBindings.findChildViewById(rootView, id);
      if (sdvPreview == null) {
        break missingId;
      }

      id = R.id.sdv_preview_small;
      SimpleDraweeView sdvPreviewSmall = ViewBindings.findChildViewById(rootView, id);
      if (sdvPreviewSmall == null) {
        break missingId;
      }

      return new ItemDancePreviewBinding((LinearLayout) rootView, rlPlayerContainer, sdvPreview,
          sdvPreviewSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
