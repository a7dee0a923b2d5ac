package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

/**
 * Binds fragment_glow_home. The root and rlTry are both RelativeLayouts, but only the root is
 * cast; rlTry is found by id under it.
 */
public final class FragmentGlowHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTry;

  @NonNull
  public final RelativeLayout rlTry;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvBegin;

  private FragmentGlowHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTry,
      @NonNull RelativeLayout rlTry, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvBegin) {
    this.rootView = rootView;
    this.ivTry = ivTry;
    this.rlTry = rlTry;
    this.sdvImage = sdvImage;
    this.tvBegin = tvBegin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root, which bind needs. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_glow_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlowHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_try;
      ImageView ivTry = ViewBindings.findChildViewById(rootView, id);
      if (ivTry == null) {
        break missingId;
      }

      id = R.id.rl_try;
      RelativeLayout rlTry = ViewBindings.findChildViewById(rootView, id);
      if (rlTry == null) {
        break missingId;
      }

      // The generic lookup returns whatever type the assignment expects. A view of another class
      // under sdv_image therefore throws ClassCastException here instead of being reported as a
      // missing id.
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_begin;
      TextView tvBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvBegin == null) {
        break missingId;
      }

      return new FragmentGlowHomeBinding((RelativeLayout) rootView, ivTry, rlTry, sdvImage,
          tvBegin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
