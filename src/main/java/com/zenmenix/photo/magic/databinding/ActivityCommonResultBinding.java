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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Holds the views of activity_common_result. All eleven child fields are non-null once
 * construction succeeds, because bind returns only after finding every one of them.
 */
public final class ActivityCommonResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdWidget;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOriginal;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSetWallpaper;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which passes nothing until every lookup has returned a view.
   */
  private ActivityCommonResultBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdWidget,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull ImageView ivOriginal,
      @NonNull LinearLayout llOperation, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvFunction, @NonNull TextView tvContinue,
      @NonNull TextView tvSetWallpaper, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdWidget = cdWidget;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivOriginal = ivOriginal;
    this.llOperation = llOperation;
    this.rlTitle = rlTitle;
    this.rvFunction = rvFunction;
    this.tvContinue = tvContinue;
    this.tvSetWallpaper = tvSetWallpaper;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create the parent's layout params
    // while still returning the layout's own root for binding.
    View root = inflater.inflate(R.layout.activity_common_result, parent, false);
    // A null parent together with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonResultBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The first missing view in this order ends the block. A layout that lacks several of these
    // views reports only the earliest one.
    missingId: {
      id = R.id.cd_widget;
      CardView cdWidget = ViewBindings.findChildViewById(rootView, id);
      if (cdWidget == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_original;
      ImageView ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_set_wallpaper;
      TextView tvSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting here ties the binding to a RelativeLayout root; a layout whose root is another
      // type throws ClassCastException.
      return new ActivityCommonResultBinding((RelativeLayout) rootView, cdWidget, ivBack, ivMore,
          ivOriginal, llOperation, rlTitle, rvFunction, tvContinue, tvSetWallpaper, tvShare,
          tvTitle);
    }
    // id is left at the failed lookup, so the resource name identifies which view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
