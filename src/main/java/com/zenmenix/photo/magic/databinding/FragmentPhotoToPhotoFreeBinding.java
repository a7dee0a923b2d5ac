package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the views of R.layout.fragment_photo_to_photo_free. Each public field holds a
 * view that was found under the root at bind time, so no field is null once an instance exists.
 */
public final class FragmentPhotoToPhotoFreeBinding implements ViewBinding {
  /**
   * This is the same object as clRoot, because bind casts the root view itself to fill both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llPictureSize;

  @NonNull
  public final LinearLayout llProduce;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlVideoConfig;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final TextView tvAiText;

  @NonNull
  public final TextView tvLoadingTemplate;

  @NonNull
  public final TextView tvPictureSize;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSize1;

  @NonNull
  public final TextView tvSize2;

  @NonNull
  public final TextView tvSize3;

  @NonNull
  public final TextView tvSize4;

  @NonNull
  public final TextView tvSize5;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private FragmentPhotoToPhotoFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etDescription, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivLoading, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llPictureSize, @NonNull LinearLayout llProduce,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlVideoConfig,
      @NonNull RecyclerView rvPhoto, @NonNull RecyclerView rvTemplate, @NonNull TextView tvAiText,
      @NonNull TextView tvLoadingTemplate, @NonNull TextView tvPictureSize, @NonNull TextView tvPoint,
      @NonNull TextView tvProduce, @NonNull TextView tvSize, @NonNull TextView tvSize1,
      @NonNull TextView tvSize2, @NonNull TextView tvSize3, @NonNull TextView tvSize4,
      @NonNull TextView tvSize5) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etDescription = etDescription;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.llLoading = llLoading;
    this.llPictureSize = llPictureSize;
    this.llProduce = llProduce;
    this.rlEdit = rlEdit;
    this.rlVideoConfig = rlVideoConfig;
    this.rvPhoto = rvPhoto;
    this.rvTemplate = rvTemplate;
    this.tvAiText = tvAiText;
    this.tvLoadingTemplate = tvLoadingTemplate;
    this.tvPictureSize = tvPictureSize;
    this.tvPoint = tvPoint;
    this.tvProduce = tvProduce;
    this.tvSize = tvSize;
    this.tvSize1 = tvSize1;
    this.tvSize2 = tvSize2;
    this.tvSize3 = tvSize3;
    this.tvSize4 = tvSize4;
    this.tvSize5 = tvSize5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere. The
   * caller has to add it.
   */
  @NonNull
  public static FragmentPhotoToPhotoFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoToPhotoFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. Attaching is
    // still done by hand below, never by the inflater.
    View root = inflater.inflate(R.layout.fragment_photo_to_photo_free, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast below runs before any lookup, so a wrong root
   * type throws ClassCastException even when children are missing.
   */
  @NonNull
  public static FragmentPhotoToPhotoFreeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // clRoot needs no lookup because the root itself fills that role, so it can never be
      // reported missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still holds the ID that failed.
      // Reordering these blocks changes which ID is reported when several are absent.
      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_picture_size;
      LinearLayout llPictureSize = ViewBindings.findChildViewById(rootView, id);
      if (llPictureSize == null) {
        break missingId;
      }

      id = R.id.ll_produce;
      LinearLayout llProduce = ViewBindings.findChildViewById(rootView, id);
      if (llProduce == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_video_config;
      RelativeLayout rlVideoConfig = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoConfig == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_template;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_ai_text;
      TextView tvAiText = ViewBindings.findChildViewById(rootView, id);
      if (tvAiText == null) {
        break missingId;
      }

      id = R.id.tv_loading_template;
      TextView tvLoadingTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTemplate == null) {
        break missingId;
      }

      id = R.id.tv_picture_size;
      TextView tvPictureSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureSize == null) {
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

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_1;
      TextView tvSize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize1 == null) {
        break missingId;
      }

      id = R.id.tv_size_2;
      TextView tvSize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize2 == null) {
        break missingId;
      }

      id = R.id.tv_size_3;
      TextView tvSize3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize3 == null) {
        break missingId;
      }

      id = R.id.tv_size_4;
      TextView tvSize4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize4 == null) {
        break missingId;
      }

      id = R.id.tv_size_5;
      TextView tvSize5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize5 == null) {
        break missingId;
      }

      // This is reached only when all 22 lookups returned non-null.
      return new FragmentPhotoToPhotoFreeBinding((ConstraintLayout) rootView, clRoot, etDescription,
          ivAdd, ivBack, ivLoading, llLoading, llPictureSize, llProduce, rlEdit, rlVideoConfig,
          rvPhoto, rvTemplate, tvAiText, tvLoadingTemplate, tvPictureSize, tvPoint, tvProduce, tvSize,
          tvSize1, tvSize2, tvSize3, tvSize4, tvSize5);
    }
    // This is reached only through a break, so the message names the first missing view in lookup
    // order, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
