package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.photo.magic.widget.progress.TextRoundProgress;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the single TextRoundProgress of R.layout.dialog_progress_loading under a LinearLayout
 * root.
 */
public final class DialogProgressLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextRoundProgress trp0;

  private DialogProgressLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextRoundProgress trp0) {
    this.rootView = rootView;
    this.trp0 = trp0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true it must be non-null, or
    // addView below fails.
    View root = inflater.inflate(R.layout.dialog_progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressLoadingBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    // With a single lookup, the only id that can ever be reported missing is trp_0.
    missingId: {
      id = R.id.trp_0;
      TextRoundProgress trp0 = ViewBindings.findChildViewById(rootView, id);
      if (trp0 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Another root type throws ClassCastException instead of
      // the missing-view error.
      return new DialogProgressLoadingBinding((LinearLayout) rootView, trp0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
