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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Holds typed references to the views of R.layout.fragment_make_video_frame. All 34 view fields
 * are final and non-null after bind, so code using them needs no null checks. The binding is built
 * only when every view is present.
 */
public final class FragmentMakeVideoFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind takes it from the cast root, not from an id
   * lookup.
   */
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
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llProduce;

  @NonNull
  public final LinearLayout llResolution;

  @NonNull
  public final LinearLayout llVideoSize;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlSmartSound;

  @NonNull
  public final RelativeLayout rlVideoConfig;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final TextView tvAiText;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDuration1;

  @NonNull
  public final TextView tvDuration2;

  @NonNull
  public final TextView tvLoadingTemplate;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvResolution1;

  @NonNull
  public final TextView tvResolution2;

  @NonNull
  public final TextView tvResolution3;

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

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvVideoSize;

  /**
   * Thirty-five positional arguments, nineteen of them TextViews. A swapped pair, such as tvSize2
   * and tvSize3 or tvResolution and tvResolution1, compiles silently and binds the wrong widget.
   * The order must match both the field list and the call in bind.
   */
  private FragmentMakeVideoFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etDescription, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivLoading, @NonNull LinearLayout llDuration,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llProduce,
      @NonNull LinearLayout llResolution, @NonNull LinearLayout llVideoSize,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlSmartSound,
      @NonNull RelativeLayout rlVideoConfig, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView rvTemplate, @NonNull TextView tvAiText, @NonNull TextView tvDuration,
      @NonNull TextView tvDuration1, @NonNull TextView tvDuration2,
      @NonNull TextView tvLoadingTemplate, @NonNull TextView tvPoint, @NonNull TextView tvProduce,
      @NonNull TextView tvResolution, @NonNull TextView tvResolution1,
      @NonNull TextView tvResolution2, @NonNull TextView tvResolution3, @NonNull TextView tvSize,
      @NonNull TextView tvSize1, @NonNull TextView tvSize2, @NonNull TextView tvSize3,
      @NonNull TextView tvSize4, @NonNull TextView tvSize5, @NonNull TextView tvSound,
      @NonNull TextView tvVideoSize) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etDescription = etDescription;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.llDuration = llDuration;
    this.llLoading = llLoading;
    this.llProduce = llProduce;
    this.llResolution = llResolution;
    this.llVideoSize = llVideoSize;
    this.rlEdit = rlEdit;
    this.rlSmartSound = rlSmartSound;
    this.rlVideoConfig = rlVideoConfig;
    this.rvPhoto = rvPhoto;
    this.rvTemplate = rvTemplate;
    this.tvAiText = tvAiText;
    this.tvDuration = tvDuration;
    this.tvDuration1 = tvDuration1;
    this.tvDuration2 = tvDuration2;
    this.tvLoadingTemplate = tvLoadingTemplate;
    this.tvPoint = tvPoint;
    this.tvProduce = tvProduce;
    this.tvResolution = tvResolution;
    this.tvResolution1 = tvResolution1;
    this.tvResolution2 = tvResolution2;
    this.tvResolution3 = tvResolution3;
    this.tvSize = tvSize;
    this.tvSize1 = tvSize1;
    this.tvSize2 = tvSize2;
    this.tvSize3 = tvSize3;
    this.tvSize4 = tvSize4;
    this.tvSize5 = tvSize5;
    this.tvSound = tvSound;
    this.tvVideoSize = tvVideoSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeVideoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ width, height and margins have no parent to turn into
    // LayoutParams and are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeVideoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for LayoutParams. Attaching is done separately, so
    // passing true for attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_make_video_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any required id fails here rather than
    // later at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentMakeVideoFrameBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The 33 ids are looked up one at a time in this order. The first null result breaks out, and
    // no later view is looked up. Reordering the lookups changes which id a failure reports when
    // several are absent.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id is
      // checked, so the error names no id.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_produce;
      LinearLayout llProduce = ViewBindings.findChildViewById(rootView, id);
      if (llProduce == null) {
        break missingId;
      }

      id = R.id.ll_resolution;
      LinearLayout llResolution = ViewBindings.findChildViewById(rootView, id);
      if (llResolution == null) {
        break missingId;
      }

      id = R.id.ll_video_size;
      LinearLayout llVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSize == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_smart_sound;
      RelativeLayout rlSmartSound = ViewBindings.findChildViewById(rootView, id);
      if (rlSmartSound == null) {
        break missingId;
      }

      id = R.id.rl_video_config;
      RelativeLayout rlVideoConfig = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoConfig == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      // Only presence and type are bound here. Both RecyclerViews come back with no adapter or
      // layout manager attached by this class.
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

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_1;
      TextView tvDuration1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration1 == null) {
        break missingId;
      }

      id = R.id.tv_duration_2;
      TextView tvDuration2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration2 == null) {
        break missingId;
      }

      id = R.id.tv_loading_template;
      TextView tvLoadingTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTemplate == null) {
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

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_resolution_1;
      TextView tvResolution1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution1 == null) {
        break missingId;
      }

      id = R.id.tv_resolution_2;
      TextView tvResolution2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution2 == null) {
        break missingId;
      }

      id = R.id.tv_resolution_3;
      TextView tvResolution3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution3 == null) {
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

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_video_size;
      TextView tvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSize == null) {
        break missingId;
      }

      // The root is cast again for the constructor. It is the same object as clRoot, so rootView
      // and clRoot always refer to one view.
      return new FragmentMakeVideoFrameBinding((ConstraintLayout) rootView, clRoot, etDescription,
          ivAdd, ivBack, ivLoading, llDuration, llLoading, llProduce, llResolution, llVideoSize,
          rlEdit, rlSmartSound, rlVideoConfig, rvPhoto, rvTemplate, tvAiText, tvDuration,
          tvDuration1, tvDuration2, tvLoadingTemplate, tvPoint, tvProduce, tvResolution,
          tvResolution1, tvResolution2, tvResolution3, tvSize, tvSize1, tvSize2, tvSize3, tvSize4,
          tvSize5, tvSound, tvVideoSize);
    }
    // Reached only by a break, with id set to the lookup that returned null. The resource name
    // comes from the root's Resources, so it reflects the package the layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so no binding object exists for a partly
    // matching layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
