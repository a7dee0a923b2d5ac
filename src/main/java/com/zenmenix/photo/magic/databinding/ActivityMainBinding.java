package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the activity_main layout. Instances come only from bind, so all six view fields are
 * non-null.
 */
public final class ActivityMainBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDiscovery;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llTab,
      @NonNull TextView tvCreate, @NonNull TextView tvDiscovery, @NonNull TextView tvHome,
      @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.llTab = llTab;
    this.tvCreate = tvCreate;
    this.tvDiscovery = tvDiscovery;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root rather than parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    // Lookups stop at the first null, so only the earliest missing id in this order is named in
    // the exception.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_discovery;
      TextView tvDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscovery == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after every
      // lookup has succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, fragmentContainer, llTab, tvCreate,
          tvDiscovery, tvHome, tvMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
