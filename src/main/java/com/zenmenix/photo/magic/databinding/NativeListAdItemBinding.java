package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.native_list_ad_item. The two container fields differ: one is the
 * root itself, the other a child.
 */
public final class NativeListAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdContainerRoot;

  @NonNull
  public final FrameLayout flAdplaceholder;

  private NativeListAdItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdContainerRoot, @NonNull FrameLayout flAdplaceholder) {
    this.rootView = rootView;
    this.flAdContainerRoot = flAdContainerRoot;
    this.flAdplaceholder = flAdplaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeListAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeListAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens once, below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.native_list_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeListAdItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as the ad container.
    FrameLayout flAdContainerRoot = (FrameLayout) rootView;

    // Only the placeholder is looked up. The cast above already throws ClassCastException for a
    // root that is not a FrameLayout.
    int id;
    missingId: {
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      // rootView and flAdContainerRoot are the same object.
      return new NativeListAdItemBinding((FrameLayout) rootView, flAdContainerRoot, flAdplaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
