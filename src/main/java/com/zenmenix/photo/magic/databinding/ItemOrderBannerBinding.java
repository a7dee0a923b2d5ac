package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the resource item_order_banner.xml.
 */
public final class ItemOrderBannerBinding implements ViewBinding {
  /**
   * Same object as llOrderBg, which bind takes from the root instead of looking it up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RelativeLayout llOrderBg;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final TextView tvRight5;

  @NonNull
  public final TextView tvVipTitle;

  private ItemOrderBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLine,
      @NonNull RelativeLayout llOrderBg, @NonNull TextView tvCurrentLevel,
      @NonNull TextView tvRight1, @NonNull TextView tvRight2, @NonNull TextView tvRight3,
      @NonNull TextView tvRight4, @NonNull TextView tvRight5, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.llOrderBg = llOrderBg;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvRight5 = tvRight5;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The inflater never attaches the root itself.
    View root = inflater.inflate(R.layout.item_order_banner, parent, false);
    // Passing true without a parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Checks run in field order. If several views are missing, only the first one's name appears
    // in the exception.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      // llOrderBg is the root view cast directly, so it cannot be null and skips the lookup.
      RelativeLayout llOrderBg = (RelativeLayout) rootView;

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      // The five tv_right views are separate ids. Each one must exist on its own, and the first
      // one missing stops the check.
      id = R.id.tv_right_1;
      TextView tvRight1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_right_2;
      TextView tvRight2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_right_3;
      TextView tvRight3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight3 == null) {
        break missingId;
      }

      id = R.id.tv_right_4;
      TextView tvRight4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight4 == null) {
        break missingId;
      }

      id = R.id.tv_right_5;
      TextView tvRight5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight5 == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes both this cast and the llOrderBg cast throw.
      return new ItemOrderBannerBinding((RelativeLayout) rootView, ivLine, llOrderBg, tvCurrentLevel,
          tvRight1, tvRight2, tvRight3, tvRight4, tvRight5, tvVipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
