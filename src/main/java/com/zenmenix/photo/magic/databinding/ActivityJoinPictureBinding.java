package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.photo.magic.widget.CombineView;
import com.zenmenix.photo.magic.R;

/**
 * Holds typed references to the views of the activity_join_picture layout, filled only through
 * bind.
 */
public final class ActivityJoinPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CombineView combineView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  /**
   * Typed as TextView. The view with id iv_tips must be a TextView or one of its subclasses, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivTips;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProduce;

  /**
   * Private. bind checks every argument for null before calling this.
   */
  private ActivityJoinPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull CombineView combineView, @NonNull ImageView ivBack, @NonNull ImageView ivChange,
      @NonNull TextView ivTips, @NonNull RelativeLayout rlTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvProduce) {
    this.rootView = rootView;
    this.combineView = combineView;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivTips = ivTips;
    this.rlTitle = rlTitle;
    this.tvDesc = tvDesc;
    this.tvProduce = tvProduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws a NullPointerException at addView. With a
   * parent, LayoutParams come from it even when not attached.
   */
  @NonNull
  public static ActivityJoinPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_join_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched below rootView in field order. The first id with no match stops the search
   * and is reported.
   */
  @NonNull
  public static ActivityJoinPictureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.combineView;
      // The found view is cast to CombineView here, so a different class under combineView in the
      // layout fails on this line.
      CombineView combineView = ViewBindings.findChildViewById(rootView, id);
      if (combineView == null) {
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

      id = R.id.iv_tips;
      TextView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      TextView tvProduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProduce == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, the same type getRoot returns, or the cast throws.
      return new ActivityJoinPictureBinding((RelativeLayout) rootView, combineView, ivBack,
          ivChange, ivTips, rlTitle, tvDesc, tvProduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
