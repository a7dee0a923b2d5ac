/*
 * Holds one home list page: a SmartRefreshLayout around the videos RecyclerView, a default block,
 * an empty block with its text, and a refresh button. Both inflate overloads end in bind, which
 * resolves the six child views by id in a fixed order. It builds the binding only if all six are
 * present; otherwise it throws with the name of the first missing id.
 */
package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmenix.photo.magic.R;

/**
 * Binding for fragment_home_list, one home category page: the refreshable video list with its loading and empty states.
 */
public final class FragmentHomeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Declared as SmartRefreshLayout, so the view at refreshLayout must be that class or a subclass
   * for the lookup's cast to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView tvEmpty;

  private FragmentHomeListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRefresh, @NonNull LinearLayout llDefault, @NonNull LinearLayout llEmpty, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvVideos, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.llDefault = llDefault;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rvVideos = rvVideos;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent params are applied, so this overload suits a caller that attaches the root itself
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned root is this layout's own view. attachToParent
    // then decides whether addView runs.
    View root = inflater.inflate(R.layout.fragment_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is camelCase in the layout, so the constant is
      // R.id.refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // All six views are non-null here. The root must be a RelativeLayout or the cast throws.
      return new FragmentHomeListBinding((RelativeLayout) rootView, btnRefresh, llDefault, llEmpty, refreshLayout, rvVideos, tvEmpty);
    }
    // For example, a layout without tv_empty passes the first five lookups and breaks with id set
    // to R.id.tv_empty. That name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
