package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmenix.photo.magic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the views of R.layout.fragment_production_list. Every public field is non-null
 * once an instance exists.
 */
public final class FragmentProductionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as rootView; bind casts the root to fill it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProductions;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvStart;

  private FragmentProductionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llLogin,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvProductions,
      @NonNull TextView tvEmpty, @NonNull TextView tvLogin, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.llEmpty = llEmpty;
    this.llLogin = llLogin;
    this.refreshLayout = refreshLayout;
    this.rvProductions = rvProductions;
    this.tvEmpty = tvEmpty;
    this.tvLogin = tvLogin;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is always done by hand below.
    View root = inflater.inflate(R.layout.fragment_production_list, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductionListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if children are also missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each block sets id first, so a break leaves it naming the first view in this order that
      // was not found.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_productions;
      RecyclerView rvProductions = ViewBindings.findChildViewById(rootView, id);
      if (rvProductions == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new FragmentProductionListBinding((ConstraintLayout) rootView, clRoot, llEmpty, llLogin,
          refreshLayout, rvProductions, tvEmpty, tvLogin, tvStart);
    }
    // Only the first missing view is reported. Any later ones in the order surface after that one
    // is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
