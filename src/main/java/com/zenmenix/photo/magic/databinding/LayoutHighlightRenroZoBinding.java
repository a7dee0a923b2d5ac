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
 * Holds the arrow and tip views of R.layout.layout_highlight_glow_retry. bind fails fast, so both
 * fields are non-null.
 */
public final class LayoutHighlightRenroZoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHighlightArrow;

  @NonNull
  public final TextView tvTip;

  private LayoutHighlightRenroZoBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutHighlightRenroZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHighlightRenroZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.layout_highlight_glow_retry, parent, false);
    // Passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHighlightRenroZoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_highlight_arrow;
      ImageView ivHighlightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHighlightArrow == null) {
        break missingId;
      }

      // Only checked after the arrow is found, so the error names the arrow first when both are
      // absent.
      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutHighlightRenroZoBinding((ConstraintLayout) rootView, ivHighlightArrow,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
