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
 * Holds the views of R.layout.activity_dance_produce; all fields are non-null because bind throws
 * before construction if any is missing.
 */
public final class ActivityDanceProduceBinding implements ViewBinding {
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

  private ActivityDanceProduceBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDanceProduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDanceProduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so inflate returns the new root rather than parent; when
    // attaching, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_dance_produce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids looked up here, such as iv_back, also appear in other layouts; only descendants of
   * rootView are searched, so views with the same id elsewhere in the window are not picked up.
   */
  @NonNull
  public static ActivityDanceProduceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // After a break, id is the last one assigned, naming the first missing view in lookup order.
    missingId: {
      id = R.id.banner_dance;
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

      // The cast requires rootView to be a RelativeLayout, the root of activity_dance_produce; any
      // other root type throws ClassCastException even though all lookups passed.
      return new ActivityDanceProduceBinding((RelativeLayout) rootView, bannerDance, ivBack,
          ivCollect, ivUpload, llProduce, rlTitle, rvSample, tvProduce, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
