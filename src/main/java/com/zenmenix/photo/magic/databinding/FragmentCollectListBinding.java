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
 * Binding for fragment_collect_list, whose root is a ConstraintLayout rather than a
 * RelativeLayout.
 */
public final class FragmentCollectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private FragmentCollectListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout root. attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven children are required. They are checked in the order llEmpty, llLogin, refreshLayout,
   * rvProductions, tvEmpty, tvLogin, tvStart, and only the first missing one is reported.
   */
  @NonNull
  public static FragmentCollectListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // clRoot is the root itself, not a looked-up child, so it needs no id check, and clRoot and
      // getRoot() refer to the same view. A root of another type throws ClassCastException here,
      // before any lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_productions;
      RecyclerView rvProductions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProductions == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new FragmentCollectListBinding((ConstraintLayout) rootView, clRoot, llEmpty, llLogin,
          refreshLayout, rvProductions, tvEmpty, tvLogin, tvStart);
    }
    // Reached only through a break taken just after id was set, so id always names the view that
    // was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
