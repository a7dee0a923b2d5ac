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
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Holds the views of R.layout.activity_dance_produce_free, including a media3 PlayerView; all
 * fields are non-null because bind throws before construction if any is missing.
 */
public final class ActivityDanceProduceFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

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

  @NonNull
  public final PlayerView vvPlayer;

  private ActivityDanceProduceFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivUpload, @NonNull LinearLayout llProduce,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvSample, @NonNull TextView tvProduce,
      @NonNull TextView tvTitle, @NonNull PlayerView vvPlayer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivUpload = ivUpload;
    this.llProduce = llProduce;
    this.rlTitle = rlTitle;
    this.rvSample = rvSample;
    this.tvProduce = tvProduce;
    this.tvTitle = tvTitle;
    this.vvPlayer = vvPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDanceProduceFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDanceProduceFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by
    // addView below so that bind receives the layout's own root. attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_dance_produce_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDanceProduceFreeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id holds the most recent lookup, so the exception names the first missing view in the order
    // below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.vv_player;
      PlayerView vvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vvPlayer == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise the cast throws ClassCastException after all
      // lookups succeed.
      return new ActivityDanceProduceFreeBinding((RelativeLayout) rootView, ivBack, ivUpload,
          llProduce, rlTitle, rvSample, tvProduce, tvTitle, vvPlayer);
    }
    // Resolves the id to its resource name, giving a readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
