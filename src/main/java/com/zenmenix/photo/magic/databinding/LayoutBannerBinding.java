package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.photo.magic.widget.recyclebanner.BannerIndicator;
import com.zenmenix.photo.magic.R;

/**
 * Binds layout_banner. The root here is a RelativeLayout, so bind fails with ClassCastException
 * for any other root type.
 */
public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerIndicator indicator;

  @NonNull
  public final RecyclerView rvBanner;

  private LayoutBannerBinding(@NonNull RelativeLayout rootView, @NonNull BannerIndicator indicator,
      @NonNull RecyclerView rvBanner) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rvBanner = rvBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is checked before rv_banner, so if both are missing only the indicator's id is
    // reported.
    missingId: {
      id = R.id.indicator;
      BannerIndicator indicator = (BannerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      return new LayoutBannerBinding((RelativeLayout) rootView, indicator, rvBanner);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
