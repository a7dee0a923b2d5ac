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
 * Holds the views of the activity_photo_clip layout. Every field is set once in the constructor
 * and is never null once bind succeeds.
 */
public final class ActivityPhotoClipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clipImageLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvCompleteClip;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ActivityPhotoClipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clipImageLayout, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvBefore,
      @NonNull TextView tvCompleteClip, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clipImageLayout = clipImageLayout;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.tvBefore = tvBefore;
    this.tvCompleteClip = tvCompleteClip;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root and not parent. parent,
    // when given, only supplies layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.activity_photo_clip, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoClipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, so when several
    // views are absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.clip_image_layout;
      RelativeLayout clipImageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clipImageLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_before;
      TextView tvBefore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tv_complete_clip;
      TextView tvCompleteClip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteClip == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout. Any other root throws ClassCastException here
      // even after every child was found.
      return new ActivityPhotoClipBinding((RelativeLayout) rootView, clipImageLayout, ivBack,
          rlHead, tvBefore, tvCompleteClip, tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
