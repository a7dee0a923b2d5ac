/*
 * Holds the home tab layout: a LinearLayout root with point and VIP header views, the top function
 * RecyclerView, a custom tab strip and a ViewPager for the category pages. Both inflate overloads
 * pass the new root to bind, which looks up all ten child views in declaration order and throws on
 * the first missing one. A returned binding therefore has every field non-null, and the references
 * never change.
 */
package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.photo.magic.widget.ScrollNumberTextView;
import com.android.photo.magic.widget.TabHorizontalScrollView1;
import com.zenmenix.photo.magic.R;

/**
 * Binding for fragment_home, the home tab: point and VIP header, top functions, category tabs and their pager.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSanjiao;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivWatchAd;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final RecyclerView rvTopFunction;

  /**
   * Typed as the custom TabHorizontalScrollView1. The lookup for tab_list casts to this class, so
   * the layout must declare that class or a subclass at that id.
   */
  @NonNull
  public final TabHorizontalScrollView1 tabList;

  @NonNull
  public final TextView tvGetPointDes;

  /**
   * ScrollNumberTextView is the declared type, so tv_home_point must be that widget and not a
   * plain TextView.
   */
  @NonNull
  public final ScrollNumberTextView tvHomePoint;

  @NonNull
  public final TextView tvVipName;

  /**
   * This is the support-library ViewPager, not the ViewPager2 used by the guide binding. bind's
   * cast depends on which one the layout declares.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSanjiao, @NonNull ImageView ivSearch, @NonNull ImageView ivWatchAd, @NonNull LinearLayout llPoint, @NonNull RecyclerView rvTopFunction, @NonNull TabHorizontalScrollView1 tabList, @NonNull TextView tvGetPointDes, @NonNull ScrollNumberTextView tvHomePoint, @NonNull TextView tvVipName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivSanjiao = ivSanjiao;
    this.ivSearch = ivSearch;
    this.ivWatchAd = ivWatchAd;
    this.llPoint = llPoint;
    this.rvTopFunction = rvTopFunction;
    this.tabList = tabList;
    this.tvGetPointDes = tvGetPointDes;
    this.tvHomePoint = tvHomePoint;
    this.tvVipName = tvVipName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root joins it through addView only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run top to bottom. Each first writes its id, so a break reports the view whose
    // lookup just failed.
    missingId: {
      id = R.id.iv_sanjiao;
      ImageView ivSanjiao = ViewBindings.findChildViewById(rootView, id);
      if (ivSanjiao == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_watch_ad;
      ImageView ivWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchAd == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.rv_top_function;
      RecyclerView rvTopFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvTopFunction == null) {
        break missingId;
      }

      id = R.id.tab_list;
      TabHorizontalScrollView1 tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tv_get_point_des;
      TextView tvGetPointDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPointDes == null) {
        break missingId;
      }

      id = R.id.tv_home_point;
      ScrollNumberTextView tvHomePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePoint == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      // The last lookup. For example, if only view_pager were missing, the nine views above would
      // all be found and the error would name view_pager.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes fragment_home has a LinearLayout at the top. Any other root type
      // throws ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, ivSanjiao, ivSearch, ivWatchAd, llPoint, rvTopFunction, tabList, tvGetPointDes, tvHomePoint, tvVipName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
