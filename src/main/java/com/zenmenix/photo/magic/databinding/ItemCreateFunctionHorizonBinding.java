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
 * Same shape as item_create_function, but for item_create_function_horizon. llRoot and getRoot
 * return the same object.
 */
public final class ItemCreateFunctionHorizonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final TextView tvDescription;

  private ItemCreateFunctionHorizonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull SimpleDraweeView sdvIcon,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.sdvIcon = sdvIcon;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateFunctionHorizonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateFunctionHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching. The root is added to parent only when attachToParent is true, and
    // that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_create_function_horizon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateFunctionHorizonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Lookups run sdv_icon, then tv_description. id is assigned before each one so a break reports
    // the view that was absent.
    missingId: {
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ItemCreateFunctionHorizonBinding((LinearLayout) rootView, llRoot, sdvIcon,
          tvDescription);
    }
    // Only reached through a break, so id is either sdv_icon or tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
