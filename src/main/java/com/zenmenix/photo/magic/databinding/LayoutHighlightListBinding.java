package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the arrow and tip views of R.layout.layout_highlight_list; both are non-null once built.
 */
public final class LayoutHighlightListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHighlightArrow;

  @NonNull
  public final TextView tvTip;

  private LayoutHighlightListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHighlightArrow, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivHighlightArrow = ivHighlightArrow;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHighlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHighlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; adding happens separately so it cannot happen
    // twice.
    View root = inflater.inflate(R.layout.layout_highlight_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHighlightListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_highlight_arrow;
      ImageView ivHighlightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHighlightArrow == null) {
        break missingId;
      }

      // Reached only if the arrow exists. With both views gone, the exception names
      // iv_highlight_arrow.
      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Fails with ClassCastException for a root that is not a ConstraintLayout.
      return new LayoutHighlightListBinding((ConstraintLayout) rootView, ivHighlightArrow, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
