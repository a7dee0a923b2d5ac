package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Binding for item_ai_description, with a single required TextView under a RelativeLayout root.
 */
public final class ItemAiDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAiDescription;

  private ItemAiDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAiDescription) {
    this.rootView = rootView;
    this.tvAiDescription = tvAiDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching happens next and only on request, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_ai_description;
      TextView tvAiDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDescription == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, not the missing-view
      // NullPointerException.
      return new ItemAiDescriptionBinding((RelativeLayout) rootView, tvAiDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
