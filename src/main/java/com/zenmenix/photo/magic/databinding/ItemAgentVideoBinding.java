package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Binding for item_agent_video. As in the image item, rlResult is the root itself, and
 * ivResultPlay is an extra required child.
 */
public final class ItemAgentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResultPlay;

  @NonNull
  public final RelativeLayout rlResult;

  private ItemAgentVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivResult,
      @NonNull ImageView ivResultPlay, @NonNull RelativeLayout rlResult) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.ivResultPlay = ivResultPlay;
    this.rlResult = rlResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agent_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // ivResult is checked before ivResultPlay, so a layout lacking both reports iv_result.
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_result_play;
      ImageView ivResultPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivResultPlay == null) {
        break missingId;
      }

      // Taken from the root with no check, because a child search cannot return the root. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlResult = (RelativeLayout) rootView;

      return new ItemAgentVideoBinding((RelativeLayout) rootView, ivResult, ivResultPlay, rlResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
