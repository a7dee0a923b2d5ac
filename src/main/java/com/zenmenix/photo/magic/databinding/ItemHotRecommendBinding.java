package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root of item_hot_recommend doubles as llRoot, so getRoot and llRoot return the same view.
 */
public final class ItemHotRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvFunctionName;

  private ItemHotRecommendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull SimpleDraweeView sdvCover, @NonNull TextView tvFunctionName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.sdvCover = sdvCover;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_hot_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only sdv_cover and tv_function_name are searched for, and a missing one throws
   * NullPointerException naming its id.
   */
  @NonNull
  public static ItemHotRecommendBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in id, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any id is set and never breaks. A root other than a LinearLayout
      // fails here with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      return new ItemHotRecommendBinding((LinearLayout) rootView, llRoot, sdvCover,
          tvFunctionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
