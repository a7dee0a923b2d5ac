package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Holds the nine child views of activity_life_produce. Any one missing makes bind throw, so no
 * field is ever null.
 */
public final class ActivityLifeProduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUpload;

  /**
   * Bound as a RelativeLayout. The layout must declare that type under ll_produce, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llProduce;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvTitle;

  /**
   * Media3 player view. This binding only holds the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView vvPlayer;

  private ActivityLifeProduceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivUpload, @NonNull RelativeLayout llProduce, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvPoint, @NonNull TextView tvProduce,
      @NonNull TextView tvTitle, @NonNull PlayerView vvPlayer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivUpload = ivUpload;
    this.llProduce = llProduce;
    this.rlTitle = rlTitle;
    this.rvPhoto = rvPhoto;
    this.tvPoint = tvPoint;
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
  public static ActivityLifeProduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeProduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_life_produce, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeProduceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break skips the return and reaches the throw, with id naming the first missing view in
    // this order.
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
      RelativeLayout llProduce = ViewBindings.findChildViewById(rootView, id);
      if (llProduce == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityLifeProduceBinding((RelativeLayout) rootView, ivBack, ivUpload, llProduce,
          rlTitle, rvPhoto, tvPoint, tvProduce, tvTitle, vvPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
