package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.android.photo.magic.widget.TabHorizontalScrollView1;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_ability_home_list. All four children are required, and getRoot() returns
 * the same object that was passed to bind.
 */
public final class FragmentAbilityHomeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final TabHorizontalScrollView1 tabListView;

  @NonNull
  public final ViewPager vpPager;

  private FragmentAbilityHomeListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRefresh, @NonNull LinearLayout llDefault,
      @NonNull TabHorizontalScrollView1 tabListView, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.llDefault = llDefault;
    this.tabListView = tabListView;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbilityHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the inflated root itself. When attachToParent is
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static FragmentAbilityHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ability_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnRefresh, llDefault, tabListView, vpPager, and only the first
   * missing one is reported. A found view of a different class throws ClassCastException at its
   * cast.
   */
  @NonNull
  public static FragmentAbilityHomeListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.tab_listView;
      TabHorizontalScrollView1 tabListView =
          (TabHorizontalScrollView1) ViewBindings.findChildViewById(rootView, id);
      if (tabListView == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager vpPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      return new FragmentAbilityHomeListBinding((RelativeLayout) rootView, btnRefresh, llDefault,
          tabListView, vpPager);
    }
    // The message ends with the full resource name of the failed id, e.g. the one for tab_listView
    // if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
