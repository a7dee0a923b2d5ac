package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_local_video. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class ItemLocalVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemLocalVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVideoCover,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.rlContainer = rlContainer;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.item_local_video, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_video_cover;
      ImageView ivVideoCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      // rlContainer is the root itself rather than a child found by id, so it is never null here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_video_title;
      TextView tvVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ItemLocalVideoBinding((RelativeLayout) rootView, ivVideoCover, rlContainer,
          tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
