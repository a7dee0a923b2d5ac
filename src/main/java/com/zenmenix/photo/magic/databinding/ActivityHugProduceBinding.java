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

import com.android.photo.magic.widget.pager2banner.Banner;
import com.zenmenix.photo.magic.R;

/**
 * Holds typed references to every view of the activity_hug_produce layout, filled only through
 * bind.
 */
public final class ActivityHugProduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerDance;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout llProduce;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvSample;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every field is non-null once an instance exists.
   */
  private ActivityHugProduceBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerDance, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivUpload, @NonNull LinearLayout llProduce, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvSample, @NonNull TextView tvProduce, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerDance = bannerDance;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivUpload = ivUpload;
    this.llProduce = llProduce;
    this.rlTitle = rlTitle;
    this.rvSample = rvSample;
    this.tvProduce = tvProduce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHugProduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityHugProduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than the parent. Adding it by hand
    // afterwards keeps bind searching the right tree.
    View root = inflater.inflate(R.layout.activity_hug_produce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws on the first absent id instead of returning a binding with null fields.
   */
  @NonNull
  public static ActivityHugProduceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.banner_dance;
      // The local's type drives the cast on the found view. If the layout used another class for
      // banner_dance, this line would throw ClassCastException.
      Banner bannerDance = ViewBindings.findChildViewById(rootView, id);
      if (bannerDance == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ll_produce;
      LinearLayout llProduce = ViewBindings.findChildViewById(rootView, id);
      if (llProduce == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_sample;
      // rv_sample must be a RecyclerView in the layout, or the assignment fails with
      // ClassCastException.
      RecyclerView rvSample = ViewBindings.findChildViewById(rootView, id);
      if (rvSample == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      TextView tvProduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root, not a child or a wrapper, or the cast
      // throws.
      return new ActivityHugProduceBinding((RelativeLayout) rootView, bannerDance, ivBack,
          ivCollect, ivUpload, llProduce, rlTitle, rvSample, tvProduce, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
