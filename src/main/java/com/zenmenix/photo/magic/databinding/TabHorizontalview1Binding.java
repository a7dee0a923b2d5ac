package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.widget.PagerSlidingTabStrip;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the tab_horizontalview1 layout; every field is set once in bind and is never
 * null after construction.
 */
public final class TabHorizontalview1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconHideAllTabs;

  @NonNull
  public final ImageView ivShowAllTabs;

  @NonNull
  public final RelativeLayout layoutAllTabs;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView rvAllTabs;

  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final TextView tvAllCategoryHint;

  @NonNull
  public final View underline;

  private TabHorizontalview1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconHideAllTabs, @NonNull ImageView ivShowAllTabs,
      @NonNull RelativeLayout layoutAllTabs, @NonNull LinearLayout llTab,
      @NonNull RelativeLayout rlTab, @NonNull RecyclerView rvAllTabs,
      @NonNull RelativeLayout tabContainer, @NonNull PagerSlidingTabStrip tabs,
      @NonNull TextView tvAllCategoryHint, @NonNull View underline) {
    this.rootView = rootView;
    this.iconHideAllTabs = iconHideAllTabs;
    this.ivShowAllTabs = ivShowAllTabs;
    this.layoutAllTabs = layoutAllTabs;
    this.llTab = llTab;
    this.rlTab = rlTab;
    this.rvAllTabs = rvAllTabs;
    this.tabContainer = tabContainer;
    this.tabs = tabs;
    this.tvAllCategoryHint = tvAllCategoryHint;
    this.underline = underline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHorizontalview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHorizontalview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params from parent without adding
    // it; adding happens below only when asked.
    View root = inflater.inflate(R.layout.tab_horizontalview1, parent, false);
    // A true attachToParent needs a non-null parent, since parent is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHorizontalview1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Lookups run in field order and stop at the first missing view; id then still holds that
    // view's resource id for the message.
    missingId: {
      id = R.id.icon_hide_all_tabs;
      ImageView iconHideAllTabs = ViewBindings.findChildViewById(rootView, id);
      if (iconHideAllTabs == null) {
        break missingId;
      }

      id = R.id.iv_show_all_tabs;
      ImageView ivShowAllTabs = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAllTabs == null) {
        break missingId;
      }

      id = R.id.layout_all_tabs;
      RelativeLayout layoutAllTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllTabs == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_all_tabs;
      RecyclerView rvAllTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvAllTabs == null) {
        break missingId;
      }

      // tabContainer is the root view itself rather than a child lookup, so it never takes the
      // missing-view path; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout tabContainer = (RelativeLayout) rootView;

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_all_category_hint;
      TextView tvAllCategoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCategoryHint == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new TabHorizontalview1Binding((RelativeLayout) rootView, iconHideAllTabs,
          ivShowAllTabs, layoutAllTabs, llTab, rlTab, rvAllTabs, tabContainer, tabs,
          tvAllCategoryHint, underline);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
