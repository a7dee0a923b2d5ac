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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.photo.magic.widget.TabHorizontalScrollView1;
import com.google.android.material.appbar.AppBarLayout;
import com.zenmenix.photo.magic.R;

/**
 * Holds typed references to the fourteen views of the activity_glow_retry layout. None of them may
 * be null after bind returns, because every lookup is required.
 */
public final class ActivityRenroZoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivOriginalPhoto;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlProduce;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TabHorizontalScrollView1 tabList;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRenroZoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack, @NonNull ImageView ivChange,
      @NonNull ImageView ivOriginalPhoto, @NonNull LinearLayout llSelect,
      @NonNull RelativeLayout rlProduce, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvSelect, @NonNull TabHorizontalScrollView1 tabList,
      @NonNull TextView tvPoint, @NonNull TextView tvProduce, @NonNull TextView tvSelectTitle,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivOriginalPhoto = ivOriginalPhoto;
    this.llSelect = llSelect;
    this.rlProduce = rlProduce;
    this.rlTitle = rlTitle;
    this.rvSelect = rvSelect;
    this.tabList = tabList;
    this.tvPoint = tvPoint;
    this.tvProduce = tvProduce;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenroZoBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is unattached; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenroZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred because inflating with attach true would hand back the parent instead
    // of the layout root that bind expects. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_glow_retry, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenroZoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Breaking out leaves it on the first view not found, which
    // the exception below reports.
    missingId: {
      // Views are looked up in alphabetical order of ID, starting with appBarLayout. When several
      // views are missing, only the earliest in this order is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_original_photo;
      ImageView ivOriginalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalPhoto == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rl_produce;
      RelativeLayout rlProduce = ViewBindings.findChildViewById(rootView, id);
      if (rlProduce == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tab_list;
      TabHorizontalScrollView1 tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      TextView tvProduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, otherwise ClassCastException. The four
      // TextViews share a type, so their argument order must match the constructor exactly or
      // fields will be swapped without an error.
      return new ActivityRenroZoBinding((RelativeLayout) rootView, appBarLayout, ivBack, ivChange,
          ivOriginalPhoto, llSelect, rlProduce, rlTitle, rvSelect, tabList, tvPoint, tvProduce,
          tvSelectTitle, tvTitle, viewPager);
    }
    // getResourceName gives the readable ID name for the message, and it throws
    // Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
