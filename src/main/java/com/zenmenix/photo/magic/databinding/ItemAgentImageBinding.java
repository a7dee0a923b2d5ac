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
 * Binding for item_agent_image. rlResult and the root are the same view object.
 */
public final class ItemAgentImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RelativeLayout rlResult;

  private ItemAgentImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivResult,
      @NonNull RelativeLayout rlResult) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.rlResult = rlResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agent_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // The child lookup never returns rootView itself, so the root is reused for rlResult instead
      // of being searched for. No missing-view check applies to it.
      RelativeLayout rlResult = (RelativeLayout) rootView;

      return new ItemAgentImageBinding((RelativeLayout) rootView, ivResult, rlResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException, so callers guarding against a changed layout must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
