/*
 * Holds a collection page layout: back icon, header image, title, description and the function
 * RecyclerView, plus the root itself exposed as rlRoot. The inflate overloads build the view tree,
 * and bind resolves the five child views by id. It aborts with an exception naming the first one
 * that is absent.
 */
package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Binding for activity_colleciton_list, a collection page: header image, title, description and the function list.
 */
public final class ActivityCollecitonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * The layout root under a second name. This field and getRoot return the same RelativeLayout
   * instance.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ActivityCollecitonListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivTopBg, @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvFunction, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.rlRoot = rlRoot;
    this.rvFunction = rvFunction;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollecitonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollecitonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that layout params come from parent, then added
    // explicitly when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_colleciton_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollecitonListBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order. rlRoot is not among them, because ViewBindings.findChildViewById
    // searches only the root's descendants and would not find the root.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rlRoot needs no lookup or null check, because it is the root passed in. The cast throws
      // ClassCastException for any root type other than RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new ActivityCollecitonListBinding((RelativeLayout) rootView, ivBack, ivTopBg, rlRoot, rvFunction, tvDesc, tvTitle);
    }
    // Reached only after a break. id still holds the id whose lookup returned null, for example
    // R.id.tv_desc when the description view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
