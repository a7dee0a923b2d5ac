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
 * Holds the views of item_new_template. Unlike some sibling bindings, its root is a LinearLayout.
 */
public final class ItemNewTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivMouldImage;

  @NonNull
  public final TextView tvName;

  private ItemNewTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivMouldImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMouldImage = ivMouldImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only sets layout params. addView below attaches it on
    // request.
    View root = inflater.inflate(R.layout.item_new_template, parent, false);
    // With a null parent this path throws, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTemplateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // ivMouldImage is checked before tvName, and only the first one missing is named.
    missingId: {
      id = R.id.iv_mould_image;
      SimpleDraweeView ivMouldImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivMouldImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemNewTemplateBinding((LinearLayout) rootView, ivMouldImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
