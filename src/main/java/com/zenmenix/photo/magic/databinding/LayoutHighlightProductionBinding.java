package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the arrow view of R.layout.layout_highlight_production, never null after construction.
 */
public final class LayoutHighlightProductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHighlightArrow;

  private LayoutHighlightProductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHighlightArrow) {
    this.rootView = rootView;
    this.ivHighlightArrow = ivHighlightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHighlightProductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHighlightProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below is the only attach step.
    View root = inflater.inflate(R.layout.layout_highlight_production, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHighlightProductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_highlight_arrow;
      ImageView ivHighlightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHighlightArrow == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutHighlightProductionBinding((ConstraintLayout) rootView, ivHighlightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
