package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_new_dance_weekly. ivDanceCover is a SimpleDraweeView, not a plain
 * ImageView.
 */
public final class ItemNewDanceWeeklyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivDanceCover;

  @NonNull
  public final TextView tvName;

  private ItemNewDanceWeeklyBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivDanceCover, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDanceCover = ivDanceCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDanceWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDanceWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it. Attaching waits for the
    // flag.
    View root = inflater.inflate(R.layout.item_new_dance_weekly, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDanceWeeklyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A missing cover is reported before a missing name, since the cover is checked first.
    missingId: {
      id = R.id.iv_dance_cover;
      SimpleDraweeView ivDanceCover = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivDanceCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemNewDanceWeeklyBinding((RelativeLayout) rootView, ivDanceCover, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
