package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.photo.magic.widget.recyclebanner.BannerView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * llRoot and getRoot() return the same LinearLayout object.
 */
public final class ItemHomeRecommendBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final LinearLayout llRoot;

  private ItemHomeRecommendBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendBannerBinding bind(@NonNull View rootView) {
    int id;
    // Only bannerView can be reported missing; llRoot is never looked up.
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = (BannerView) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The root itself is cast, not searched, so this step cannot fail with a null.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new ItemHomeRecommendBannerBinding((LinearLayout) rootView, bannerView, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
